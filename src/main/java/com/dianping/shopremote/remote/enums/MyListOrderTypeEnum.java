/*
 * Maps integer order codes 1 to 7 to list ordering constants.
 */
package com.dianping.shopremote.remote.enums;

public enum MyListOrderTypeEnum {
	Date(1),
	FlowerCount(2),
	ReplyCount(3),
	Hits(4),
	Hot(5),
	MyListType(6),
	Popularity(7);
	
	public final int value;
	private MyListOrderTypeEnum(int value){
		this.value = value;
	}
	
	/**
	 * Scans values() in declaration order and returns the first constant whose code matches. Any
	 * unknown code gets null, for example item(8).
	 */
	public static MyListOrderTypeEnum item(int value){
		for(MyListOrderTypeEnum MyListOrderTypeItem: MyListOrderTypeEnum.values()){
			if(MyListOrderTypeItem.value==value)
				return MyListOrderTypeItem;
		}
		return null;
	}
	
	public int getValue() {
		return value;
	}
}
