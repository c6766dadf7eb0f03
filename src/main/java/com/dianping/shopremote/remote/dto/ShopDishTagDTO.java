/*
 * A row of the ShopDishTag table, written and read by DishTagServiceImpl. It records a tag name
 * added to a shop by either a user id or a cookie user name, and it can be tied to a review.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.util.Date;

public class ShopDishTagDTO implements Serializable {

	private static final long serialVersionUID = 168149772622318118L;
	/**
	 * Generated by the database. insertBean skips it and updateBean uses it as the WHERE key, so
	 * it must be set before an update.
	 */
	private int shopDishTagId;
	private int shopId;
	private int userId;
	private String cookieUserName;
	private String tagName;
	/**
	 * A value of 0 marks a tag added directly, and the service's find-by-user queries keep only
	 * those rows. deleteShopDishTagByReviewUser removes only rows above 0.
	 */
	private int reviewId;
	private Date addTime;

	public int getShopDishTagId() {
		return shopDishTagId;
	}
	public void setShopDishTagId(int shopDishTagId) {
		this.shopDishTagId = shopDishTagId;
	}
	public int getShopId() {
		return shopId;
	}
	public void setShopId(int shopId) {
		this.shopId = shopId;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getCookieUserName() {
		return cookieUserName;
	}
	public void setCookieUserName(String cookieUserName) {
		this.cookieUserName = cookieUserName;
	}
	public String getTagName() {
		return tagName;
	}
	public void setTagName(String tagName) {
		this.tagName = tagName;
	}
	public int getReviewId() {
		return reviewId;
	}
	public void setReviewId(int reviewId) {
		this.reviewId = reviewId;
	}
	public Date getAddTime() {
		return addTime;
	}
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}
}
