package com.dianping.shopremote.remote;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.dto.ProductTemplateDTO;
import com.dianping.shopremote.remote.dto.ShopProductAuditLogDTO;
import com.dianping.shopremote.remote.dto.ShopProductDTO;
import com.dianping.shopremote.remote.dto.ShopProductItemPropDTO;
import com.dianping.shopremote.remote.dto.ShopProductPicDTO;
import com.dianping.shopremote.remote.dto.ShopProductPriceRangeDTO;

import java.util.List;

/**
 * 商品服务
 */
public interface ShopProductService {

    /**
     * 新增商品
     *
     * @param shopProduct
     * @return
     */
    public int addShopProduct(ShopProductDTO shopProduct);

    /**
     * 修改商品
     *
     * @param shopProduct
     */
    public void updateShopProduct(ShopProductDTO shopProduct);

    /**
     * Looks up by shopId. findShopProductByIds looks up by a list of product ids, and
     * loadShopProduct by a single one.
     */
    public List<ShopProductDTO> findShopPorductByShopId(int shopId);

    /**
     * 获取一个商品
     *
     * @param productId
     * @return E0：老版本商品未初始化属性将返回NULL，使用Try模型的不能调用此方法
     */
    public ShopProductDTO loadShopProduct(int productId);

    /**
     * 以分页的方式获取某商家的商品列表
     *
     * @param shopId
     * @param status    价格状态
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public PageModel paginateShopProduct(int shopId, int status, int pageIndex, int pageSize);

    /**
     * 批量获取商品
     *
     * @param productIdList
     * @return
     */
    public List<ShopProductDTO> findShopProductByIds(List<Integer> productIdList);

    /**
     * 将当前SKU状态置为已删除
     *
     * @param productId
     */
    public void deleteShopProductByProductId(int productId);

    /**
     * 通过商品的类型和当前商户id查询出商品
     *
     * @param shopId      当前操作人员所处商户的id
     * @param productType 套餐类型 1代表抵用券  2代表用户券 3.产品型
     *                    4.代表旅游类型产品
     * @return
     */
    List<ShopProductDTO> findProductByProductType(int shopId, int productType);

    /**
     * 以分页的方式获取商品
     *
     * @param cityId
     * @param shopName
     * @param status
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public PageModel paginateShopProductByShopName(int cityId, String shopName, int status, int pageIndex, int pageSize);

    /**
     * 以分页的方式获取商品管理信息
     *
     * @param cityId
     * @param shopName
     * @param categoryId
     * @param status
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public PageModel paginateShopProductByOperation(int cityId, String shopName, int categoryId, int status, int pageType, int pageIndex, int pageSize);

    /**
     * 查询商品审核记录
     *
     * @param productId
     * @return
     */
    public List<ShopProductAuditLogDTO> findShopProductAuditLog(int productId);

    /**
     * 新增审核记录
     *
     * @param shopProductAuditLog
     */
    public void addShopProductAuditLog(ShopProductAuditLogDTO shopProductAuditLog);

    /**
     * 按照审核记录主键更新审核日志
     *
     * @param shopProductAuditLogId
     * @param shopProductAuditLog
     */
    public void updateShopProductAuditLog(int shopProductAuditLogId, ShopProductAuditLogDTO shopProductAuditLog);

    /**
     * 获取一个商品的区间价（最大原价 - 最小现价）
     *
     * @param productId
     * @return 返回Null表示参数有问题或者没有可用的SKU
     */
    public List<ShopProductPriceRangeDTO> findShopProductPriceRange(int productId);

    /**
     * 添加一个商品属性
     *
     * @param prop
     */
    public void addProp(ShopProductItemPropDTO prop);

    /**
     * 批量或者商品属性的时候，先更新先有的，再插入新的
     *
     * @param prop
     */
    public void addPropList(List<ShopProductItemPropDTO> prop);

    /**
     * 获取Begin下属商品属性集合
     *
     * @param skuId
     * @return 属性列表
     */
    public List<ShopProductItemPropDTO> findProps(int skuId);

    /**
     * 删除商品一条属性值
     *
     * @param propId
     */
    public void deleteShopProductItemById(int propId);

    /**
     * 按照品类Id获取商品模板,并且缓存,此为父品类:先尝试叶子品类，再尝试父品类
     *
     * @param categoryId
     * @return
     */
    public ProductTemplateDTO loadTemplateByCategoryId(List<Integer> categoryId);

    /**
     * Takes one int template id. loadTemplateByCategoryId takes a List<Integer> of category ids
     * instead.
     */
    public ProductTemplateDTO loadTemplateById(int templateId);


    /**
     * 获取商家商品剩余上线，作为获取新商品的依据
     *
     * @param shopId
     * @param skuId
     * @param status 预设状态,乐观锁作用
     * @return 方法返回, -2:代表商家不存在,-1:代表读取失败,0:代表已经达到上限，1:代表还可以继续存储
     */
    public int loadShopProductCount(int shopId, int skuId, int status);

    /**
     * Takes no arguments, so the result is not narrowed by city, category or shop.
     */
    public List<ProductTemplateDTO> findAllProductTemplate();

    /**
     * 将商品新增一张图片
     *
     * @param shopProductPics
     */
    public void addProductPics(List<ShopProductPicDTO> shopProductPics);

    /**
     * 按照图片主键删除图片
     *
     * @param picIds
     */
    public void deletePicByPicIds(List<Integer> picIds);

    /**
     * 按照商品主键删除图片
     *
     * @param productId
     */
    public void deletePicByProductId(int productId);

    /**
     * 获取商品图片列表
     *
     * @param productId
     * @return
     */
    public List<ShopProductPicDTO> findPicsByProductId(int productId);

    /**
     * 获取商品图片列表(带缓存)
     *
     * @param productId
     * @return
     */
    public List<ShopProductPicDTO> findPicsByProductIdWithCache(int productId);

    /**
     * 查询所有拥有商品的点评城市码SET
     *
     * @return
     */
    public List<Integer> findProductCityIdList();
}
