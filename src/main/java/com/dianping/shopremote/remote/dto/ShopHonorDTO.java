/*
 * Serializable bean holding a shop's honor values and two user thresholds as five primitive ints,
 * with one plain getter and setter for each.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class ShopHonorDTO implements Serializable {

	private static final long serialVersionUID = 7228879066845098376L;

    /**
     * All five fields are primitive int, so a new instance reads 0 everywhere and no value can be
     * marked as missing. shopId is int here, whereas ShopDTO uses Integer.
     */
    private int shopId;
    private int honorScore;
    private int honorLevel;
    private int userMinHonor;
    private int userMinDays;
    
	public int getShopId() {
		return shopId;
	}

	public void setShopId(int shopId) {
		this.shopId = shopId;
	}

	public int getHonorScore() {
		return honorScore;
	}

	public void setHonorScore(int honorScore) {
		this.honorScore = honorScore;
	}

	public int getHonorLevel() {
		return honorLevel;
	}

	public void setHonorLevel(int honorLevel) {
		this.honorLevel = honorLevel;
	}

	public int getUserMinHonor() {
		return userMinHonor;
	}

	public void setUserMinHonor(int userMinHonor) {
		this.userMinHonor = userMinHonor;
	}

	public int getUserMinDays() {
		return userMinDays;
	}

	public void setUserMinDays(int userMinDays) {
		this.userMinDays = userMinDays;
	}
  
}
