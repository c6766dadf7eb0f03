/*
 * Serializable record of one log entry for a shop, holding a shop id, a user id and a time.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.util.Date;

public class ShopLogDTO implements Serializable {

    private static final long serialVersionUID = 26605986071209693L;

    private int shopId;
    private int logUser;
    private Date logTime;

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getShopId() {
        return this.shopId;
    }

    @Override
    public String toString() {
        // Appends shopId, logTime and logUser straight after Object's class@hash text, with no
        // separators. For example, shopId 12 and logUser 3 give the hash, then "12", then the
        // Date's text (or "null" if unset), then "3".
        return super.toString() + this.getShopId() + this.getLogTime() + this.getLogUser();
    }

    public void setLogUser(int logUser) {
        this.logUser = logUser;
    }

    public int getLogUser() {
        return logUser;
    }

    public void setLogTime(Date logTime) {
        this.logTime = logTime;
    }

    public Date getLogTime() {
        return logTime;
    }


}
