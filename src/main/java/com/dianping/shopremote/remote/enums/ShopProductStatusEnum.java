/*
 * Product review statuses with codes 0 to 5, a lookup from code and a display label for each
 * status.
 */
package com.dianping.shopremote.remote.enums;

import java.util.EnumMap;

public enum ShopProductStatusEnum {
	WaitVerify(0), CommonVerifyPass(1), CheckVerifyPass(2), CommonVerifyNotPass(3), CheckVerifyNotPass(
			4), Deleted(5);

	public final int value;

	private ShopProductStatusEnum(int value) {
		this.value = value;
	}

	/**
	 * Returns the constant with the matching code, or null for any code outside 0 to 5.
	 */
	public static ShopProductStatusEnum item(int value) {
		for (ShopProductStatusEnum statusEnumItem : ShopProductStatusEnum
				.values()) {
			if (statusEnumItem.value == value)
				return statusEnumItem;
		}
		return null;
	}

	/**
	 * Builds a new EnumMap on every call and fills it with a label for each of the six constants.
	 * For any non-null s the lookup finds a label. For s == null, EnumMap.get returns null and the
	 * following toString throws NullPointerException. This includes the result of item(6).
	 */
	public static String get(ShopProductStatusEnum s) {
		EnumMap<ShopProductStatusEnum, String> em = new EnumMap<ShopProductStatusEnum, String>(
				ShopProductStatusEnum.class);
		em.put(ShopProductStatusEnum.Deleted, "已删除");
		em.put(ShopProductStatusEnum.CheckVerifyNotPass, "抽查不通过");
		em.put(ShopProductStatusEnum.CheckVerifyPass, "抽查通过");
		em.put(ShopProductStatusEnum.CommonVerifyNotPass, "普查不通过");
		em.put(ShopProductStatusEnum.CommonVerifyPass, "普查通过");
		em.put(ShopProductStatusEnum.WaitVerify, "待审核");
		return em.get(s).toString();
	}
}
