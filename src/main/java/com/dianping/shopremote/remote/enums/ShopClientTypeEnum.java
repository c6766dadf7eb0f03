/*
 * Client codes are sparse: 1 to 4, then 100 and 125 to 127.
 */
package com.dianping.shopremote.remote.enums;

public enum ShopClientTypeEnum {
	Main(1),
	MobileDefault(2),
	Andorid(3),
	iphone(4),
	ShopMangement(100),
	Baidu(125),
	AutoNavi(126),
	IpeenShop(127);

	public final int value;
	private ShopClientTypeEnum(int value)
	{
		this.value = value;
	}
	
	/**
	 * Returns the exact match or null, so item(5) or item(101) yields null. There is no getValue,
	 * so callers read the public value field.
	 */
	public static ShopClientTypeEnum item(int value){
		for (ShopClientTypeEnum enumItem : ShopClientTypeEnum.values()) {
			if (enumItem.value == value)
				return enumItem;
		}

		return null;
	}
}
