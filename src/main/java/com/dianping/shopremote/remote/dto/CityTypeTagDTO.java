/*
 * A serializable bean that ties a tag id and a tag name to a city and to two category ids. It has
 * one plain getter and setter per field, and no value is checked.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class CityTypeTagDTO implements Serializable {

	/**
	 * Held fixed so that instances serialized before a field change still deserialize; changing it
	 * makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 347530151542738677L;
	private int tagId;
	private int cityId;
	private int parentCategoryId;
	private int secondaryCategoryId;
	/**
	 * Stays null until set, while the int fields start at 0.
	 */
	private String tagName;

	public int getTagId() {
		return tagId;
	}
	public void setTagId(int tagId) {
		this.tagId = tagId;
	}
	public int getCityId() {
		return cityId;
	}
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
	public int getParentCategoryId() {
		return parentCategoryId;
	}
	public void setParentCategoryId(int parentCategoryId) {
		this.parentCategoryId = parentCategoryId;
	}
	public int getSecondaryCategoryId() {
		return secondaryCategoryId;
	}
	public void setSecondaryCategoryId(int secondaryCategoryId) {
		this.secondaryCategoryId = secondaryCategoryId;
	}
	public String getTagName() {
		return tagName;
	}
	public void setTagName(String tagName) {
		this.tagName = tagName;
	}
}
