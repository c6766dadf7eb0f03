/*
 * Serializable bean pairing a product id with pID, vID and a string value.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class ShopProductItemPropDTO  implements Serializable{
    private static final long serialVersionUID = -6826596655627273137L;
    private int productId;
    private int pID;
    private int vID;
    private String value;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Because the getter is getPID, JavaBeans introspection keeps the capitals and names the
     * property PID, not pID. getVID likewise gives VID, so name-based mapping must use those
     * forms.
     */
    public int getPID() {
        return pID;
    }

    public void setPID(int pID) {
        this.pID = pID;
    }

    public int getVID() {
        return vID;
    }

    public void setVID(int vID) {
        this.vID = vID;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    
}
