/*
 * A serializable pair of a shop id and an int shopPower, with no range check on either.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class ShopStarDTO implements Serializable {

	private static final long serialVersionUID = 771908830000302584L;
	private int shopId;
	private int shopPower;

	public int getShopId() {
		return shopId;
	}
	public void setShopId(int shopId) {
		this.shopId = shopId;
	}
	public int getShopPower() {
		return shopPower;
	}
	public void setShopPower(int shopPower) {
		this.shopPower = shopPower;
	}
}
