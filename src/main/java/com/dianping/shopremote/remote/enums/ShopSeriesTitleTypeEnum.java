/*
 * Title type codes 1 to 3 are read only through the public value field.
 */
package com.dianping.shopremote.remote.enums;

public enum ShopSeriesTitleTypeEnum {

	WeddingPhoto(1), WeddingCompanies(2), BabbyPhoto(3);
	
	public final int value;
	private ShopSeriesTitleTypeEnum(int value) {
		this.value = value;
	}
}
