/*
 * The three codes 1, 2 and 4 are distinct powers of two.
 */
package com.dianping.shopremote.remote.enums;

public enum SEOTypeEnum {
	PageTitle(1),
	PageKeywords(2),
	PageDescription(4);
	
	public final int value;
	private SEOTypeEnum(int value){
		this.value = value;
	}
	
	/**
	 * Matches only an exact code, so item(3) or item(0) returns null.
	 */
	public static SEOTypeEnum item(int value){
		for(SEOTypeEnum SEOTypeItem: SEOTypeEnum.values()){
			if(SEOTypeItem.value==value)
				return SEOTypeItem;
		}
		return null;
	}
	
	public int getValue() {
		return value;
	}
}
