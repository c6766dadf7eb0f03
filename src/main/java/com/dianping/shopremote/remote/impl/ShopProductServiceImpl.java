/*
 * Manages shop products in ShopProduct together with their audit logs, item properties, templates
 * and pictures. New products start in WaitVerify, and deleting a product only sets its status to
 * Deleted, so reads that must skip deleted products check the status themselves. A template caps
 * how many products a shop may hold in one status, which loadShopProductCount checks. Timestamps
 * are set on the caller's DTO before it is written, so the caller's object carries them
 * afterwards.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.ShopProductService;
import com.dianping.shopremote.remote.dto.ProductTemplateDTO;
import com.dianping.shopremote.remote.dto.ShopProductAuditLogDTO;
import com.dianping.shopremote.remote.dto.ShopProductDTO;
import com.dianping.shopremote.remote.dto.ShopProductItemPropDTO;
import com.dianping.shopremote.remote.dto.ShopProductPicDTO;
import com.dianping.shopremote.remote.dto.ShopProductPriceRangeDTO;
import com.dianping.shopremote.remote.enums.ShopProductStatusEnum;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Shop products, one SKU each (a skuId is a product id), with their audit logs, properties,
 * templates and pictures.
 */
public class ShopProductServiceImpl implements ShopProductService {

	private final Db db;

	public ShopProductServiceImpl(Db db) {
		this.db = db;
	}

	@Override
	public int addShopProduct(ShopProductDTO shopProduct) {
		// Status and both times are overwritten whatever the caller set, and lastTime starts equal
		// to addTime.
		shopProduct.setStatus(ShopProductStatusEnum.WaitVerify);
		shopProduct.setAddTime(new Date());
		shopProduct.setLastTime(shopProduct.getAddTime());
		return db.insertBean("ShopProduct", shopProduct, "productId");
	}

	@Override
	public void updateShopProduct(ShopProductDTO shopProduct) {
		shopProduct.setLastTime(new Date());
		db.updateBean("ShopProduct", shopProduct, "productId");
	}

	@Override
	public List<ShopProductDTO> findShopPorductByShopId(int shopId) {
		return db.list(ShopProductDTO.class, "SELECT * FROM ShopProduct WHERE shopId = ? ORDER BY productId", shopId);
	}

	@Override
	public ShopProductDTO loadShopProduct(int productId) {
		return db.load(ShopProductDTO.class, "SELECT * FROM ShopProduct WHERE productId = ?", productId);
	}

	@Override
	public PageModel paginateShopProduct(int shopId, int status, int pageIndex, int pageSize) {
		return db.page(ShopProductDTO.class, "SELECT * FROM ShopProduct WHERE shopId = ? AND status = ?"
				+ " ORDER BY productId DESC", pageIndex, pageSize, shopId, status);
	}

	@Override
	public List<ShopProductDTO> findShopProductByIds(List<Integer> productIdList) {
		// The IN list gets one mark for each id in productIdList, bound to the ids in list order.
		return db.list(ShopProductDTO.class, "SELECT * FROM ShopProduct WHERE productId IN ("
				+ Db.marks(productIdList.size()) + ") ORDER BY productId", productIdList.toArray());
	}

	@Override
	public void deleteShopProductByProductId(int productId) {
		// Deleting only changes the status: the row stays, marked Deleted with a fresh lastTime,
		// and its pictures and props are not touched.
		db.update("UPDATE ShopProduct SET status = ?, lastTime = ? WHERE productId = ?", ShopProductStatusEnum.Deleted,
				new Date(), productId);
	}

	@Override
	public List<ShopProductDTO> findProductByProductType(int shopId, int productType) {
		return db.list(ShopProductDTO.class, "SELECT * FROM ShopProduct WHERE shopId = ? AND productType = ?"
				+ " ORDER BY productId", shopId, productType);
	}

	@Override
	public PageModel paginateShopProductByShopName(int cityId, String shopName, int status, int pageIndex, int pageSize) {
		// Passing 0 for categoryId and pageType keeps those two filters off.
		return paginateShopProductByOperation(cityId, shopName, 0, status, 0, pageIndex, pageSize);
	}

	/**
	 * The city's products in that status whose shop's name holds shopName; categoryId and pageType
	 * (as the product type) narrow it when above 0.
	 */
	@Override
	public PageModel paginateShopProductByOperation(int cityId, String shopName, int categoryId, int status,
			int pageType, int pageIndex, int pageSize) {
		// cityId and status always filter. The inner join to Shop is made on every call, not just
		// for the name match, so products whose shop row is missing never appear.
		Db.Where where = new Db.Where().and("p.cityId = ? AND p.status = ?", cityId, status)
				.and(shopName != null && !shopName.isEmpty(), "s.shopName LIKE ?", "%" + shopName + "%")
				.and(categoryId > 0, "p.categoryId = ?", categoryId)
				.and(pageType > 0, "p.productType = ?", pageType);
		return db.page(ShopProductDTO.class, "SELECT p.* FROM ShopProduct p JOIN Shop s ON s.shopId = p.shopId" + where
				+ " ORDER BY p.productId DESC", pageIndex, pageSize, where.params());
	}

	@Override
	public List<ShopProductAuditLogDTO> findShopProductAuditLog(int productId) {
		return db.list(ShopProductAuditLogDTO.class, "SELECT * FROM ShopProductAuditLog WHERE productId = ?"
				+ " ORDER BY auditTime DESC, shopProductAuditLogId DESC", productId);
	}

	@Override
	public void addShopProductAuditLog(ShopProductAuditLogDTO shopProductAuditLog) {
		shopProductAuditLog.setAuditTime(new Date());
		db.insertBean("ShopProductAuditLog", shopProductAuditLog, "shopProductAuditLogId");
	}

	@Override
	public void updateShopProductAuditLog(int shopProductAuditLogId, ShopProductAuditLogDTO shopProductAuditLog) {
		shopProductAuditLog.setShopProductAuditLogId(shopProductAuditLogId);
		db.updateBean("ShopProductAuditLog", shopProductAuditLog, "shopProductAuditLogId");
	}

	@Override
	public List<ShopProductPriceRangeDTO> findShopProductPriceRange(int productId) {
		// An unknown or deleted product gives null rather than an empty list.
		ShopProductDTO product = loadShopProduct(productId);
		if (product == null || product.getStatus() == ShopProductStatusEnum.Deleted) {
			return null;
		}
		// The single range is built from the product itself, with price as the minimum,
		// originalPrice as the maximum and a count of 1.
		ShopProductPriceRangeDTO range = new ShopProductPriceRangeDTO();
		range.setId(product.getProductId());
		range.setPorductTemplateId(product.getTemplateId());
		range.setMinPrice(product.getPrice());
		range.setMaxPrice(product.getOriginalPrice());
		range.setDisplayTitle(product.getProductName());
		range.setProductPriceCount(1);
		return Collections.singletonList(range);
	}

	@Override
	public void addProp(ShopProductItemPropDTO prop) {
		db.insertBean("ShopProductItemProp", prop, null);
	}

	@Override
	public void addPropList(List<ShopProductItemPropDTO> prop) {
		for (ShopProductItemPropDTO item : prop) {
			// Each prop is upserted by productId and pID: the update runs first, and the prop is
			// inserted only when the update matched no row.
			if (db.update("UPDATE ShopProductItemProp SET vID = ?, \"VALUE\" = ? WHERE productId = ? AND pID = ?",
					item.getVID(), item.getValue(), item.getProductId(), item.getPID()) == 0) {
				addProp(item);
			}
		}
	}

	@Override
	public List<ShopProductItemPropDTO> findProps(int skuId) {
		return db.list(ShopProductItemPropDTO.class, "SELECT * FROM ShopProductItemProp WHERE productId = ? ORDER BY pID",
				skuId);
	}

	@Override
	public void deleteShopProductItemById(int propId) {
		db.update("DELETE FROM ShopProductItemProp WHERE pID = ?", propId);
	}

	/**
	 * Tries the category ids in the order given, the leaf before its parent, and returns the first
	 * template found.
	 */
	@Override
	public ProductTemplateDTO loadTemplateByCategoryId(List<Integer> categoryId) {
		for (Integer id : categoryId) {
			// Within one category the template with the lowest templateId wins.
			ProductTemplateDTO template = db.load(ProductTemplateDTO.class,
					"SELECT * FROM ProductTemplate WHERE categoryId = ? ORDER BY templateId LIMIT 1", id);
			if (template != null) {
				return template;
			}
		}
		return null;
	}

	@Override
	public ProductTemplateDTO loadTemplateById(int templateId) {
		return db.load(ProductTemplateDTO.class, "SELECT * FROM ProductTemplate WHERE templateId = ?", templateId);
	}

	@Override
	public int loadShopProductCount(int shopId, int skuId, int status) {
		// Returns -2 when the shop is missing, -1 when the product or its template is missing, 0
		// when the shop has reached the template's maximum in that status, and 1 when there is
		// room: with a maximum of 3, 3 used gives 0 and 2 used gives 1.
		if (db.count("SELECT COUNT(*) FROM Shop WHERE shopId = ?", shopId) == 0) {
			return -2;
		}
		ShopProductDTO product = loadShopProduct(skuId);
		ProductTemplateDTO template = product == null ? null : loadTemplateById(product.getTemplateId());
		if (template == null) {
			return -1;
		}
		int used = db.count("SELECT COUNT(*) FROM ShopProduct WHERE shopId = ? AND status = ? AND templateId = ?",
				shopId, status, template.getTemplateId());
		return used >= template.getMaxProductCount() ? 0 : 1;
	}

	@Override
	public List<ProductTemplateDTO> findAllProductTemplate() {
		return db.list(ProductTemplateDTO.class, "SELECT * FROM ProductTemplate ORDER BY templateId");
	}

	@Override
	public void addProductPics(List<ShopProductPicDTO> shopProductPics) {
		for (ShopProductPicDTO pic : shopProductPics) {
			// Each picture gets its own addTime as the loop reaches it, so times within one call
			// may differ slightly.
			pic.setAddTime(new Date());
			db.insertBean("ShopProductPic", pic, "picId");
		}
	}

	@Override
	public void deletePicByPicIds(List<Integer> picIds) {
		db.update("DELETE FROM ShopProductPic WHERE picId IN (" + Db.marks(picIds.size()) + ")", picIds.toArray());
	}

	@Override
	public void deletePicByProductId(int productId) {
		db.update("DELETE FROM ShopProductPic WHERE productId = ?", productId);
	}

	@Override
	public List<ShopProductPicDTO> findPicsByProductId(int productId) {
		return db.list(ShopProductPicDTO.class, "SELECT * FROM ShopProductPic WHERE productId = ? ORDER BY picId",
				productId);
	}

	/**
	 * This service keeps no picture cache, so this reads the same rows as findPicsByProductId.
	 */
	@Override
	public List<ShopProductPicDTO> findPicsByProductIdWithCache(int productId) {
		return findPicsByProductId(productId);
	}

	@Override
	public List<Integer> findProductCityIdList() {
		// Only cities with at least one product not marked Deleted are listed, each once and in
		// ascending order.
		return db.column("SELECT DISTINCT cityId FROM ShopProduct WHERE status <> ? ORDER BY cityId",
				ShopProductStatusEnum.Deleted);
	}
}
