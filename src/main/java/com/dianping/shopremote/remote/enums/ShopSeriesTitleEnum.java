/*
 * Four title codes, 1 to 4, are read through the public value field; there is no lookup from int.
 */
package com.dianping.shopremote.remote.enums;

public enum ShopSeriesTitleEnum {

	BelowFiveThousand(1), FiveToEightThousand(2), EightToTwentyThousand(3), OverTwentyThousand(4);
	
	public final int value;
	private ShopSeriesTitleEnum(int value) {
		this.value = value;
	}
}
