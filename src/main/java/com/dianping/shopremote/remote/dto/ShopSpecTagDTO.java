/*
 * A serializable tag added to a shop in a city. It has its own id and records the author as either
 * a user id or a cookie user name.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.util.Date;

public class ShopSpecTagDTO implements Serializable {

	private static final long serialVersionUID = 751923726382437551L;
	private int shopSpecTagId;
	private int shopId;
	private int cityId;
	/**
	 * Only one of userId and cookieUserName may be filled for a given tag; nothing here requires
	 * either one.
	 */
	private int userId;
	private String cookieUserName;
	private String tagName;
	private Date addTime;

	public int getShopSpecTagId() {
		return shopSpecTagId;
	}
	public void setShopSpecTagId(int shopSpecTagId) {
		this.shopSpecTagId = shopSpecTagId;
	}
	public int getShopId() {
		return shopId;
	}
	public void setShopId(int shopId) {
		this.shopId = shopId;
	}
	public int getCityId() {
		return cityId;
	}
	public void setCityId(int cityId) {
		this.cityId = cityId;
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
	public Date getAddTime() {
		return addTime;
	}
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}
}
