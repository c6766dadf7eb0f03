/*
 * Serializable bean carrying six values: myListId, fromUserId, toUserId, flowerTypeId, myListTitle
 * and addDate. They pass through plain getters and setters with no checks. The int ids read as 0
 * when never set, and addDate and myListTitle read as null.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.util.Date;

public class MyListFlowerDTO implements Serializable {

	/**
	 * This is a fixed serialization id; changing it makes streams written earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 6550025714911004913L;

	private int myListId;

	private int fromUserId;

	private Date addDate;

	private int toUserId;

	private int flowerTypeId;

	private String myListTitle;

	public int getMyListId() {
		return myListId;
	}

	public void setMyListId(int myListId) {
		this.myListId = myListId;
	}

	public int getFromUserId() {
		return fromUserId;
	}

	public void setFromUserId(int fromUserId) {
		this.fromUserId = fromUserId;
	}

	public Date getAddDate() {
		return addDate;
	}

	public void setAddDate(Date addDate) {
		this.addDate = addDate;
	}

	public int getToUserId() {
		return toUserId;
	}

	public void setToUserId(int toUserId) {
		this.toUserId = toUserId;
	}

	public int getFlowerTypeId() {
		return flowerTypeId;
	}

	public void setFlowerTypeId(int flowerTypeId) {
		this.flowerTypeId = flowerTypeId;
	}

	public void setMyListTitle(String myListTitle) {
		this.myListTitle = myListTitle;
	}

	public String getMyListTitle() {
		return myListTitle;
	}

}
