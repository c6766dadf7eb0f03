/*
 * Carries one shop's record as a serializable bean. Every instance field except categoryId and
 * regionId is a reference type (Integer, Short, Boolean, Double, String or Date), so a value that
 * was never set reads back as null. categoryId and regionId are primitive ints that read back as
 * 0. Accessors only store and return their field, apart from getDishTagList and getShopTagList.
 * Those two parse the pipe- and comma-delimited dishTags and shopTags strings into a new list on
 * every call, so setting dishTags or shopTags is the only way to change what they return. From
 * getShopId onward, every accessor except the shopPowerTitle pair is final, so a subclass cannot
 * override it.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * shop dto
 */
public class ShopDTO implements Serializable {
    /**
     * Fixed stream id. Java deserialization compares it with the id stored in the stream and
     * rejects the object on a mismatch, so changing it stops this class from reading instances
     * written with this value.
     */
    private static final long serialVersionUID = 799533349819707547L;

    /**
     * @return the categoryId
     */
    @Deprecated
    public int getCategoryId() {
        // Returns 0 when never set, because the field is a primitive int. The Integer
        // mainCategoryId field starts as null instead.
        return categoryId;
    }

    @Deprecated
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Declared among the accessors rather than with the other fields. Field order has no effect on
     * behaviour or on default Java serialization, which matches fields by name.
     */
    private int categoryId;

    /**
     * @return the regionId
     */
    @Deprecated
    public int getRegionId() {
        return regionId;
    }

    /**
     * @param regionId the regionId to set
     */
    @Deprecated
    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    /**
     * 商区名称，例如静安寺、静安、浦东
     */
    public String getDistrictName() {
        return districtName;
    }

    /**
     * 商区名称
     */
    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * Primitive like categoryId, so an unset value reads as 0. Its accessors are deprecated but
     * still read and write it.
     */
    private int regionId;

    private String districtName;
    //主商区名称
    private String mainRegionName;
    /**
     * Integer, so null means not set. A caller that unboxes getMainRegionId() into an int gets a
     * NullPointerException in that case.
     */
    private Integer mainRegionId;

    /**
     * @return the mainRegionName
     */
    public String getMainRegionName() {
        return mainRegionName;
    }

    /**
     * @param mainRegionName the mainRegionName to set
     */
    public void setMainRegionName(String mainRegionName) {
        this.mainRegionName = mainRegionName;
    }

    /**
     * @return the mainRegionId
     */
    public Integer getMainRegionId() {
        return mainRegionId;
    }

    /**
     * @param mainRegionId the mainRegionId to set
     */
    public void setMainRegionId(Integer mainRegionId) {
        this.mainRegionId = mainRegionId;
    }

    /**
     * @return the mainCategoryName
     */
    public String getMainCategoryName() {
        return mainCategoryName;
    }

    /**
     * @param mainCategoryName the mainCategoryName to set
     */
    public void setMainCategoryName(String mainCategoryName) {
        this.mainCategoryName = mainCategoryName;
    }

    /**
     * @return the mainCategoryId
     */
    public Integer getMainCategoryId() {
        return mainCategoryId;
    }

    /**
     * @param mainCategoryId the mainCategoryId to set
     */
    public void setMainCategoryId(Integer mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    //主分类名称
    private String mainCategoryName;
    /**
     * Nullable Integer like mainRegionId, so unboxing its getter result needs a null check first.
     */
    private Integer mainCategoryId;

    /**
     * 商户Id
     */
    private Integer shopId;

    /**
     * 商户所属的大类ID
     */
    private Short shopType;

    /**
     * 商户名称
     */
    private String shopName;

    /**
     * 分店名称
     */
    private String branchName;

    /**
     * 地址
     */
    private String address;

    /**
     * 十字路口
     */
    private String crossRoad;

    /**
     * 电话1
     */
    private String phoneNo;

    /**
     * 电话2
     */
    private String phoneNo2;

    /**
     * 属于哪个城市
     */
    private Short cityId;

    /**
     * 点评的竞争力指数
     */
    private Short power;

    /**
     * 所属商户组Id
     */
    private Integer shopGroupId;

    /**
     * 是否是一个商户组
     */
    private Boolean groupFlag;

    /**
     * 英文名称
     */
    private String altName;

    /**
     * 搜索名称
     */
    private String searchName;

    /**
     * 总访问量
     */
    private Integer hits;

    /**
     * 周访问量
     */
    private Integer weeklyHits;

    /**
     * 所属商务区Id
     */
    private Short district;

    /**
     * 所属连锁
     */
    private Integer oldChainId;

    /**
     * 添加日期
     */
    private Date addDate;

    /**
     * 最后更新日期
     */
    private Date lastDate;

    /**
     * 添加人
     */
    private Integer addUser;

    /**
     * 最后更新
     */
    private Integer lastUser;

    /**
     * 最后更新的IP
     */
    private String lastIp;

    /**
     * 默认照片
     */
    private String defaultPic;

    /**
     * 分店个数
     */
    private Short branchTotal;

    /**
     * 投票数
     */
    private Short voteTotal;

    /**
     * 照片个数
     */
    private Short picTotal;

    /**
     * 愿飞次数
     */
    private Short wishTotal;

    /**
     * 口味评分
     */
    private Short score;

    /**
     * 环境评分
     */
    private Short score1;

    /**
     * 服务评分
     */
    private Short score2;

    /**
     * 保留
     */
    private Short score3;

    /**
     * 保留
     */
    private Short score4;

    /**
     * 平均价格
     */
    private Integer avgPrice;

    /**
     * 级别
     */
    private Short priceLevel;

    /**
     * 门店介绍
     */
    private String writeUp;

    /**
     * 同类商户
     */
    private String similarShops;

    /**
     * 商户相关分类
     */
    private String shopTags;

    /**
     * 主要分类
     */
    private String primaryTag;

    /**
     * 该商户特有的菜，可能为null
     */
    private String dishTags;

    /**
     * 搜索关键字
     */
    private String searchKeyWord;

    /**
     * 获取添加者的名字
     */
    private String addUserName;

    /**
     * 获取更新者名字
     */
    private String lastUserName;

    /**
     * 上周访问量
     */
    private Integer prevWeeklyHits;


    /**
     * 网站
     */
    private String webSite;


    /**
     * 首评Id
     */
    private Integer firstReviewId;

    /**
     * 首评用户的昵称
     */
    private String firstUserNickName;

    /**
     * 首评用户的头像
     */
    private String firstUserFace;


    /**
     * 当天访问量
     */
    private Integer todayHits;

    /**
     * 月访问量
     */
    private Integer monthlyHits;

    /**
     * 附近商户
     */
    private String nearbyShops;

    /**
     * 推荐Id
     */
    private Integer promoId;

    /**
     * 搜索排序分数
     */
    private Integer popularity;

    /**
     * Boxed Boolean, so it has three states: null, true and false. Its getter returns it
     * unchanged, so assigning the result to a primitive boolean throws a NullPointerException
     * while it is unset.
     */
    private Boolean isUserCanUpdate;

    /**
     * 地理Lat
     */
    private Double glat;

    /**
     * 地理Lng
     */
    private Double glng;

    /**
     * 是否可以发送短信给商家
     */
    private Boolean canSendSms;

    /**
     * 点评信用级别
     */
    private Short shopPower;

    /**
     * Stored only as a raw string. Unlike shopTags and dishTags, no accessor here parses it into a
     * list.
     */
    private String nearByTags;

    /**
     * Boxed Boolean like isUserCanUpdate, so it reads null until set, and unboxing it needs a null
     * check.
     */
    private Boolean hasStaticMap;


    /**
     * 最少评论用户等级
     */
    private Short minUserMana;


    /**
     * 营业时间
     */
    private String businessHours;

    /**
     * 结构化信息所需
     */
    private String priceInfo;

    /**
     * 结构化信息所需
     */
    private String publicTransit;

    /**
     * 点评竞争力标题
     */
    private String shopPowerTitle;

    /**
     * 客户端类型
     */
    private Integer clientType;

    /**
     * @return the dishTags split by "|" into entries, each split by ","
     */
    public List<String[]> getDishTagList() {
        // A null dishTags (never set, or set to null) gives an empty list. split takes a regular
        // expression, so the pipe must be escaped. A bare "|" is an empty alternation and would
        // split between every character.
        String[] dishList = dishTags == null ? new String[0] : dishTags.split("\\|");
        // A fresh ArrayList is built on each call, so callers may add to or reorder it without
        // touching dishTags. Edits to the arrays inside do not write back either.
        List<String[]> returnList = new ArrayList<String[]>();
        // Makes one entry per pipe piece, in order. A middle empty piece, as in "a||b", is kept
        // and becomes a one-element array holding the empty string.
        for (int i = 0; i < dishList.length; i++) {
            // Comma is not a regex metacharacter, so it splits literally, and trailing empty
            // strings are dropped here too. For example, "fish,12|rice" gives ["fish","12"] then
            // ["rice"], and "tofu," gives just ["tofu"].
            String[] dish = dishList[i].split(",");
            returnList.add(dish);
        }
        // An empty but non-null dishTags is not treated like null. "".split returns [""], so the
        // result is one entry holding one empty string.
        return returnList;
    }

    /**
     * @return the shopTags split by "|" into entries, each split by ","
     */
    public List<String[]> getShopTagList() {
        // This has the same rules as getDishTagList. A null shopTags gives an empty list, the pipe
        // is escaped because split takes a regex, and trailing empty pieces are dropped.
        String[] shopList = shopTags == null ? new String[0] : shopTags.split("\\|");
        // Built fresh per call, so changing the returned list leaves shopTags as it was.
        List<String[]> returnList = new ArrayList<String[]>();
        for (int i = 0; i < shopList.length; i++) {
            // For example, "food,10|bar" gives ["food","10"] then ["bar"]. A shopTags of just "|"
            // splits into no pieces at all, since every piece is an empty trailing one, so it
            // yields an empty list. An empty string still yields one entry holding [""].
            String[] tag = shopList[i].split(",");
            returnList.add(tag);
        }
        return returnList;
    }


    /**
     * Final, like every accessor after it except getShopPowerTitle and setShopPowerTitle.
     */
    public final Integer getShopId() {
        return shopId;
    }

    public final void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public final Short getShopType() {
        return shopType;
    }

    public final void setShopType(Short shopType) {
        this.shopType = shopType;
    }

    public final String getShopName() {
        return shopName;
    }

    public final void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public final String getBranchName() {
        return branchName;
    }

    public final void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public final String getAddress() {
        return address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getCrossRoad() {
        return crossRoad;
    }

    public final void setCrossRoad(String crossRoad) {
        this.crossRoad = crossRoad;
    }

    public final String getPhoneNo() {
        return phoneNo;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final String getPhoneNo2() {
        return phoneNo2;
    }

    public final void setPhoneNo2(String phoneNo2) {
        this.phoneNo2 = phoneNo2;
    }

    /**
     * Short here, while ShopSeriesDTO holds cityId as int and ShopRankControlDTO as Integer.
     * Copying between them needs a conversion and, from this getter, a null check.
     */
    public final Short getCityId() {
        return cityId;
    }

    public final void setCityId(Short cityId) {
        this.cityId = cityId;
    }

    public final Short getPower() {
        return power;
    }

    public final void setPower(Short power) {
        this.power = power;
    }

    /**
     * Integer, whereas ShopSeriesDTO keeps shopGroupId as an int. Copying this into it needs a
     * null check before unboxing.
     */
    public final Integer getShopGroupId() {
        return shopGroupId;
    }

    public final void setShopGroupId(Integer shopGroupId) {
        this.shopGroupId = shopGroupId;
    }

    public final Boolean getGroupFlag() {
        return groupFlag;
    }

    public final void setGroupFlag(Boolean groupFlag) {
        this.groupFlag = groupFlag;
    }

    public final String getAltName() {
        return altName;
    }

    public final void setAltName(String altName) {
        this.altName = altName;
    }

    public final String getSearchName() {
        return searchName;
    }

    public final void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public final Integer getHits() {
        return hits;
    }

    public final void setHits(Integer hits) {
        this.hits = hits;
    }

    public final Integer getWeeklyHits() {
        return weeklyHits;
    }

    public final void setWeeklyHits(Integer weeklyHits) {
        this.weeklyHits = weeklyHits;
    }

    public final Short getDistrict() {
        return district;
    }

    public final void setDistrict(Short district) {
        this.district = district;
    }

    public final Integer getOldChainId() {
        return oldChainId;
    }

    public final void setOldChainId(Integer oldChainId) {
        this.oldChainId = oldChainId;
    }

    public final Date getAddDate() {
        return addDate;
    }

    public final void setAddDate(Date addDate) {
        this.addDate = addDate;
    }

    public final Date getLastDate() {
        return lastDate;
    }

    public final void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    public final Integer getAddUser() {
        return addUser;
    }

    public final void setAddUser(Integer addUser) {
        this.addUser = addUser;
    }

    public final Integer getLastUser() {
        return lastUser;
    }

    public final void setLastUser(Integer lastUser) {
        this.lastUser = lastUser;
    }

    public final String getLastIp() {
        return lastIp;
    }

    public final void setLastIp(String lastIp) {
        this.lastIp = lastIp;
    }

    public final String getDefaultPic() {
        return defaultPic;
    }

    public final void setDefaultPic(String defaultPic) {
        this.defaultPic = defaultPic;
    }

    public final Short getBranchTotal() {
        return branchTotal;
    }

    public final void setBranchTotal(Short branchTotal) {
        this.branchTotal = branchTotal;
    }

    public final Short getVoteTotal() {
        return voteTotal;
    }

    public final void setVoteTotal(Short voteTotal) {
        this.voteTotal = voteTotal;
    }

    public final Short getPicTotal() {
        return picTotal;
    }

    public final void setPicTotal(Short picTotal) {
        this.picTotal = picTotal;
    }

    public final Short getWishTotal() {
        return wishTotal;
    }

    public final void setWishTotal(Short wishTotal) {
        this.wishTotal = wishTotal;
    }

    public final Short getScore() {
        return score;
    }

    public final void setScore(Short score) {
        this.score = score;
    }

    public final Short getScore1() {
        return score1;
    }

    public final void setScore1(Short score1) {
        this.score1 = score1;
    }

    public final Short getScore2() {
        return score2;
    }

    public final void setScore2(Short score2) {
        this.score2 = score2;
    }

    public final Short getScore3() {
        return score3;
    }

    public final void setScore3(Short score3) {
        this.score3 = score3;
    }

    public final Short getScore4() {
        return score4;
    }

    public final void setScore4(Short score4) {
        this.score4 = score4;
    }

    public final Integer getAvgPrice() {
        return avgPrice;
    }

    public final void setAvgPrice(Integer avgPrice) {
        this.avgPrice = avgPrice;
    }

    public final Short getPriceLevel() {
        return priceLevel;
    }

    public final void setPriceLevel(Short priceLevel) {
        this.priceLevel = priceLevel;
    }

    public final String getWriteUp() {
        return writeUp;
    }

    public final void setWriteUp(String writeUp) {
        this.writeUp = writeUp;
    }

    public final String getSimilarShops() {
        return similarShops;
    }

    public final void setSimilarShops(String similarShops) {
        this.similarShops = similarShops;
    }

    /**
     * Returns the raw delimited string. getShopTagList reads this same field on each call, so a
     * later setShopTags changes what that method returns.
     */
    public final String getShopTags() {
        return shopTags;
    }

    public final void setShopTags(String shopTags) {
        this.shopTags = shopTags;
    }

    public final String getPrimaryTag() {
        return primaryTag;
    }

    public final void setPrimaryTag(String primaryTag) {
        this.primaryTag = primaryTag;
    }

    /**
     * Returns the unparsed value. getDishTagList parses it afresh on every call rather than
     * caching the result.
     */
    public final String getDishTags() {
        return dishTags;
    }

    public final void setDishTags(String dishTags) {
        this.dishTags = dishTags;
    }

    public final String getSearchKeyWord() {
        return searchKeyWord;
    }

    public final void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public final String getAddUserName() {
        return addUserName;
    }

    public final void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public final String getLastUserName() {
        return lastUserName;
    }

    public final void setLastUserName(String lastUserName) {
        this.lastUserName = lastUserName;
    }

    public final Integer getPrevWeeklyHits() {
        return prevWeeklyHits;
    }

    public final void setPrevWeeklyHits(Integer prevWeeklyHits) {
        this.prevWeeklyHits = prevWeeklyHits;
    }

    public final String getWebSite() {
        return webSite;
    }

    public final void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public final Integer getFirstReviewId() {
        return firstReviewId;
    }

    public final void setFirstReviewId(Integer firstReviewId) {
        this.firstReviewId = firstReviewId;
    }

    public final String getFirstUserNickName() {
        return firstUserNickName;
    }

    public final void setFirstUserNickName(String firstUserNickName) {
        this.firstUserNickName = firstUserNickName;
    }

    public final String getFirstUserFace() {
        return firstUserFace;
    }

    public final void setFirstUserFace(String firstUserFace) {
        this.firstUserFace = firstUserFace;
    }

    public final Integer getTodayHits() {
        return todayHits;
    }

    public final void setTodayHits(Integer todayHits) {
        this.todayHits = todayHits;
    }

    public final Integer getMonthlyHits() {
        return monthlyHits;
    }

    public final void setMonthlyHits(Integer monthlyHits) {
        this.monthlyHits = monthlyHits;
    }

    public final String getNearbyShops() {
        return nearbyShops;
    }

    public final void setNearbyShops(String nearbyShops) {
        this.nearbyShops = nearbyShops;
    }

    public final Integer getPromoId() {
        return promoId;
    }

    public final void setPromoId(Integer promoId) {
        this.promoId = promoId;
    }

    public final Integer getPopularity() {
        return popularity;
    }

    public final void setPopularity(Integer popularity) {
        this.popularity = popularity;
    }

    /**
     * Because the getter is named getIsUserCanUpdate, JavaBeans introspection sees a property
     * called isUserCanUpdate, not userCanUpdate, and name-based mapping must use that name.
     */
    public final Boolean getIsUserCanUpdate() {
        return isUserCanUpdate;
    }

    public final void setIsUserCanUpdate(Boolean isUserCanUpdate) {
        this.isUserCanUpdate = isUserCanUpdate;
    }

    /**
     * Null when unset. Compare with equals or unbox after a null check, since == on two Double
     * objects compares references, not values.
     */
    public final Double getGlat() {
        return glat;
    }

    public final void setGlat(Double glat) {
        this.glat = glat;
    }

    public final Double getGlng() {
        return glng;
    }

    public final void setGlng(Double glng) {
        this.glng = glng;
    }

    public final Boolean getCanSendSms() {
        return canSendSms;
    }

    public final void setCanSendSms(Boolean canSendSms) {
        this.canSendSms = canSendSms;
    }

    public final Short getShopPower() {
        return shopPower;
    }

    public final void setShopPower(Short shopPower) {
        this.shopPower = shopPower;
    }

    public final String getNearByTags() {
        return nearByTags;
    }

    public final void setNearByTags(String nearByTags) {
        this.nearByTags = nearByTags;
    }

    public final Boolean getHasStaticMap() {
        return hasStaticMap;
    }

    public final void setHasStaticMap(Boolean hasStaticMap) {
        this.hasStaticMap = hasStaticMap;
    }

    public final Short getMinUserMana() {
        return minUserMana;
    }

    public final void setMinUserMana(Short minUserMana) {
        this.minUserMana = minUserMana;
    }

    public final String getBusinessHours() {
        return businessHours;
    }

    public final void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public final String getPriceInfo() {
        return priceInfo;
    }

    public final void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public final String getPublicTransit() {
        return publicTransit;
    }

    public final void setPublicTransit(String publicTransit) {
        this.publicTransit = publicTransit;
    }

    /**
     * Unlike the accessors around it, this pair is not final, so a subclass may override it.
     */
    public String getShopPowerTitle() {
        return shopPowerTitle;
    }

    public void setShopPowerTitle(String shopPowerTitle) {
        this.shopPowerTitle = shopPowerTitle;
    }

    public final Integer getClientType() {
        return clientType;
    }

    public final void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

}
