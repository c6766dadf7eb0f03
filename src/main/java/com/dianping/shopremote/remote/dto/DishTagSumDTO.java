/*
 * One tag of a shop with its row count, as findDishTagSumOtherList groups and ranks DishTag rows.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class DishTagSumDTO implements Serializable {

	private static final long serialVersionUID = 377465547730455439L;
	private int shopId;
	private String dishTag;
	/**
	 * Filled from the sumCount alias of COUNT(*), and the list is sorted on it, descending.
	 */
	private int sumCount;

	public int getShopId() {
		return shopId;
	}
	public void setShopId(int shopId) {
		this.shopId = shopId;
	}
	public String getDishTag() {
		return dishTag;
	}
	public void setDishTag(String dishTag) {
		this.dishTag = dishTag;
	}
	public int getSumCount() {
		return sumCount;
	}
	public void setSumCount(int sumCount) {
		this.sumCount = sumCount;
	}
}
