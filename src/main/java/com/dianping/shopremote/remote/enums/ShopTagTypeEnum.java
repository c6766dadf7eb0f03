/*
 * Tag type codes are not in declaration order: PromoWishTag is 15 but declared between 52 and 70,
 * so ordinal order does not follow value.
 */
package com.dianping.shopremote.remote.enums;

public enum ShopTagTypeEnum {

	/**
	 * 商家单点打的tag
	 */
	ShopTag(10),
	
	/**
	 * 点评tag
	 */
	InfoTag(20),
	
	/**
	 * 菜品打的tag
	 */
	DishTag(30),
	
	/**
	 * 用户打的tag
	 */
	UserTag(40),
	
	/**
	 * 商家标签
	 */
	ShopWishTag(51),
	
	/**
	 * 商家点评标签
	 */
	InfoWishTag(52),
	
	/**
	 * 促销标签
	 */
	PromoWishTag(15),
	
	/**
	 * 促销小类tag
	 */
	PromoTag(70);
	
	/**
	 * Read directly by callers; no method maps an int back to a constant.
	 */
	public final int value;

	private ShopTagTypeEnum(int value) {
		this.value = value;
	}
}
