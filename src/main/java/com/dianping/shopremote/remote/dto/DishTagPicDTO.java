/*
 * A DishTag row as findDishTagPicList returns it, so every instance from that query has picId
 * above 0. SELECT * fills only the columns that match these four properties.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class DishTagPicDTO implements Serializable {

	private static final long serialVersionUID = 582119671500466010L;
	private int shopId;
	private String dishTag;
	private int picId;
	private int userId;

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
	public int getPicId() {
		return picId;
	}
	public void setPicId(int picId) {
		this.picId = picId;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
}
