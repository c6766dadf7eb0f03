/*
 * A shop's tag with its usage totals, built by the grouped PIC_SUM query in DishTagServiceImpl.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class DishTagPicSumDTO implements Serializable {

	private static final long serialVersionUID = 735314225693652953L;
	private int shopId;
	private String dishTag;
	/**
	 * The number of DishTag rows with this shop and tag.
	 */
	private int tagCount;
	/**
	 * Counts only those rows whose picId is above 0, so it never exceeds tagCount.
	 */
	private int picCount;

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
	public int getTagCount() {
		return tagCount;
	}
	public void setTagCount(int tagCount) {
		this.tagCount = tagCount;
	}
	public int getPicCount() {
		return picCount;
	}
	public void setPicCount(int picCount) {
		this.picCount = picCount;
	}
}
