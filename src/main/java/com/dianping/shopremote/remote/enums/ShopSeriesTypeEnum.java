/*
 * Two series type codes are read through value, with no reverse lookup.
 */
package com.dianping.shopremote.remote.enums;

public enum ShopSeriesTypeEnum {

	Classic(1), Activity(2);
	
	public final int value;
	private ShopSeriesTypeEnum(int value) {
		this.value = value;
	}
}
