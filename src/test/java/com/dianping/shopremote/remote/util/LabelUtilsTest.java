/*
 * Checks the static label helpers and enum lookups that turn shop types, ranking types, shop power
 * and codes into display strings, with no database or proxy. It pins the fallbacks for unknown or
 * null input and the splitting of ShopDTO tag strings.
 */
package com.dianping.shopremote.remote.util;

import com.dianping.shopremote.remote.dto.ScoreNameDTO;
import com.dianping.shopremote.remote.dto.ShopDTO;
import com.dianping.shopremote.remote.enums.MyListOrderTypeEnum;
import com.dianping.shopremote.remote.enums.ShopProductStatusEnum;
import com.dianping.shopremote.remote.enums.ShopRankingTypeEnum;
import com.dianping.shopremote.remote.enums.ShopSeriesStatusEnum;
import com.dianping.shopremote.remote.enums.ShopSortItemEnum;
import com.dianping.shopremote.remote.enums.ShopTypeEnum;
import com.dianping.shopremote.remote.enums.SortModeEnum;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class LabelUtilsTest {

	@Test
	public void scoreLabelsFollowTheCityTable() {
		// For hotels, the third argument true gives per-score labels, while false gives the
		// generic 评分 in score1.
		ScoreNameDTO multi = ShopUtils.getScoreNameByShopType(ShopTypeEnum.Hotel, 1, true);
		assertEquals("房间", multi.getScore1());
		assertEquals("评分", multi.getScore4());
		assertEquals("费用", multi.getAvgPrice());
		ScoreNameDTO plain = ShopUtils.getScoreNameByShopType(ShopTypeEnum.Hotel.value, 1, false);
		assertEquals("评分", plain.getScore1());
		assertEquals("口味", ShopUtils.getScoreNameByShopType(10, 1, false).getScore1());
		// Type 11 has no entry and falls back to the generic labels.
		ScoreNameDTO unknown = ShopUtils.getScoreNameByShopType(11, 1, true);
		assertEquals("评分", unknown.getScore2());
		assertEquals("费用", unknown.getAvgPrice());
		assertTrue(ShopHtmlFormater.HasDetailScore(ShopTypeEnum.Beauty));
		assertFalse(ShopHtmlFormater.HasDetailScore(ShopTypeEnum.Car));
		assertFalse(ShopHtmlFormater.HasDetailScore(null));
	}

	@Test
	public void rankingTitles() {
		int best = ShopRankingTypeEnum.Best.value, taste = ShopRankingTypeEnum.TasteBest.value;
		// The Best title depends on the shop type, and an unknown ranking type gives null.
		assertEquals("最佳餐厅", ShopRankingUtils.getTitle(ShopTypeEnum.Food.value, best));
		assertEquals("最佳商户", ShopRankingUtils.getTitle(ShopTypeEnum.Hotel.value, best));
		assertEquals("房间最佳", ShopRankingUtils.getTitle(ShopTypeEnum.Hotel.value, taste));
		assertEquals("口味最佳", ShopRankingUtils.getTitle(ShopTypeEnum.Car.value, taste));
		assertEquals("本周热门", ShopRankingUtils.getTitle(ShopTypeEnum.Car.value, ShopRankingTypeEnum.Hot.value));
		assertNull(ShopRankingUtils.getTitle(ShopTypeEnum.Food.value, 99));
	}

	@Test
	public void shopPowerTitleAndSpecialChannel() {
		// 45 has a title constant; 25 and null have none.
		assertEquals(ShopUtils.SHOP_POWER_TITLE_45, ShopUtils.getShopPowerTitle((short) 45));
		assertNull(ShopUtils.getShopPowerTitle((short) 25));
		assertNull(ShopUtils.getShopPowerTitle(null));
		// Only channel 2 of Wedding is special.
		assertTrue(ShopUtils.IsSpecialChannel(2, ShopTypeEnum.Wedding));
		assertFalse(ShopUtils.IsSpecialChannel(3, ShopTypeEnum.Wedding));
		assertFalse(ShopUtils.IsSpecialChannel(1, ShopTypeEnum.Food));
	}

	@Test
	public void enumCodesAndLabels() {
		assertEquals(ShopSortItemEnum.Distance, ShopSortItemEnum.item(11));
		// An unknown sort code falls back to Default. SortModeEnum maps 0 to DESC, and 1 and 7 to
		// modes whose boolValue is false and true.
		assertEquals(ShopSortItemEnum.Default, ShopSortItemEnum.item(99));
		assertEquals(SortModeEnum.DESC, SortModeEnum.item(0));
		assertFalse(SortModeEnum.item(1).boolValue());
		assertTrue(SortModeEnum.item(7).boolValue());
		// Unlike the lookups above, an unknown MyListOrderTypeEnum code gives null.
		assertNull(MyListOrderTypeEnum.item(8));
		assertEquals("普查通过", ShopProductStatusEnum.get(ShopProductStatusEnum.item(1)));
		assertEquals("已删除", ShopSeriesStatusEnum.get(ShopSeriesStatusEnum.item(5)));
		assertEquals("environment", ShopRankingTypeEnum.item(5).toString());
	}

	@Test
	public void tagListsSplitPairs() {
		ShopDTO shop = new ShopDTO();
		// | separates tag pairs and , separates name from count; the list keeps the string's
		// order.
		shop.setShopTags("安静,3|约会,1");
		shop.setDishTags("红烧肉,5");
		List<String[]> tags = shop.getShopTagList();
		assertEquals(2, tags.size());
		assertArrayEquals(new String[] {"约会", "1"}, tags.get(1));
		assertArrayEquals(new String[] {"红烧肉", "5"}, shop.getDishTagList().get(0));
		// A ShopDTO with no tags gives empty lists, not null.
		assertTrue(new ShopDTO().getShopTagList().isEmpty());
		assertTrue(new ShopDTO().getDishTagList().isEmpty());
	}
}
