/*
 * Checks the ranking service through a remote proxy against one fixture that shopsAndControls
 * loads once before every test: five shops, five rank controls and two special-topic controls. No
 * test writes, so all of them rely on the same rows. ids casts each returned element to ShopDTO
 * and keeps its id, so orders compare as integer lists.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.ShopRankingDataService;
import com.dianping.shopremote.remote.dto.ShopDTO;
import com.dianping.shopremote.remote.enums.ShopTypeEnum;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

public class ShopRankingDataServiceImplTest extends RemoteTestBase {

	@BeforeClass
	public static void shopsAndControls() {
		// Shops 1 to 3 are the only city 1, type 10 shops; shop 4 has type 20 and shop 5 city 2,
		// so neither appears below. shopTags holds name,count pairs joined by |.
		db.update("INSERT INTO Shop (shopId, cityId, shopType, regionId, power, weeklyHits, prevWeeklyHits, shopTags)"
				+ " VALUES (1, 1, 10, 5, 50, 10, 9, '湘菜,3'), (2, 1, 10, 5, 40, 30, 15, '川菜,2|湘菜,1'),"
				+ " (3, 1, 10, 6, 30, 20, 1, '川菜,4'), (4, 1, 20, 5, 45, 90, 0, NULL), (5, 2, 10, 5, 50, 1, 0, NULL)");
		// Rank type 3 is capped at two shops and rank type 1 has show FALSE; types 4, 7 and 9 are
		// shown with a cap of five.
		db.update("INSERT INTO ShopRankControl (cityId, show, maxRankNum, rankType, shopType) VALUES"
				+ " (1, TRUE, 2, 3, 10), (1, FALSE, 5, 1, 10), (1, TRUE, 5, 4, 10), (1, TRUE, 5, 7, 10), (1, TRUE, 5, 9, 10)");
		db.update("INSERT INTO ShopSpecRankControl (specId, shopType, cityId, term, orderId) VALUES"
				+ " (8, 10, 1, '川菜', 2), (9, 10, 1, '湘菜', 1)");
	}

	static List<Integer> ids(List<?> shops) {
		List<Integer> ids = new ArrayList<>();
		for (Object shop : shops) {
			ids.add(((ShopDTO) shop).getShopId());
		}
		return ids;
	}

	@Test
	public void controlsOfTheCityAndShopType() throws Exception {
		ShopRankingDataService rankings = proxy(ShopRankingDataService.class);
		// All five controls come back, the hidden type 1 one included, and a type with no rows
		// gives an empty list.
		assertEquals(5, rankings.getShopRankingDataControls(1, 10).size());
		assertTrue(rankings.getShopRankingDataControls(1, 20).isEmpty());
		// Spec 9 has orderId 1 and spec 8 orderId 2, and spec 9 is expected first.
		assertEquals(9, rankings.getShopSpecRankingDataControls(1, 10).get(0).getSpecId());
		assertEquals("川菜", rankings.getShopSpecRankingDataControl(8).getTerm());
		assertNull(rankings.getShopSpecRankingDataControl(7));
	}

	@Test
	public void rankingsOrderByTheirTypeUnderTheCap() throws Exception {
		ShopRankingDataService rankings = proxy(ShopRankingDataService.class);
		// Type 3's cap of 2 keeps shops 1 and 2, the top two by power (50, 40, 30). Type 7 matches
		// the rise weeklyHits minus prevWeeklyHits (shop 3: 19, 2: 15, 1: 1), and type 1 matches
		// weeklyHits (30, 20, 10).
		assertEquals(Arrays.asList(1, 2), ids(rankings.getShopsByShopRanking(1, 10, 0, 3, 0)));
		assertEquals(Arrays.asList(3, 2, 1), ids(rankings.getShopsByShopRanking(1, 10, 0, 7, 0)));
		assertEquals(Arrays.asList(2, 3, 1), ids(rankings.getShopsByShopRanking(1, 10, 0, 1, 0)));
		// Region 5 drops shop 3, which is in region 6.
		assertEquals(Arrays.asList(2, 1), ids(rankings.getShopsByShopRanking(1, 10, 5, 1, 0)));
		// Topic 8 is 川菜, carried by shops 2 and 3; topic 7 has no control row, so nothing comes
		// back.
		assertEquals(Arrays.asList(2, 3), ids(rankings.getShopsByShopRanking(1, 10, 0, 1, 8)));
		assertTrue(rankings.getShopsByShopRanking(1, 10, 0, 1, 7).isEmpty());
		List<Integer> random = ids(rankings.getShopRankingDataRandom(1, 10, 0, 1, 0));
		// The random variant's order isn't fixed, so only its set is compared.
		Collections.sort(random);
		assertEquals(Arrays.asList(1, 2, 3), random);
	}

	@Test
	public void indexMapsShownRankTypesToTitles() throws Exception {
		Map<String, String> index = proxy(ShopRankingDataService.class).getShopRankingControlsForIndex(1, ShopTypeEnum.Food);
		// The four keys match the four shown controls (types 3, 4, 7 and 9); the hidden type 1 is
		// left out.
		assertEquals(Arrays.asList("best", "taste", "trend", "TxReading"), new ArrayList<>(index.keySet()));
		assertEquals("最佳餐厅", index.get("best"));
		assertEquals("飙升榜", index.get("trend"));
	}

	@Test
	public void pagedBestRankingAndSpecialTopics() throws Exception {
		ShopRankingDataService rankings = proxy(ShopRankingDataService.class);
		// A total of 2 with only shop 2 on the page matches type 3's capped 1, 2 order.
		PageModel page = rankings.getShopRankingPageModel(1, 10, 0, 2, 1);
		assertEquals(2, page.getRecordCount());
		assertEquals(Collections.singletonList(2), ids(page.getRecords()));
		// Topic 9 is 湘菜, found in shops 1 and 2; with region 6, topic 8 keeps only shop 3.
		assertEquals(Arrays.asList(1, 2), ids(rankings.getSpecShops(1, 10, "9", 0, 1, 10)));
		assertEquals(1, rankings.getSpecShopsPageModel(1, 10, "8", 6, 1, 10).getRecordCount());
		assertTrue(rankings.getSpecShops(1, 10, "7", 0, 1, 10).isEmpty());
		// A non-numeric topic id is expected to give a zero count, not a failure.
		assertEquals(0, rankings.getSpecShopsPageModel(1, 10, "abc", 0, 1, 10).getRecordCount());
	}
}
