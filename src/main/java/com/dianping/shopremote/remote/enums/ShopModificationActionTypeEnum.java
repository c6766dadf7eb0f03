/*
 * Action codes 1 to 5 are read only through the public value field; no method maps an int back to
 * a constant.
 */
package com.dianping.shopremote.remote.enums;

public enum ShopModificationActionTypeEnum {
	New(1), 
	Update(2), 
	Delete(3), 
	ManagerUpdate(4), 
	PoiUpdate(5);

	public final int value;
	
	private ShopModificationActionTypeEnum(int value) {
		this.value = value;
	}
}
