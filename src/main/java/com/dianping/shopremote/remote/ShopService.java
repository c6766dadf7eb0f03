/*
 * Broad remote shop contract that mixes lookups, search and writes. Reads cover single and batch
 * shop loads, city regions and categories, share-group siblings, shop logs, honors, company info
 * and pass-by markers. Searches return either ShopDTO lists or ShopPack results and take city,
 * category, region, price, rank, coordinate, distance and star filters plus sort enums. Writes
 * add, update and mark shops, record SMS sends and push tag updates. It repeats loadShop and
 * findShops from BaseShopService without extending it, and adds removeShopCache next to them.
 */
package com.dianping.shopremote.remote;

import com.dianping.search.bean.QueryInfo;
import com.dianping.search.pack.ShopPack;
import com.dianping.shopremote.remote.dto.CompanyInfoDTO;
import com.dianping.shopremote.remote.dto.MyListDTO;
import com.dianping.shopremote.remote.dto.ShopCategoryDTO;
import com.dianping.shopremote.remote.dto.ShopDTO;
import com.dianping.shopremote.remote.dto.ShopHonorDTO;
import com.dianping.shopremote.remote.dto.ShopLogDTO;
import com.dianping.shopremote.remote.dto.ShopRegionDTO;
import com.dianping.shopremote.remote.dto.ShopStarDTO;
import com.dianping.shopremote.remote.enums.ShopModificationActionTypeEnum;
import com.dianping.shopremote.remote.enums.ShopSortItemEnum;
import com.dianping.shopremote.remote.enums.ShopStatusEnum;
import com.dianping.shopremote.remote.enums.SortModeEnum;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ShopService {
	public ShopDTO loadShop(int shopId);
	
	/**
	 * Takes only the shop id and returns nothing, so callers get no sign of whether an entry was
	 * present.
	 */
	public void removeShopCache(int shopId);
	
	public List<ShopDTO> findShops(List<Integer> shopIds);
	
	public List<ShopCategoryDTO> findShopCategories(int cityId, int categoryId);
	
	/**
	 * @deprecated
	 * @param cityId
	 * @return
	 */
	@Deprecated
	public List<ShopRegionDTO> findShopRegions(int cityId, int parentId);

	/**
	 * Non-deprecated region lookup; it drops the parentId argument of the deprecated overload
	 * above.
	 */
	public List<ShopRegionDTO> findShopRegions(int cityId);
	
	/**
	 * Counts SMS sends for a user and mobile between startTime and endTime; addSMSLog below
	 * records a send but is keyed by userName rather than userId.
	 */
	public int loadSMSCountByUserAndMobile(int userId, String mobile, Date startTime, Date endTime);
	
	/**
	 * 查找share_group=groupId的商户，排除groupId自身，若groupId为空则返回空list
	 * @param groupId
	 * @return
	 */
	public List<Integer> findShopIdsInSameGroup(int groupId);
	
	/**
	 * 召回share_group=groupId的主店，若有多个主店共有一个group则出错
	 */
	public ShopDTO findShopByGroupId(int groupId);
	
	/**
	 * 查找某商户log
	 * @param shopId
	 * @return
	 */
	public List<ShopLogDTO> findShopLogByShopId(int shopId, List<Integer> actionTypeIds);
	
	/**
	 * Returns plain ShopDTO lists; the searchShopPack overloads below take the same arguments, and
	 * one adds a Boolean, but they return a ShopPack.
	 */
	public List<ShopDTO> searchShops(int cityId, int categoryId, int regionId, int sortId, String keyword, int pageindex, int pageSize, int rankLevel,
			boolean nowOpen, int minPrice, int maxPrice, double latitude, double longitude, double distance, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, List<Integer> filterIds, List<QueryInfo> areaIdList);
	
	/**
	 * @deprecated 使用 @link searchShopPack 替代
	 */
	@Deprecated
	public ShopPack searchShopPack(int cityId, int categoryId, int regionId, int sortId, String keyword, int pageindex, int pageSize, int rankLevel,
			boolean nowOpen, int minPrice, int maxPrice, double latitude, double longitude, double distance, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, List<Integer> filterIds, List<QueryInfo> areaIdList);
	
	/**
	 * 完全兼容老的接口
	 */
	public ShopPack searchShopPack(int cityId, int categoryId, int regionId, int sortId, String keyword, int pageindex, int pageSize, int rankLevel,
			boolean nowOpen, int minPrice, int maxPrice, double latitude, double longitude, double distance, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, List<Integer> filterIds, List<QueryInfo> areaIdList,Boolean bsCpcValid);

	/**
	 * Same argument list as searchAroundShops: a centre point, category, region, ring and radius,
	 * star filter, sort item and mode, PageStart and pageSize, and chainMajor.
	 */
	public ShopPack searchAroundTrafficShops(int cityId, double latitude,
			double longitude, int cateId, int regionId, int ring,
			double radius, Map<Integer, Integer> starsRatingMap,
			ShopSortItemEnum sortItemEnum, SortModeEnum sortModeEnum,
			int PageStart, int pageSize, int chainMajor);

	/**
	 * Returns a boxed Integer count for a filter set like that of searchShops, but with offset in
	 * the place of sortId and no nowOpen flag, filter ids, paging or sort enums.
	 */
	public Integer searchShopTotalCount(int cityId, int categoryId, int regionId, int offset, String keyword, int minPrice, int maxPrice, int rankLevel, double latitude, double longitude,
			double distance, Map<Integer, Integer> starsRatingMap, List<QueryInfo> areaIdList);

	/**
	 * Starts from a shop id rather than coordinates or a keyword, and takes a sort item, sort
	 * mode, page index and page size.
	 */
	public ShopPack searchBranchShops(int shopId, int cityId, ShopSortItemEnum sortItemEnum, SortModeEnum sortModeEnum, int pageIndex, int pageSize);

	/**
	 * searchAroundShopsNoCache below takes exactly the same arguments and return type.
	 */
	public ShopPack searchAroundShops(int cityId, double latitude, double longitude, int cateId, int regionId, int ring, double radius, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum, SortModeEnum sortModeEnum, int PageStart,
			int pageSize, int chainMajor);
	
	/**
	 * 查询相关清单
	 */
	public List<MyListDTO> getCorrelatedLists(int shopId, List<Integer> shopIds);

	/**
	 * 读取临时数据存储表
	 * @return
	 */
	public ShopStarDTO loadShopStar(int shopid);
	
	/**
	 * 从shop_tag表读取标签
	 * @param shopName
	 */
	public void updateShopTags(String shopName, int shopId);
	
	/**
	 * 从dish_tag表读取标签
	 * @param dishname
	 * @param shopId
	 */
	public void updateDishTags(String dishname, int shopId);
	
	public ShopHonorDTO loadShopHonor(int shopId);

	/**
	 * 记录短信发送
	 */
	public void addSMSLog(int cityId, String userName, String mobile, int messageType, String messageText, int categoryId);

	/**
	 * 商户标签
	 */
	public List<Integer> findShopEvents(String eventName);

	/**
	 * 是否属于自动审核的商户范围
	 * true:是
	 */
	public boolean IsAutoAuditShop(int cityId, int categoryId);
	
	/**
	 * 工商信息
	 * @return
	 */
	public List<CompanyInfoDTO> findCompanyInfos(int companyType, int companyId);
	
	public int loadChannelShopCount(int cityId, int categroyId);
	
	public List<Integer> findPassByShops(int marketId, int buildingId);
	/**
	 * 是否有比较多的用户对该商户提交了纠错
	 * @return
	 */
	public boolean markPassByShop(Integer userId, Integer buildingId, Integer shopId);
	/**
	 * Narrows by building and a given list of shop ids, where findPassByShops takes market and
	 * building ids.
	 */
	public List<Integer> queryPassByShops(Integer buildingId, List<Integer> shopIds);
	
	/**
	 * Returns an int; the mobile variant below also takes an imeiCodeType int.
	 */
	public int addShop(ShopDTO shop);
	
	/**
	 * Full update that carries an operator and a remark with the shop, as ShopForManagementService
	 * does.
	 */
	public void updateShop(ShopDTO shop,String operator,String remark);
	
	/**
	 * Takes shop ids mapped to status values and returns a list of shop ids, the same shape as
	 * myListFollowNoteFeedBack.
	 */
	public List<Integer> shopFeedback(Map<Integer,Integer> shopIdStatusMap);

	/**
	 * Takes the client type as a raw int, the form that ShopForMobileService marks deprecated in
	 * favour of ShopClientTypeEnum.
	 */
	public int addShopByMobile(ShopDTO shop, int imeiCodeType);
	
	/**
	 * 无缓存搜索
	 */
	public ShopPack searchAroundShopsNoCache(int cityId, double latitude, double longitude, int cateId, int regionId, int ring, double radius, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum, SortModeEnum sortModeEnum, int PageStart,
			int pageSize, int chainMajor);
	
	/**
	 * 获取商户收藏状态
	 * @param shopId
	 * @return
	 */
	ShopStatusEnum getShopCollectsStatus(int shopId);
	
	/**
	 * Partial updates, each tagged with a ShopModificationActionTypeEnum; the base-info one also
	 * takes a url and an alias name.
	 */
	public void updateShopBaseInfo(ShopDTO shop, String url, String aliasName, ShopModificationActionTypeEnum actionType);
	public void updateShopMap(ShopDTO shopDto, ShopModificationActionTypeEnum actionType);
	public void updateShopTrans(ShopDTO shopDto, ShopModificationActionTypeEnum actionType);
}
