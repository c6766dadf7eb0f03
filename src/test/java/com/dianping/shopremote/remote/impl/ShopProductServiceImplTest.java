/*
 * Tests ShopProductService: the life of a product and its paging, audit logs, item properties,
 * templates and product-count codes, and pictures. The helper product fills in template 1, a price
 * of 80 and an original price of 100, and returns the id that addShopProduct gives back.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.ShopProductService;
import com.dianping.shopremote.remote.ShopService;
import com.dianping.shopremote.remote.dto.ShopProductAuditLogDTO;
import com.dianping.shopremote.remote.dto.ShopProductDTO;
import com.dianping.shopremote.remote.dto.ShopProductItemPropDTO;
import com.dianping.shopremote.remote.dto.ShopProductPicDTO;
import com.dianping.shopremote.remote.dto.ShopProductPriceRangeDTO;
import com.dianping.shopremote.remote.enums.ShopProductStatusEnum;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

public class ShopProductServiceImplTest extends RemoteTestBase {

	static int product(ShopProductService products, int shopId, int cityId, int type, String name) {
		ShopProductDTO product = new ShopProductDTO();
		product.setShopId(shopId);
		product.setCityId(cityId);
		product.setTemplateId(1);
		product.setProductType(type);
		product.setProductName(name);
		product.setPrice(80);
		product.setOriginalPrice(100);
		return products.addShopProduct(product);
	}

	@Test
	public void productsArePagedAndFoundByShopName() throws Exception {
		ShopProductService products = proxy(ShopProductService.class);
		int shop = proxy(ShopService.class).addShop(ShopServiceImplTest.shop("Golden Spa", 1));
		int a = product(products, shop, 2, 1, "Voucher");
		int b = product(products, shop, 2, 3, "Massage");
		int gone = product(products, shop, 3, 3, "Old");
		// A new product starts as WaitVerify. Deleting one only marks it Deleted, so it can still
		// be loaded.
		assertEquals(ShopProductStatusEnum.WaitVerify, products.loadShopProduct(a).getStatus());
		products.deleteShopProductByProductId(gone);
		assertEquals(ShopProductStatusEnum.Deleted, products.loadShopProduct(gone).getStatus());
		// The deleted product is the only one in city 3, and the city list holds only 2, so
		// deleted products are left out.
		assertEquals(Collections.singletonList(2), products.findProductCityIdList());

		ShopProductDTO update = products.loadShopProduct(b);
		update.setProductName("Full Massage");
		products.updateShopProduct(update);
		assertEquals("Full Massage", products.findShopProductByIds(Arrays.asList(b)).get(0).getProductName());
		// The by-shop lookup returns all three products, the deleted one too. By type, 1 matches
		// only "Voucher".
		assertEquals(3, products.findShopPorductByShopId(shop).size());
		assertEquals(1, products.findProductByProductType(shop, 1).size());

		// The record count of 2 leaves out the deleted product, and the one-record page shows b,
		// the later product, first.
		PageModel page = products.paginateShopProduct(shop, 0, 1, 1);
		assertEquals(2, page.getRecordCount());
		assertEquals(b, ((ShopProductDTO) page.getRecords().get(0)).getProductId());
		// "Golden" matches part of the shop name "Golden Spa", while "Silver" matches nothing.
		assertEquals(2, products.paginateShopProductByShopName(2, "Golden", 0, 1, 10).getRecordCount());
		assertEquals(0, products.paginateShopProductByShopName(2, "Silver", 0, 1, 10).getRecordCount());
		// Of the two type-3 products, only b remains once the deleted one is left out.
		assertEquals(1, products.paginateShopProductByOperation(2, "Spa", 0, 0, 3, 1, 10).getRecordCount());

		List<ShopProductPriceRangeDTO> range = products.findShopProductPriceRange(a);
		// The range comes from the price of 80 and the original price of 100. It is null both for
		// the deleted product and for an unknown id.
		assertEquals(80, range.get(0).getMinPrice());
		assertEquals(100, range.get(0).getMaxPrice());
		assertNull(products.findShopProductPriceRange(gone));
		assertNull(products.findShopProductPriceRange(99999));
	}

	@Test
	public void auditLogsNewestFirst() throws Exception {
		ShopProductService products = proxy(ShopProductService.class);
		for (String remark : new String[] {"first", "second"}) {
			ShopProductAuditLogDTO log = new ShopProductAuditLogDTO();
			log.setProductId(40);
			log.setRemark(remark);
			products.addShopProductAuditLog(log);
		}
		// Logs for product 40 come back newest first, so "second" is at index 0. The update below
		// goes by the log's id.
		ShopProductAuditLogDTO newest = products.findShopProductAuditLog(40).get(0);
		assertEquals("second", newest.getRemark());
		newest.setRemark("edited");
		products.updateShopProductAuditLog(newest.getShopProductAuditLogId(), newest);
		assertEquals("edited", products.findShopProductAuditLog(40).get(0).getRemark());
		assertEquals("first", products.findShopProductAuditLog(40).get(1).getRemark());
	}

	static ShopProductItemPropDTO prop(int pid, String value) {
		ShopProductItemPropDTO prop = new ShopProductItemPropDTO();
		// Every property belongs to product 50 and differs only in PID and value.
		prop.setProductId(50);
		prop.setPID(pid);
		prop.setValue(value);
		return prop;
	}

	@Test
	public void propertyListUpdatesThenInserts() throws Exception {
		ShopProductService products = proxy(ShopProductService.class);
		products.addProp(prop(1, "red"));
		// "blue" takes the place of the existing PID 1 row instead of adding one, and PID 2 is
		// inserted, which leaves two properties.
		products.addPropList(Arrays.asList(prop(1, "blue"), prop(2, "large")));
		List<ShopProductItemPropDTO> props = products.findProps(50);
		assertEquals(2, props.size());
		assertEquals("blue", props.get(0).getValue());
		// The test expects item id 1 to be the PID 1 row, so "large" is left first.
		products.deleteShopProductItemById(1);
		assertEquals("large", products.findProps(50).get(0).getValue());
	}

	@Test
	public void templatesAndProductCountCodes() throws Exception {
		db.update("INSERT INTO ProductTemplate VALUES (1, 'Spa', 50, 2), (2, 'Beauty', 5, 9)");
		ShopProductService products = proxy(ShopProductService.class);
		// In each list, the first category id that has a template decides: 50 gives template 1,
		// and 5 gives template 2 once 52 has none.
		assertEquals(1, products.loadTemplateByCategoryId(Arrays.asList(51, 50, 5)).getTemplateId());
		assertEquals(2, products.loadTemplateByCategoryId(Arrays.asList(52, 5)).getTemplateId());
		assertEquals("Beauty", products.loadTemplateById(2).getTemplateName());
		assertEquals(2, products.findAllProductTemplate().size());

		int shop = proxy(ShopService.class).addShop(ShopServiceImplTest.shop("Counted", 1));
		int sku = product(products, shop, 2, 1, "One");
		// The expected codes are -2 for an unknown shop and -1 for an unknown product. They are 1
		// while the product is the shop's only one and 0 once a second is added.
		assertEquals(-2, products.loadShopProductCount(99999, sku, 0));
		assertEquals(-1, products.loadShopProductCount(shop, 99999, 0));
		assertEquals(1, products.loadShopProductCount(shop, sku, 0));
		product(products, shop, 2, 1, "Two");
		assertEquals(0, products.loadShopProductCount(shop, sku, 0));
	}

	@Test
	public void picturesAddedAndDeleted() throws Exception {
		ShopProductService products = proxy(ShopProductService.class);
		ShopProductPicDTO pic = new ShopProductPicDTO();
		pic.setProductId(60);
		pic.setPicUrl("a.jpg");
		// The same DTO sent three times becomes three rows, each with its own picId.
		products.addProductPics(Arrays.asList(pic, pic, pic));
		List<ShopProductPicDTO> pics = products.findPicsByProductIdWithCache(60);
		assertEquals(3, pics.size());
		products.deletePicByPicIds(Collections.singletonList(pics.get(0).getPicId()));
		assertEquals(2, products.findPicsByProductId(60).size());
		// Deleting by product removes every remaining picture of product 60.
		products.deletePicByProductId(60);
		assertTrue(products.findPicsByProductId(60).isEmpty());
	}
}
