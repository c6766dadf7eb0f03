/*
 * Serializable bean for one tag link. It ties a user, shop, shop type and review to a tag name, a
 * validity flag and a count. Each field is stored and returned unchanged through its own accessor
 * pair.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class ShopTagDTO implements Serializable {
	
	private static final long serialVersionUID = 292584794775145382L;
	private int userId;
	private String tagName;
	private int shopId;
	/**
	 * The boolean getter is named getIsValid, not isValid. Bean introspection therefore reports
	 * this property as isValid, and callers must use getIsValid and setIsValid.
	 */
	private boolean isValid;
	private int shopType;
	private int reviewId;
	public int getReviewId() {
		return reviewId;
	}
	public void setReviewId(int reviewId) {
		this.reviewId = reviewId;
	}
	public int getTagCount() {
		return tagCount;
	}
	public void setTagCount(int tagCount) {
		this.tagCount = tagCount;
	}
	/**
	 * Declaring tagCount after its accessors has no effect in Java; it defaults to 0 like the
	 * other ints.
	 */
	private int tagCount;
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getTagName() {
		return tagName;
	}
	public void setTagName(String tagName) {
		this.tagName = tagName;
	}
	public int getShopId() {
		return shopId;
	}
	public void setShopId(int shopId) {
		this.shopId = shopId;
	}
	public boolean getIsValid() {
		return this.isValid;
	}
	public void setIsValid(boolean isValid) {
		this.isValid = isValid;
	}
	public int getShopType() {
		return shopType;
	}
	public void setShopType(int shopType) {
		this.shopType = shopType;
	}
	
}
