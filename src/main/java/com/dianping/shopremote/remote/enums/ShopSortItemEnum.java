/*
 * Maps sort codes 1 to 12 to sort fields and exposes each code through both value and getValue.
 */
package com.dianping.shopremote.remote.enums;

public enum ShopSortItemEnum {
	Default(1),
	Popularity(2),

	ShopPower(3),

	Score(4),
	Score1(5),
	Score2(6),
	Score3(7),

	AvgPrice(8),

	SMSPromoId(9),

	ReviewNum(10),
	Distance(11),
	ShopID(12);
	

	public final int value;

	public int getValue() {
		return value;
	}

	private ShopSortItemEnum(int value) {
		this.value = value;
	}

	/**
	 * Unlike the null-returning lookups in this package, an unknown code falls back to Default.
	 * For example, item(0) or item(13) yields Default, whose value is 1.
	 */
	public static ShopSortItemEnum item(int value) {
		for (ShopSortItemEnum shopSortItem : ShopSortItemEnum.values()) {
			if (shopSortItem.value == value)
				return shopSortItem;
		}
		return Default;
	}
}
