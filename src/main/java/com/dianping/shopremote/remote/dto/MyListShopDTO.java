/*
 * A serializable bean that links one list id to one shop id. It also holds a reason text, an int
 * order, two URL strings, a status and the time the link was added.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.util.Date;

public class MyListShopDTO implements Serializable {

	private static final long serialVersionUID = 171322089253834153L;
	private int myListId;
	private int shopId;
	private String commendReason;
	/**
	 * A plain int with no ordering rule kept here; two entries of one list can hold the same
	 * value.
	 */
	private int orderId;
	/**
	 * Held as a string; nothing here checks its format.
	 */
	private String picUrl;
	private String fromUrl;
	/**
	 * A raw int, not an enum, so Db would write and read it unchanged.
	 */
	private int status;
	private Date addDate;

	public int getMyListId() {
		return myListId;
	}
	public void setMyListId(int myListId) {
		this.myListId = myListId;
	}
	public int getShopId() {
		return shopId;
	}
	public void setShopId(int shopId) {
		this.shopId = shopId;
	}
	public String getCommendReason() {
		return commendReason;
	}
	public void setCommendReason(String commendReason) {
		this.commendReason = commendReason;
	}
	public int getOrderId() {
		return orderId;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public String getFromUrl() {
		return fromUrl;
	}
	public void setFromUrl(String fromUrl) {
		this.fromUrl = fromUrl;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public Date getAddDate() {
		return addDate;
	}
	public void setAddDate(Date addDate) {
		this.addDate = addDate;
	}
}
