/*
 * Exercises shop search, nearby search, the recommender, SMS logs, reference lookups, pass-by
 * marks, correlated lists and tag rebuilding through remote proxies. add fills a ShopDTO from
 * ShopServiceImplTest.shop and sets popularity equal to power and all-day hours. It then stores
 * the DTO through ShopService.addShop and returns the new id. Each test adds its shops in its own
 * city, and the searches filter by that city. Group, transit and tag rows are written straight
 * into tables with db.update before the calls that read them.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.search.bean.QueryInfo;
import com.dianping.search.pack.ShopPack;
import com.dianping.shopremote.remote.ShopForRecommenderService;
import com.dianping.shopremote.remote.ShopService;
import com.dianping.shopremote.remote.dto.ShopDTO;
import com.dianping.shopremote.remote.enums.ShopSortItemEnum;
import com.dianping.shopremote.remote.enums.SortModeEnum;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

public class ShopSearchTest extends RemoteTestBase {

	static int add(int cityId, String name, int category, int region, int power, int price, double lat, double lng)
			throws Exception {
		ShopDTO shop = ShopServiceImplTest.shop(name, 1);
		shop.setCityId((short) cityId);
		shop.setMainCategoryId(category);
		shop.setRegionId(region);
		shop.setShopPower((short) power);
		shop.setAvgPrice(price);
		shop.setPopularity(power);
		shop.setGlat(lat);
		shop.setGlng(lng);
		shop.setBusinessHours("00:00-23:59");
		return proxy(ShopService.class).addShop(shop);
	}

	static List<Integer> ids(ShopPack pack) {
		List<Integer> ids = new ArrayList<>();
		for (ShopDTO shop : pack.getShopList()) {
			ids.add(shop.getShopId());
		}
		return ids;
	}

	@Test
	public void searchFiltersSortsAndPages() throws Exception {
		ShopService shops = proxy(ShopService.class);
		int a = add(5, "Tea Garden", 10, 1, 40, 50, 31.20, 121.40);
		int b = add(5, "Tea House", 10, 2, 35, 80, 31.21, 121.40);
		int c = add(5, "Tea Bar", 10, 1, 50, 120, 31.22, 121.40);
		add(5, "Coffee", 20, 1, 40, 60, 31.20, 121.40);
		// With c's hours cleared, the search below still counts three Tea shops, so it does not
		// drop shops lacking hours.
		db.update("UPDATE Shop SET businessHours = NULL WHERE shopId = ?", c);
		// City 5, category 10 and the keyword leave the three Tea shops; page 1 of size 2 by
		// average price ascending holds a (50) and b (80), while the total still counts c (120).
		ShopPack all = shops.searchShopPack(5, 10, 0, 0, "Tea", 1, 2, 0, false, 0, 0, 0, 0, 0, null,
				ShopSortItemEnum.AvgPrice, SortModeEnum.ASC, null, null, null);
		assertEquals(3, all.getRecordCount());
		assertEquals(Arrays.asList(a, b), ids(all));
		// Two Tea shops, b at 80 and c at 120, have an average price of at least 60, matching the
		// expected 2.
		assertEquals(Integer.valueOf(2), shops.searchShopTotalCount(5, 10, 0, 0, "Tea", 60, 0, 0, 0, 0, 0, null, null));
		assertEquals(Integer.valueOf(0), shops.searchShopTotalCount(6, 0, 0, 0, null, 0, 0, 0, 0, 0, 0, null, null));

		// Only b has power 35, so the one-entry map keyed by 35 keeps b alone.
		Map<Integer, Integer> stars = Collections.singletonMap(35, 1);
		assertEquals(Collections.singletonList(b), ids(shops.searchShopPack(5, 0, 0, 0, null, 1, 10, 0, false, 0, 0, 0,
				0, 0, stars, null, null, null, null)));
		// Region 1 holds a and c, but c sits 0.02 degrees of latitude (about 2.2 km) north of the
		// centre, outside the 1500 radius, so only a is left.
		QueryInfo area = new QueryInfo();
		area.setAreaId(1);
		List<ShopDTO> found = shops.searchShops(5, 10, 0, ShopSortItemEnum.ShopPower.value, null, 1, 10, 0, true, 0,
				0, 31.20, 121.40, 1500, null, null, SortModeEnum.DESC, Arrays.asList(b), Collections.singletonList(area));
		assertEquals(1, found.size());
		assertEquals(Integer.valueOf(a), found.get(0).getShopId());
	}

	@Test
	public void aroundSearchKeepsRadiusRingChainsAndTransit() throws Exception {
		ShopService shops = proxy(ShopService.class);
		int near = add(7, "Near", 10, 1, 40, 50, 31.2000, 121.4000);
		int far = add(7, "Far", 10, 1, 50, 50, 31.2100, 121.4000);
		int branch = add(7, "Branch", 10, 1, 30, 50, 31.2001, 121.4000);
		// near and branch share group id near, and groupFlag is true only on near's own row.
		db.update("UPDATE Shop SET shopGroupId = ?, groupFlag = (shopId = ?) WHERE shopId IN (?, ?)", near, near, near,
				branch);
		db.update("UPDATE Shop SET publicTransit = 'Metro' WHERE shopId = ?", far);
		// far is 0.01 degrees north, about 1.1 km, outside the 500 radius, so only near and branch
		// (about 11 m away) remain, nearest first.
		ShopPack around = shops.searchAroundShopsNoCache(7, 31.2, 121.4, 0, 0, 0, 500, null, ShopSortItemEnum.Distance,
				SortModeEnum.ASC, 0, 10, 0);
		assertEquals(Arrays.asList(near, branch), ids(around));
		// With the last argument 1, branch, a non-main member of near's group, drops out.
		assertEquals(Collections.singletonList(near), ids(shops.searchAroundShops(7, 31.2, 121.4, 0, 0, 0, 500, null,
				null, null, 0, 10, 1)));
		// The sixth argument 3 brings far in despite the 500 radius, and power descending orders
		// the three as 50, 40, 30.
		assertEquals(Arrays.asList(far, near, branch), ids(shops.searchAroundShops(7, 31.2, 121.4, 0, 0, 3, 500, null,
				ShopSortItemEnum.ShopPower, SortModeEnum.DESC, 0, 10, 0)));
		// Only far was given publicTransit, and it is the one the traffic search returns.
		assertEquals(Collections.singletonList(far), ids(shops.searchAroundTrafficShops(7, 31.2, 121.4, 0, 0, 3, 500,
				null, null, null, 0, 10, 0)));
		assertEquals(Collections.singletonList(branch), ids(shops.searchBranchShops(near, 7, null, null, 1, 10)));
	}

	@Test
	public void similarShopsShareCityAndCategory() throws Exception {
		int shop = add(8, "Hotpot One", 30, 1, 40, 50, 0, 0);
		int popular = add(8, "Hotpot Two", 30, 1, 50, 50, 0, 0);
		int other = add(8, "Grill", 30, 1, 30, 50, 0, 0);
		add(8, "Cinema", 40, 1, 50, 50, 0, 0);
		ShopForRecommenderService recommender = proxy(ShopForRecommenderService.class);
		// The other category 30 shops in city 8 come back by power descending (50, then 30),
		// without the cinema (category 40) or the shop itself. The keyword keeps only the other
		// Hotpot shop.
		assertEquals(Arrays.asList(popular, other), recommender.findSimilarShops(shop, 5));
		assertEquals(Collections.singletonList(popular), recommender.findSimilarShops(shop, 5, "Hotpot"));
	}

	@Test
	public void smsCountIsTheMobilesLogsInTheWindow() throws Exception {
		ShopService shops = proxy(ShopService.class);
		shops.addSMSLog(1, "user", "13800000000", 1, "hello", 10);
		shops.addSMSLog(1, "user", "13800000000", 1, "again", 10);
		shops.addSMSLog(1, "user", "13900000000", 1, "other", 10);
		Date now = new Date();
		// Two logs went to 13800000000 within the last minute, and the other mobile's log is not
		// counted; a window in 1970 holds none.
		assertEquals(2, shops.loadSMSCountByUserAndMobile(0, "13800000000", new Date(now.getTime() - 60000), now));
		assertEquals(0, shops.loadSMSCountByUserAndMobile(0, "13800000000", new Date(0), new Date(60000)));
	}

	@Test
	public void referenceLookupsReadTheirTables() throws Exception {
		db.update("INSERT INTO ShopStar VALUES (3, 45)");
		db.update("INSERT INTO ShopHonor VALUES (3, 90, 2, 10, 30)");
		db.update("INSERT INTO CompanyInfo (companyInfoID, companyInfoTitle, jifenActivity, companyType, companyId)"
				+ " VALUES (1, 'Licence', TRUE, 2, 3), (2, 'Other', FALSE, 2, 4)");
		db.update("INSERT INTO ShopEvent VALUES ('spring', 3), ('spring', 4), ('autumn', 5)");
		db.update("INSERT INTO AutoAuditShop VALUES (1, 10)");
		db.update("INSERT INTO ShopChannel VALUES (1, 0, 1, 3, 10), (1, 0, 2, 3, 10), (1, 0, 3, 4, 10),"
				+ " (1, 0, 4, 5, 20)");
		ShopService shops = proxy(ShopService.class);
		assertEquals(45, shops.loadShopStar(3).getShopPower());
		assertNull(shops.loadShopStar(4));
		assertEquals(2, shops.loadShopHonor(3).getHonorLevel());
		assertTrue(shops.findCompanyInfos(2, 3).get(0).isJifenActivity());
		// Only the companyId 3 row matches; the row for companyId 4 is left out.
		assertEquals(1, shops.findCompanyInfos(2, 3).size());
		assertEquals(Arrays.asList(3, 4), shops.findShopEvents("spring"));
		assertTrue(shops.IsAutoAuditShop(1, 10));
		assertFalse(shops.IsAutoAuditShop(1, 20));
		assertEquals(2, shops.loadChannelShopCount(1, 10));
	}

	@Test
	public void passByShopCountsDistinctUsers() throws Exception {
		ShopService shops = proxy(ShopService.class);
		// Users 1 and 2 mark shop 9 without reaching the threshold, and user 1's repeat isn't
		// counted; the third distinct user, 3, makes it true.
		assertFalse(shops.markPassByShop(1, 100, 9));
		assertFalse(shops.markPassByShop(1, 100, 9));
		assertFalse(shops.markPassByShop(2, 100, 9));
		assertTrue(shops.markPassByShop(3, 100, 9));
		shops.markPassByShop(1, 100, 8);
		// Shop 8 has a single mark, so only 9 is listed, and queryPassByShops keeps only the
		// marked ids among those asked.
		assertEquals(Collections.singletonList(9), shops.findPassByShops(0, 100));
		assertEquals(Collections.singletonList(9), shops.queryPassByShops(100, Arrays.asList(8, 9)));
		assertTrue(shops.queryPassByShops(100, Collections.singletonList(8)).isEmpty());
	}

	@Test
	public void correlatedListsHoldTheShops() throws Exception {
		db.update("INSERT INTO MyList (myListId, title, flowerTotal) VALUES (501, 'few', 1), (502, 'many', 9),"
				+ " (503, 'none', 5)");
		db.update("INSERT INTO MyListShop (myListId, shopId) VALUES (501, 61), (502, 62), (503, 63)");
		List<Integer> lists = new ArrayList<>();
		for (com.dianping.shopremote.remote.dto.MyListDTO list : proxy(ShopService.class).getCorrelatedLists(61,
				Collections.singletonList(62))) {
			lists.add(list.getMyListId());
		}
		// Lists 501 and 502 hold the asked shops 61 and 62 and come back by flowerTotal descending
		// (9, then 1); 503 holds only 63.
		assertEquals(Arrays.asList(502, 501), lists);
	}

	@Test
	public void tagColumnsAreRebuiltFromTagRows() throws Exception {
		ShopService shops = proxy(ShopService.class);
		int id = add(9, "Tagged", 10, 1, 40, 50, 0, 0);
		// This load comes before the tag rows exist, and loadShop serves a cached copy until
		// cleared, so the later load's new tags show that the updates reach past that cache.
		shops.loadShop(id);
		db.update("INSERT INTO ShopTag (userId, tagName, shopId) VALUES (1, 'quiet', ?), (2, 'date', ?), (3, 'date', ?)",
				id, id, id);
		db.update("INSERT INTO DishTag (shopId, userId, dishTag) VALUES (?, 1, 'noodles')", id);
		shops.updateShopTags("Tagged", id);
		shops.updateDishTags("noodles", id);
		ShopDTO shop = shops.loadShop(id);
		// date is tagged by users 2 and 3 and quiet by user 1, so the rebuilt column is
		// date,2|quiet,1, with the higher count first.
		assertEquals("date,2|quiet,1", shop.getShopTags());
		assertArrayEquals(new String[] {"noodles", "1"}, shop.getDishTagList().get(0));
	}
}
