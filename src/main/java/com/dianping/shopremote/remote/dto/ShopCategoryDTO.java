/*
 * A serializable category node with an id, a name, its parent category's id and a city id. Parents
 * are linked only by id, so building a tree means matching parentCategoryId against the categoryId
 * of other nodes.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class ShopCategoryDTO implements Serializable {

	private static final long serialVersionUID = 155670462648394832L;
	private int categoryId;
	private String categoryName;
	private int parentCategoryId;
	private int cityId;

	public int getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public int getParentCategoryId() {
		return parentCategoryId;
	}
	public void setParentCategoryId(int parentCategoryId) {
		this.parentCategoryId = parentCategoryId;
	}
	public int getCityId() {
		return cityId;
	}
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
}
