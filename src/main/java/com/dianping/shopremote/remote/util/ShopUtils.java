/*
 * Helpers for shop display text: a star title from shopPower, a special-channel check, and
 * building a ScoreNameDTO. The DTO is filled by calling ShopHtmlFormater once per score item. The
 * int overload resolves the enum by value and then delegates to the enum overload.
 */
package com.dianping.shopremote.remote.util;

import com.dianping.shopremote.remote.dto.ScoreNameDTO;
import com.dianping.shopremote.remote.enums.ScoreItemEnum;
import com.dianping.shopremote.remote.enums.ShopTypeEnum;

public class ShopUtils {

	public static final String SHOP_POWER_TITLE_50 = "五星商户";
	public static final String SHOP_POWER_TITLE_45 = "准五星商户";
	public static final String SHOP_POWER_TITLE_40 = "四星商户";
	public static final String SHOP_POWER_TITLE_35 = "准四星商户";
	public static final String SHOP_POWER_TITLE_30 = "三星商户";
	public static final String SHOP_POWER_TITLE_20 = "二星商户";
	public static final String SHOP_POWER_TITLE_10 = "一星商户";
	public static final String SHOP_POWER_TITLE_0 = "该商户暂无星级";

	/** 原始请求的url */
	public static final String URLREWRITE_ORIGINAL_URL = "original-url";

	/** Tracker使用的变量名称 */
	public static final String TRACKER_REQUEST = "REQUEST";

	/**
	 * 获取shopPowerTitle
	 */
	public static String getShopPowerTitle(Short shopPower) {
		// Only the exact values 0, 10, 20, 30, 35, 40, 45 and 50 have titles. Null and any other
		// value, such as 25, give null, while 0 gives a "no stars" text rather than null.
		if (shopPower == null) {
			return null;
		}
		if (shopPower == 0) {
			return SHOP_POWER_TITLE_0;
		}
		if (shopPower == 10) {
			return SHOP_POWER_TITLE_10;
		}
		if (shopPower == 20) {
			return SHOP_POWER_TITLE_20;
		}
		if (shopPower == 30) {
			return SHOP_POWER_TITLE_30;
		}
		if (shopPower == 35) {
			return SHOP_POWER_TITLE_35;
		}
		if (shopPower == 40) {
			return SHOP_POWER_TITLE_40;
		}
		if (shopPower == 45) {
			return SHOP_POWER_TITLE_45;
		}
		if (shopPower == 50) {
			return SHOP_POWER_TITLE_50;
		}
		return null;
	}
	
	/**
	 * 是否是一些特殊的城市频道
	 */
	public static boolean IsSpecialChannel(int cityId, ShopTypeEnum shopType) {
		// Only city ids 1, 2 and 4 combined with Wedding return true. Every other pair, including
		// a null shopType, returns false.
		if ( cityId== 1 || cityId == 2 || cityId ==4) {
			if (ShopTypeEnum.Wedding == shopType) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Score4 has no case in either ShopHtmlFormater table, so score4 is always "评分".
	 */
	public static ScoreNameDTO getScoreNameByShopType(ShopTypeEnum shopType,int cityID, boolean isMultiCategoryCity) {
		ScoreNameDTO scoreNameDto = new ScoreNameDTO();
		scoreNameDto.setScore1(ShopHtmlFormater.getScoreNameByShopType(shopType, ScoreItemEnum.Score1, cityID, isMultiCategoryCity));
		scoreNameDto.setScore2(ShopHtmlFormater.getScoreNameByShopType(shopType, ScoreItemEnum.Score2, cityID, isMultiCategoryCity));
		scoreNameDto.setScore3(ShopHtmlFormater.getScoreNameByShopType(shopType, ScoreItemEnum.Score3, cityID, isMultiCategoryCity));
		scoreNameDto.setScore4(ShopHtmlFormater.getScoreNameByShopType(shopType, ScoreItemEnum.Score4, cityID, isMultiCategoryCity));
		scoreNameDto.setAvgPrice(ShopHtmlFormater.getScoreNameByShopType(shopType, ScoreItemEnum.AvgPrice, cityID, isMultiCategoryCity));
		return scoreNameDto;
	}
	
	public static ScoreNameDTO getScoreNameByShopType(int shopType,int cityID, boolean isMultiCategoryCity) {
		// Linear scan over ShopTypeEnum.values(). An unmatched int leaves sType null, so the
		// labels fall back to "评分" for the scores and "费用" for average price.
		ShopTypeEnum sType = null;
		for (ShopTypeEnum shopTypeEnum : ShopTypeEnum.values()) {
			if (shopTypeEnum.value==shopType) {
				sType = shopTypeEnum;
				break;
			}
		}
		return ShopUtils.getScoreNameByShopType(sType, cityID, isMultiCategoryCity);
	}

}
