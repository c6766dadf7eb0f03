/*
 * Fills two lookup tables once in the static block. One maps rank-type values to titles, the other
 * maps shop-type values to "best" titles, and getTitle combines them. The Best rank gets a suffix
 * chosen by whether the shop is Food. TasteBest is replaced by the shop-type title, falling back
 * to Food's. Other rank types return their plain title, or null if unmapped.
 */
package com.dianping.shopremote.remote.util;

import com.dianping.shopremote.remote.enums.ShopRankingTypeEnum;
import com.dianping.shopremote.remote.enums.ShopTypeEnum;

import java.util.HashMap;
import java.util.Map;

public class ShopRankingUtils{
	
	/**
	 * Keyed by ShopRankingTypeEnum.value. getTitle reads it for every rank type.
	 */
	public static final Map<Integer, String> SHOP_RANKING_TITLE = new HashMap<>();
	/**
	 * Holds only four shop types, and getTitle consults it only for TasteBest.
	 */
	public static final Map<Integer, String> SHOP_RANKING_SHOPTYPE_TITLE;

	static {
		SHOP_RANKING_TITLE.put(ShopRankingTypeEnum.Best.value, "最佳");
		SHOP_RANKING_TITLE.put(ShopRankingTypeEnum.EnviromentBest.value, "环境最佳");
		SHOP_RANKING_TITLE.put(ShopRankingTypeEnum.FlyUp.value, "飙升榜");
		SHOP_RANKING_TITLE.put(ShopRankingTypeEnum.Hot.value, "本周热门");
		SHOP_RANKING_TITLE.put(ShopRankingTypeEnum.MemberAttend.value, "食神关注");
		SHOP_RANKING_TITLE.put(ShopRankingTypeEnum.New.value, "最新加入");
		SHOP_RANKING_TITLE.put(ShopRankingTypeEnum.ServiceBest.value, "服务最佳");
		SHOP_RANKING_TITLE.put(ShopRankingTypeEnum.TasteBest.value, "口味最佳");
		SHOP_RANKING_TITLE.put(ShopRankingTypeEnum.EditorCommend.value, "编辑推荐");
		
		SHOP_RANKING_TITLE.put(ShopRankingTypeEnum.OLFavor.value, "白领女性最钟情");
		SHOP_RANKING_TITLE.put(ShopRankingTypeEnum.MenFavor.value, "男士评价最好");
		SHOP_RANKING_TITLE.put(ShopRankingTypeEnum.StudentsFavor.value, "学生最喜欢");
		SHOP_RANKING_TITLE.put(ShopRankingTypeEnum.BusinessFavor.value, "商务人士评价最高");
		
		SHOP_RANKING_TITLE.put(ShopRankingTypeEnum.MemberCollect.value, "大家最想去的");
		
		SHOP_RANKING_SHOPTYPE_TITLE = new HashMap<>(); 
		SHOP_RANKING_SHOPTYPE_TITLE.put(ShopTypeEnum.Food.value, "口味最佳");
		SHOP_RANKING_SHOPTYPE_TITLE.put(ShopTypeEnum.Shopping.value, "产品最佳");
		SHOP_RANKING_SHOPTYPE_TITLE.put(ShopTypeEnum.Hotel.value, "房间最佳");
		SHOP_RANKING_SHOPTYPE_TITLE.put(ShopTypeEnum.Beauty.value, "效果最佳");
	}

	/**
	 * 获取排行榜标题
	 */
	public static String getTitle(int shopType, int rankType) {
		// best and taste best
		String txt = SHOP_RANKING_TITLE.get(rankType);

		// With rankType Best and shopType Food the result is "最佳餐厅". Any other shopType gives
		// "最佳商户".
		if (rankType == ShopRankingTypeEnum.Best.value) {
			if (shopType == ShopTypeEnum.Food.value) {
				txt += "餐厅";
			} else {
				txt += "商户";
			}
			return txt;
		}

		if (rankType == ShopRankingTypeEnum.TasteBest.value) {
			// Hotel gives "房间最佳". An unmapped type such as Car falls back to Food's "口味最佳". The
			// value read from SHOP_RANKING_TITLE is discarded on this path.
			if (SHOP_RANKING_SHOPTYPE_TITLE.containsKey(shopType)) {
				txt = SHOP_RANKING_SHOPTYPE_TITLE.get(shopType);
			} else {
				txt = SHOP_RANKING_SHOPTYPE_TITLE.get(ShopTypeEnum.Food.value);
			}

			return txt;
		}

		// A rankType missing from SHOP_RANKING_TITLE gives null, because HashMap.get returns null.
		return txt;
	}
}
