/*
 * A serializable row of the DishTag table: a user, a shop, a dish name, an optional picture id and
 * a time. DishTagServiceImpl inserts it with Db.insertBean and reads it back with SELECT *.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.util.Date;

public class DishTagDTO implements Serializable {

	private static final long serialVersionUID = 199090414712738008L;
	private int shopId;
	private int userId;
	private String dishTag;
	/**
	 * The service treats only values above 0 as a picture, so 0 means none.
	 */
	private int picId;
	/**
	 * addDishTag overwrites this with the current time before inserting.
	 */
	private Date addTime;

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
	public Date getAddTime() {
		return addTime;
	}
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}
}
