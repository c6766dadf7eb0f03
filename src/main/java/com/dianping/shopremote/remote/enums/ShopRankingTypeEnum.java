/*
 * Ranking kinds with codes 1 to 17, a lookup from code, and a lowercase key per kind kept in a
 * static EnumMap that toString reads.
 */
package com.dianping.shopremote.remote.enums;

import java.util.EnumMap;
import java.util.Map;

public enum ShopRankingTypeEnum {
	/**
	 * The codes run 1 to 17 in declaration order, so value equals ordinal() + 1; for example Hot
	 * is ordinal 0 and value 1. The item method still scans values() rather than relying on this.
	 */
	Hot(1), MemberAttend(2), Best(3), TasteBest(4), EnviromentBest(5), ServiceBest(
			6), FlyUp(7), New(8), TxReading(9), UnKnown(10), EditorCommend(11), OLFavor(
			12), MenFavor(13), StudentsFavor(14), BusinessFavor(15), MemberCollect(
			16), MemberCollectWeekly(17);

	public final int value;
	/**
	 * The enum constants are created before this static field and its static block run. The map is
	 * filled once during class initialization and then only read.
	 */
	private static Map<ShopRankingTypeEnum, String> em = new EnumMap<ShopRankingTypeEnum, String>(
			ShopRankingTypeEnum.class);

	static {
		em.put(ShopRankingTypeEnum.Best, "best");
		em.put(ShopRankingTypeEnum.EnviromentBest, "environment");
		em.put(ShopRankingTypeEnum.FlyUp, "trend");
		em.put(ShopRankingTypeEnum.Hot, "hot");
		em.put(ShopRankingTypeEnum.MemberAttend, "focus");
		em.put(ShopRankingTypeEnum.New, "new");
		em.put(ShopRankingTypeEnum.ServiceBest, "service");
		em.put(ShopRankingTypeEnum.TasteBest, "taste");
		em.put(ShopRankingTypeEnum.EditorCommend, "commend");
		em.put(ShopRankingTypeEnum.OLFavor, "officelady");
		em.put(ShopRankingTypeEnum.MenFavor, "boy");
		em.put(ShopRankingTypeEnum.StudentsFavor, "student");
		em.put(ShopRankingTypeEnum.BusinessFavor, "bussinessman");
		em.put(ShopRankingTypeEnum.MemberCollect, "wishlist");
		em.put(ShopRankingTypeEnum.MemberCollectWeekly, "wishlistweekly");
	}

	private ShopRankingTypeEnum(int value) {
		this.value = value;
	}

	/**
	 * Returns the constant whose code matches, or null for codes outside 1 to 17, such as item(0)
	 * or item(18).
	 */
	public static ShopRankingTypeEnum item(int value) {
		for (ShopRankingTypeEnum shopRankingTypeEnum : ShopRankingTypeEnum
				.values()) {
			if (shopRankingTypeEnum.value == value)
				return shopRankingTypeEnum;
		}
		return null;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Returns the lowercase key from em, not the constant name, so code that needs the identifier
	 * must call name(). A constant without an em entry (TxReading, UnKnown) returns its name().
	 */
	@Override
	public String toString() {
		return em.containsKey(this) ? em.get(this) : name();
	}
}
