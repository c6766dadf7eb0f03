/*
 * Turns a shop type and a score item into the label shown for that score, and says whether a shop
 * type shows detailed scores. The four-argument getScoreNameByShopType uses isMultiCategoryCity to
 * pick one of two label tables. The Eva table also labels Beauty and Hotel scores, and gives
 * Sports "人均" for average price. Both tables return "评分" when nothing matches, and "费用" for
 * AvgPrice when the shop type is null or unlisted.
 */
package com.dianping.shopremote.remote.util;

import com.dianping.shopremote.remote.enums.ScoreItemEnum;
import com.dianping.shopremote.remote.enums.ShopTypeEnum;

public final class ShopHtmlFormater {
	private ShopHtmlFormater() {
	}
	
	/**
	 * Beauty, Food, Hotel and Shopping give true. Null and every other type named in the switch
	 * give false. A type with no case falls through to the final true.
	 */
	public static boolean HasDetailScore(ShopTypeEnum shopType) {
		if(shopType == null) {
			return false;
		}
		switch(shopType) {
		case Baby: return false ;
		case Beauty : return true;
		case Car : return false;
		case Food: return true;
		case Hotel: return true;
		case Life: return false;
		case Other: return false;
		case Service: return false;
		case Shopping : return true;
		case Sports: return false;
		case Wedding: return false;
		}
		return true;
	}
	
	public static String  getScoreNameByShopType(ShopTypeEnum shopType, ScoreItemEnum scoreItem, int cityID, boolean isMultiCategoryCity) {
		if (isMultiCategoryCity)
			return getScoreNameByShopTypeEva(shopType, scoreItem);
		else
			return getScoreNameByShopType(shopType, scoreItem);
	}

	public static String  getScoreNameByShopTypeEva(ShopTypeEnum shopType, ScoreItemEnum scoreItem) {
		
		String scoreName = "评分";
		
		// A null shopType with AvgPrice still gets "费用". Any other null argument gets the default
		// "评分".
		if(scoreItem ==null || shopType == null ) {
			if(shopType == null && scoreItem != null && scoreItem == ScoreItemEnum.AvgPrice) {
				return "费用";
			}
			return scoreName;
		}
		
		// Score items with no case (Score4 here) and shop types with no inner case keep "评分". For
		// example, Score1 for Car returns "评分".
		switch(scoreItem) {
		case Score1:
			switch(shopType) {
			case Food:
				scoreName = "口味";
				break;
			case Beauty:
				scoreName = "效果";
				break;
			case Hotel:
				scoreName = "房间";
				break;
			case Life:
			case Service:
				scoreName = "总分";
				break;
			case Shopping:
				scoreName = "产品";
				break;
			}
			break;
		case Score2:
			switch(shopType) {
			case Food:
			case Beauty :
			case Hotel:
			case Life:
			case Service:
			case Shopping:
				scoreName = "环境";
				break;
			}
			break;
		case Score3:
			switch(shopType) {
			case Food:
			case Beauty :
			case Hotel:
			case Life:
			case Service:
			case Shopping:
				scoreName = "服务";
				break;
			} 
			break;
		case AvgPrice:
			switch(shopType) {
			case Sports:
			case Food:
			case Life:
				scoreName = "人均";
				break;
			case Beauty:
			case Shopping:
				scoreName = "消费";
				break;
			case Hotel:
			case Car:
			case Service:
			case Wedding:
			case Baby:
			case Other:	
				scoreName = "费用";
				break;
			// Types not listed above, such as Sports in this table, also get "费用".
			default:
				scoreName = "费用";
			}
			break;
		} 
		
		return scoreName;
	}
	
	/**
	 * This has the same shape as the Eva table, but Beauty and Hotel get no Score1 to Score3
	 * labels, and only Food, Life and Shopping differ from "费用" for AvgPrice.
	 */
	public static String  getScoreNameByShopType(ShopTypeEnum shopType, ScoreItemEnum scoreItem) {
		
		String scoreName = "评分";
		
		if(scoreItem ==null || shopType == null ) {
			if(shopType == null && scoreItem != null && scoreItem == ScoreItemEnum.AvgPrice) {
				return "费用";
			}
			return scoreName;
		}
		
		switch(scoreItem) {
		case Score1:
			switch(shopType) {
			case Food:
				scoreName = "口味";
				break;
			case Life:
			case Service:
				scoreName = "总分";
				break;
			case Shopping:
				scoreName = "产品";
				break;
			}
			break;
		case Score2:
			switch(shopType) {
			case Food:
			case Life:
			case Service:
			case Shopping:
				scoreName = "环境";
				break;
			}
			break;
		case Score3:
			switch(shopType) {
			case Food:
			case Life:
			case Service:
			case Shopping:
				scoreName = "服务";
				break;
			} 
			break;
		case AvgPrice:
			switch(shopType) {
			case Food:
				scoreName = "人均";
				break;
			case Life:
				scoreName = "人均";
				break;
			case Shopping:
				scoreName = "消费";
				break;
			case Service:
				scoreName = "费用";
				break;
			default:
				scoreName = "费用";
			}
			break;
		} 
		
		return scoreName;
	}
	
}
