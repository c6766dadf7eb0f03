/*
 * Series review statuses with codes 0 to 5, a lookup from code and a display label for each
 * status.
 */
package com.dianping.shopremote.remote.enums;

import java.util.EnumMap;

public enum ShopSeriesStatusEnum {
	WaitVerify(0), CommonVerifyPass(1), CheckVerifyPass(2), CommonVerifyNotPass(3), CheckVerifyNotPass(4), Deleted(5);
	public final int value;

	private ShopSeriesStatusEnum(int value) {
		this.value = value;
	}

	/**
	 * Any code other than 0 to 5 returns null.
	 */
	public static ShopSeriesStatusEnum item(int value) {
		for (ShopSeriesStatusEnum statusEnumItem : ShopSeriesStatusEnum
				.values()) {
			if (statusEnumItem.value == value)
				return statusEnumItem;
		}
		return null;
	}
	
	/**
	 * Creates and fills a new six-entry EnumMap on every call. A non-null s always finds its
	 * label, while s == null makes get return null and toString throw NullPointerException.
	 */
	public static String get(ShopSeriesStatusEnum s) {
		EnumMap<ShopSeriesStatusEnum, String> em = new EnumMap<ShopSeriesStatusEnum, String>(
				ShopSeriesStatusEnum.class);
		em.put(ShopSeriesStatusEnum.Deleted, "已删除");
		em.put(ShopSeriesStatusEnum.CheckVerifyNotPass, "抽查不通过");
		em.put(ShopSeriesStatusEnum.CheckVerifyPass, "抽查通过");
		em.put(ShopSeriesStatusEnum.CommonVerifyNotPass, "普查不通过");
		em.put(ShopSeriesStatusEnum.CommonVerifyPass, "普查通过");
		em.put(ShopSeriesStatusEnum.WaitVerify, "待审核");
		return em.get(s).toString();
	}
}
