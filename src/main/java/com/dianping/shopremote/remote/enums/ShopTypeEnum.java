/*
 * Shop category codes run from 10 to 80 in steps of 5 or 10. They are read through value, and
 * there is no reverse lookup.
 */
package com.dianping.shopremote.remote.enums;

public enum ShopTypeEnum {
	Food(10),
	Shopping(20),
	Life(30),
	Service(40),
	Sports(45),
	Beauty(50),
	Wedding(55),
	Hotel(60),
	Car(65),
	Baby(70),
	Other(80);
	
	public final int value;
	
	private ShopTypeEnum(int value){
		this.value = value;
	}
}
