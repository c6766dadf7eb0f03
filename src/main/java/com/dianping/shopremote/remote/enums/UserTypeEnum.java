/*
 * Two user kinds, codes 1 and 2, read through the public value field.
 */
package com.dianping.shopremote.remote.enums;

public enum UserTypeEnum{
	Member(1),
	Organization(2);
	
	public final int value;
	private UserTypeEnum(int value){
		this.value = value;
	}
	
}
