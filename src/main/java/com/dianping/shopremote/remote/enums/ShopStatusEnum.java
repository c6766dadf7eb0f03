/*
 * Maps shop status codes 0 to 2 to constants, with a lookup from code.
 */
package com.dianping.shopremote.remote.enums;

/**
 * 
 * 商家状态
 * 
 */
public enum ShopStatusEnum {
	
	/**
     * 正常
     */
    Normal(0),
    /**
     * 暂停收录
     */
    SuspendCollects(1),
    /**
     * 已经关闭
     */
    Closed(2);

    public final int value;

    ShopStatusEnum(int value) {
        this.value = value;
    }

    /**
     * Returns the match or null, so any code outside 0 to 2, such as item(3), gives null.
     */
    public static ShopStatusEnum item(int value) {
        for (ShopStatusEnum statusEnumItem : ShopStatusEnum.values()) {
            if (statusEnumItem.value == value)
                return statusEnumItem;
        }

        return null;
    }
}
