/*
 * Content codes 0 to 3 are read through the public value field, and no int-to-constant lookup
 * exists.
 */
package com.dianping.shopremote.remote.enums;

public enum ShopModificationContentTypeEnum {
	More(0),
	Base(1),
	PublicTransit(2),
	Map(3);
	
public final int value;
	
	private ShopModificationContentTypeEnum(int value){
		this.value = value;
	}
}
