/*
 * Tests ShopService and the role interfaces over the same shops (management, mobile, POI, user,
 * CRM, page cache) through remote proxies. shop builds a bare ShopDTO in city 1 with one user as
 * both adder and last editor, and ShopSearchTest reuses it. Rows the calls don't set are written
 * with db.update. Because loadShop serves a cached copy, a direct write to a shop already loaded
 * shows only after its page cache entry is cleared.
 */
package com.dianping.shopremote.remote.impl;

import com.caucho.hessian.client.HessianRuntimeException;
import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.ShopForCRMService;
import com.dianping.shopremote.remote.ShopForManagementService;
import com.dianping.shopremote.remote.ShopForMobileService;
import com.dianping.shopremote.remote.ShopForPoiService;
import com.dianping.shopremote.remote.ShopForUserService;
import com.dianping.shopremote.remote.ShopPageCacheService;
import com.dianping.shopremote.remote.ShopService;
import com.dianping.shopremote.remote.dto.ShopDTO;
import com.dianping.shopremote.remote.dto.ShopLogDTO;
import com.dianping.shopremote.remote.enums.ShopClientTypeEnum;
import com.dianping.shopremote.remote.enums.ShopModificationActionTypeEnum;
import com.dianping.shopremote.remote.enums.ShopStatusEnum;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

public class ShopServiceImplTest extends RemoteTestBase {

	static ShopDTO shop(String name, int addUser) {
		ShopDTO shop = new ShopDTO();
		shop.setShopName(name);
		shop.setCityId((short) 1);
		shop.setAddUser(addUser);
		shop.setLastUser(addUser);
		return shop;
	}

	@Test
	public void loadAndFindUseTheCacheUntilCleared() throws Exception {
		ShopService shops = proxy(ShopService.class);
		int a = proxy(ShopForManagementService.class).addShop(shop("A", 1));
		int b = shops.addShop(shop("B", 1));
		assertEquals("A", shops.loadShop(a).getShopName());
		assertNull(shops.loadShop(99999));
		// The unknown id 99999 is skipped, and the rest keep the order asked for, b before a.
		List<ShopDTO> found = shops.findShops(Arrays.asList(b, 99999, a));
		assertEquals(Arrays.asList(b, a), Arrays.asList(found.get(0).getShopId(), found.get(1).getShopId()));

		db.update("UPDATE Shop SET shopName = 'A2' WHERE shopId = ?", a);
		// The direct update is not seen because the earlier load cached a.
		assertEquals("A", shops.loadShop(a).getShopName());
		ShopPageCacheService pages = proxy(ShopPageCacheService.class);
		// Clearing a cached shop returns true and the next load reads the new name; an unknown id
		// returns false.
		assertTrue(pages.clearPageCache(a));
		assertEquals("A2", shops.loadShop(a).getShopName());
		assertFalse(pages.clearPageCache(99999));
	}

	@Test
	public void mobileAddsStoreTheClientType() throws Exception {
		ShopForMobileService mobile = proxy(ShopForMobileService.class);
		ShopService shops = proxy(ShopService.class);
		int plain = mobile.addShopByMobile(shop("M1", 2));
		int iphone = mobile.addShopByMobile(shop("M2", 2), ShopClientTypeEnum.iphone);
		int code = shops.addShopByMobile(shop("M3", 2), 3);
		// Without a client type the add stores MobileDefault's value; the iphone enum and the
		// plain code 3 are stored as given.
		assertEquals(Integer.valueOf(ShopClientTypeEnum.MobileDefault.value), shops.loadShop(plain).getClientType());
		assertEquals(Integer.valueOf(4), shops.loadShop(iphone).getClientType());
		assertEquals(Integer.valueOf(3), shops.loadShop(code).getClientType());
		// The mobile add leaves one log of action type 1.
		assertEquals(1, shops.findShopLogByShopId(plain, Collections.singletonList(1)).size());
	}

	@Test
	public void updatesWriteTheirFieldsAndLogTheirActionType() throws Exception {
		ShopService shops = proxy(ShopService.class);
		int id = shops.addShop(shop("Old", 7));
		ShopDTO shop = shops.loadShop(id);
		shop.setAddress("Road 1");
		shops.updateShop(shop, "operator", "fixed address");
		ShopDTO updated = shops.loadShop(id);
		assertEquals("Road 1", updated.getAddress());
		// updateShop stores its second argument as the last user's name.
		assertEquals("operator", updated.getLastUserName());

		shop.setGlat(31.2);
		shop.setGlng(121.5);
		shop.setShopName("New");
		// The POI update writes the coordinates but not the name, so Old stays until
		// updateShopBaseInfo writes New.
		proxy(ShopForPoiService.class).updateShopMapForPoi(shop);
		assertEquals(Double.valueOf(31.2), shops.loadShop(id).getGlat());
		assertEquals("Old", shops.loadShop(id).getShopName());

		shops.updateShopBaseInfo(shop, "http://shop", "alias", ShopModificationActionTypeEnum.Update);
		shop.setPublicTransit("Metro 2");
		shops.updateShopTrans(shop, ShopModificationActionTypeEnum.ManagerUpdate);
		// The favourite count lands in wishTotal, a Short.
		proxy(ShopForUserService.class).updateShopFavCount(id, 12);
		updated = shops.loadShop(id);
		assertEquals("New", updated.getShopName());
		assertEquals("http://shop", updated.getWebSite());
		assertEquals("alias", updated.getAltName());
		assertEquals("Metro 2", updated.getPublicTransit());
		assertEquals(Short.valueOf((short) 12), updated.getWishTotal());

		List<ShopLogDTO> logs = shops.findShopLogByShopId(id, Arrays.asList(4, 5));
		assertEquals(2, logs.size());
		// The log expected first carries user 7, the adder and last user set by shop.
		assertEquals(7, logs.get(0).getLogUser());
		// db.count reads the single value selected here, the action type of the second newest log;
		// _ROWID_ breaks ties between logs that share a logTime.
		assertEquals(4, db.count("SELECT actionType FROM ShopLog WHERE shopId = ? ORDER BY logTime DESC, _ROWID_ DESC"
				+ " LIMIT 1 OFFSET 1", id));
	}

	@Test
	public void categoriesAndRegionsByCity() throws Exception {
		db.update("INSERT INTO ShopCategory VALUES (10, 'Food', 0, 1), (101, 'Hotpot', 10, 1), (201, 'Hotpot', 10, 2)");
		db.update("INSERT INTO ShopRegion VALUES (1, 'Xuhui', 0, 1), (11, 'Xujiahui', 1, 1), (2, 'Haidian', 0, 2)");
		ShopForCRMService crm = proxy(ShopForCRMService.class);
		// Category 201 differs from 101 only in its last column, 2, and is left out, so one
		// category comes back.
		assertEquals(101, crm.findShopCategories(1, 10).get(0).getCategoryId());
		assertEquals(1, crm.findShopCategories(1, 10).size());
		// Both region rows ending in 1 count, the top-level one and its child; the call with (1,
		// 1) returns the child, Xujiahui.
		assertEquals(2, crm.findShopRegions(1).size());
		assertEquals("Xujiahui", proxy(ShopService.class).findShopRegions(1, 1).get(0).getRegionName());
	}

	@Test
	public void groupsHaveOneMainShop() throws Exception {
		ShopService shops = proxy(ShopService.class);
		int main = shops.addShop(shop("Main", 1));
		ShopDTO branch = shop("Branch", 1);
		branch.setShopGroupId(main);
		int branchId = shops.addShop(branch);
		// Marks main as the main shop of its own group; the branch was added with the group id but
		// no flag.
		db.update("UPDATE Shop SET shopGroupId = ?, groupFlag = TRUE WHERE shopId = ?", main, main);
		// The id list leaves out the main shop.
		assertEquals(Collections.singletonList(branchId), shops.findShopIdsInSameGroup(main));
		assertEquals("Main", shops.findShopByGroupId(main).getShopName());
		assertNull(shops.findShopByGroupId(-5));

		// A second flagged shop makes the group lookup fail; through the proxy the error may
		// arrive as HessianRuntimeException or IllegalStateException, so either passes.
		db.update("UPDATE Shop SET groupFlag = TRUE WHERE shopId = ?", branchId);
		try {
			shops.findShopByGroupId(main);
			fail("two main shops in one group");
		} catch (HessianRuntimeException | IllegalStateException expected) {
		}
	}

	@Test
	public void feedbackSetsStatusAndReturnsUnknownIds() throws Exception {
		ShopService shops = proxy(ShopService.class);
		int id = shops.addShop(shop("S", 1));
		assertEquals(ShopStatusEnum.Normal, shops.getShopCollectsStatus(id));
		Map<Integer, Integer> feedback = new HashMap<>();
		feedback.put(id, ShopStatusEnum.Closed.value);
		feedback.put(99999, 1);
		// The unknown id is returned, and the known shop takes the Closed status.
		assertEquals(Collections.singletonList(99999), shops.shopFeedback(feedback));
		assertEquals(ShopStatusEnum.Closed, shops.getShopCollectsStatus(id));
	}

	@Test
	public void shopsOfTheAddingUserArePaged() throws Exception {
		ShopService shops = proxy(ShopService.class);
		shops.addShop(shop("U1", 555));
		int newest = shops.addShop(shop("U2", 555));
		// Page 1 of size 1 holds the newest of the user's two shops, while recordCount still
		// counts both.
		PageModel page = (PageModel) proxy(ShopForUserService.class).paginateShopsByAddUser(555, 1, 1);
		assertEquals(2, page.getRecordCount());
		assertEquals(1, page.getRecords().size());
		assertEquals(Integer.valueOf(newest), ((ShopDTO) page.getRecords().get(0)).getShopId());
	}
}
