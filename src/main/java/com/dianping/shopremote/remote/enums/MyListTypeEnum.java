/*
 * Maps list filter codes 0 to 5 to constants. ALL is code 0, so item(0) returns ALL rather than
 * null.
 */
package com.dianping.shopremote.remote.enums;

public enum MyListTypeEnum {
	ALL(0),
	ShopType(1),
	BDistrict(2),
	Cuisine(3),
	Tag(4),
	EFriend(5);
	public final int value;
	private MyListTypeEnum(int value){
		this.value = value;
	}
	
	public static MyListTypeEnum item(int value){
		for(MyListTypeEnum MyListTypeItem: MyListTypeEnum.values()){
			if(MyListTypeItem.value==value)
				return MyListTypeItem;
		}
		// Any code outside 0 to 5, for example item(6), falls through the loop to null.
		return null;
	}
	
	public int getValue() {
		return value;
	}
}
