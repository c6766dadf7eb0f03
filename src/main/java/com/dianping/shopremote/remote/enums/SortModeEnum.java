/*
 * Two sort directions, with a lookup that defaults to DESC and a boolean view of the direction.
 */
package com.dianping.shopremote.remote.enums;

public enum SortModeEnum {
    ASC(1),
    DESC(2);

    public final int value;

    private SortModeEnum(int value) {
        this.value = value;
    }

    public static SortModeEnum item(int value) {
        for (SortModeEnum sortMode : SortModeEnum.values()) {
            if (sortMode.value == value)
                return sortMode;
        }

        // An unknown code falls back to DESC, so item(0) returns DESC rather than null.
        return DESC;
    }

    /**
     * Returns true only for DESC; for example, item(0).boolValue() is true and ASC.boolValue() is
     * false.
     */
    public boolean boolValue() {
        return this.value == DESC.value;
    }

    public int getValue() {
        return value;
    }
}
