/*
 * A serializable record of one change to a shop by a user: the kind of content, the action, the
 * content text and the time.
 */
package com.dianping.shopremote.remote.dto;

import com.dianping.shopremote.remote.enums.ShopModificationActionTypeEnum;
import com.dianping.shopremote.remote.enums.ShopModificationContentTypeEnum;

import java.io.Serializable;
import java.util.Date;

public class ShopModificationDTO implements Serializable {

	private static final long serialVersionUID = 827062179473666137L;
	private int shopModificationId;
	private int shopId;
	private int userId;
	/**
	 * If the bean goes through Db, each enum is stored as its int value field and read back by
	 * matching that value. An unknown code comes back as null.
	 */
	private ShopModificationContentTypeEnum type;
	private ShopModificationActionTypeEnum actionType;
	/**
	 * Free text with no length or format check here.
	 */
	private String content;
	private Date addTime;

	public int getShopModificationId() {
		return shopModificationId;
	}
	public void setShopModificationId(int shopModificationId) {
		this.shopModificationId = shopModificationId;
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
	public ShopModificationContentTypeEnum getType() {
		return type;
	}
	public void setType(ShopModificationContentTypeEnum type) {
		this.type = type;
	}
	public ShopModificationActionTypeEnum getActionType() {
		return actionType;
	}
	public void setActionType(ShopModificationActionTypeEnum actionType) {
		this.actionType = actionType;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Date getAddTime() {
		return addTime;
	}
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}
}
