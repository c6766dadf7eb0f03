package com.dianping.shopremote.remote;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.dto.MyListDTO;
import com.dianping.shopremote.remote.dto.MyListShopDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * getMyList is overloaded on Integer and String, so a bare null argument is ambiguous and needs a
 * cast. The ten-argument getMyLists is deprecated, and the eleven-argument form adds
 * re_lowPriority as its last parameter. Ids are Integer in updateMyList, deleteMyList,
 * addMyListShop and deleteMyListShop, but int in updateMyListShop and getMyListShop, where a null
 * Integer fails on unboxing. myListFeedBack keys its map by String and returns String, unlike
 * myListFollowNoteFeedBack, which uses Integer ids. getMyListShopsForConfirmSystem adds an Integer
 * cityId after type, ahead of the int paging pair, so its arguments do not line up with
 * getMyListsForConfirmSystem.
 */
public interface MyListService {

    /**
     * @param cityId
     * @param userId
     * @param type
     * @return
     * @deprecated
     * */
    @Deprecated
    PageModel getMyLists(int cityId, int userId, int type, String key, int sortType, String districtName, int categoryId, int regionId, int pageIndex, int pageSize);

    /**
     *  @param cityId
     *  @param userId
     *  @param type
     *  @return
     **/
    PageModel getMyLists(int cityId, int userId, int type, String key, int sortType, String districtName, int categoryId, int regionId, int pageIndex, int pageSize, boolean re_lowPriority);

    /**
     * @param cityId
     * @param userId
     * @param type
     * @param limit
     * @return
     */
    List<MyListDTO> getTopMyLists(int cityId, int userId, int type, int limit);

    /**
     *  @param myListId
     *  @return
     **/
    MyListDTO getMyList(Integer myListId);

    /**
     * @param MyListKey
     * @return
     */
    MyListDTO getMyList(String MyListKey);

    /**
     * @param myListId
     * @param total
     * @return
     */
    int updateMyListFlowerTotal(Integer myListId, Integer total);

    /**
     * 使mylistId对应的缓存总评论数更新为total
     * @param myListId
     * @param total
     */
    int updateMyListFollowNote(Integer myListId, Integer total);

    /**
     * @param myListId
     * @param hits
     */
    int updateMylistHits(Integer myListId, Integer hits);

    /**
     *添加清单
     * 1、添加清单成功
     * *************
     * 添加清单失败依次如下
     * 2、添加清单基本信息失败
     * 3、缩略图解析失败,可能是上传失败
     * 4、源图片上传失败
     * 5、缉拿失败,可能是缩略图生成失败,或者源图生成失败
     * *************
     *
     * @param userId
     * @param title
     * @param desc
     * @return
     */
    int insertMyList(int userId, String title, String desc, String fileName);

    /**
     *修改清单
     *
     * @param myListId
     * @param userId
     * @param title
     * @param desc
     */
    void updateMyList(Integer myListId, Integer userId, String title, String desc, String fileName, List<Integer> shopIds);

    /**
     *删除清单
     *
     * @param myListId
     * @param userId
     */
    void deleteMyList(Integer myListId, Integer userId);


    /**
     * 新添加的清单添都要走这个接口
     * 和清单里面已有的商户w根据fromUrl也能相同，计入重复，不能再添加第二次
     *
     * @param myListId
     * @param shopId
     * @param commendReason
     * @param picUrl
     */

    void addMyListShop(Integer myListId, Integer shopId, String commendReason, Integer orderId, String picUrl, String fromUrl);

    /**
     * 从清单中移除商铺
     *
     * @param myListId
     * @param shopId
     */

    void deleteMyListShop(Integer myListId, Integer shopId);

    /**
     *修改清单中一条商户
     *
     * @param myListId
     * @param shopId
     * @param commendReason
     * @param orderId
     * @param picUrl
     */

    void updateMyListShop(int myListId, int shopId, String commendReason, int orderId, String picUrl, String fromUrl);

    /**
     * 获取清单中的shop
     *
     * @param myListId
     * @param shopId
     * @return
     */

    MyListShopDTO getMyListShop(int myListId, int shopId);

    /**
     * 获取清单中商户列表
     *
     * @param myListId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    PageModel getMyListShops(Integer myListId, int pageIndex, int pageSize);

    /**
     * 获取全部的区域和商区与清单的绑定关系
     *
     * key为区域,value为商区,key-value形式
     * Map non-null
     * 返回的结构
     * HashMap
     * key:1 value:HashMap
     *                key:2  value:"衡山路/五原路"
     * @return
     */
    Map<Integer, Map<Integer, String>> getMyListTypeAllByDistrict();

    /**
     *key为品类,value为子品类,key-value形式返回
     *
     *Map non-null
     * 返回的结构
     * HashMap
     * key:1 value:HashMap
     *                key:2  value:"甜品饮品"
     *
     * @return
     */
    Map<Integer, Map<Integer, String>> getMyListTypeAllByCuisine();

    /**
     * 传入
     *
     * @param myListIdStatusMap
     * @return 仅返回状态异常的,即audit_status<->!audit_status ###"key"是statusId"shop"###
     */
    List<String> myListFeedBack(Map<String, Integer> myListIdStatusMap);

    /**
     * @param myListIds
     * @param startDate
     * @param endDate
     * @param status
     * @param type      null in & others ; 6危险词被屏蔽 合法入 ; 4已修改 合法入; 2已删除 合法出
     * @param pageIndex
     * @param pageSize
     * @return
     */
    PageModel getMyListsForConfirmSystem(List<Integer> myListIds, Date startDate, Date endDate, Integer status, Integer type, int pageIndex, int pageSize);

    /**
     * @param myListIds
     * @param startDate
     * @param endDate
     * @param status
     * @param type      null in & others ; 6危险词被屏蔽 合法入 ; 4已修改 合法入; 2已删除 合法出
     * @param cityId    10 =上海
     * @param pageIndex
     * @param pageSize
     * @return
     */
    PageModel getMyListShopsForConfirmSystem(List<Integer> myListIds, Date startDate, Date endDate, Integer status, Integer type, Integer cityId, int pageIndex, int pageSize);
}
