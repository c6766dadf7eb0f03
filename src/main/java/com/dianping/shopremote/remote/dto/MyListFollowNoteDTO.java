/*
 * Serializable bean holding fourteen independent values: note ids (followNoteId, mainNoteId,
 * grandpaId), user ids, body text, two dates, a userIP string and several int counters or codes.
 * The setters store values unchanged. Nothing keeps replyCount, verifyStatus or userType within
 * any range. Unset int fields read as 0, and strings and dates read as null.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.util.Date;

public class MyListFollowNoteDTO implements Serializable {

	/**
	 * This id is fixed so that serialized instances stay compatible across builds. Changing it
	 * breaks the deserialization of older streams.
	 */
	private static final long serialVersionUID = 3389911142687334957L;

	private int followNoteId;

	private int mainNoteId;

	private int fromUserId;

	private String noteBody;

	private Date addDate;

	/**
	 * updateDate is not derived from addDate and is not touched by any other setter. It changes
	 * only through setUpdateDate.
	 */
	private Date updateDate;

	private String userIP;

	private int toUserId;

	/**
	 * mainNoteTitle is held alongside mainNoteId, but nothing here keeps the two consistent with
	 * each other.
	 */
	private String mainNoteTitle;

	private int originalUserId;

	private int grandpaId;

	private int userType;

	/**
	 * replyCount is a stored number, not computed from other fields. A value of 0 is
	 * indistinguishable from never having been set.
	 */
	private int replyCount;

	private int verifyStatus;

	public int getFollowNoteId() {
		return followNoteId;
	}

	public void setFollowNoteId(int followNoteId) {
		this.followNoteId = followNoteId;
	}

	public int getMainNoteId() {
		return mainNoteId;
	}

	public void setMainNoteId(int mainNoteId) {
		this.mainNoteId = mainNoteId;
	}

	public int getFromUserId() {
		return fromUserId;
	}

	public void setFromUserId(int fromUserId) {
		this.fromUserId = fromUserId;
	}

	public String getNoteBody() {
		return noteBody;
	}

	public void setNoteBody(String noteBody) {
		this.noteBody = noteBody;
	}

	public Date getAddDate() {
		return addDate;
	}

	public void setAddDate(Date addDate) {
		this.addDate = addDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUserIP() {
		return userIP;
	}

	public void setUserIP(String userIP) {
		this.userIP = userIP;
	}

	public int getToUserId() {
		return toUserId;
	}

	public void setToUserId(int toUserId) {
		this.toUserId = toUserId;
	}

	public void setOriginalUserId(int originalUserId) {
		this.originalUserId = originalUserId;
	}

	public int getOriginalUserId() {
		return originalUserId;
	}

	public String getMainNoteTitle() {
		return mainNoteTitle;
	}

	public void setMainNoteTitle(String mainNoteTitle) {
		this.mainNoteTitle = mainNoteTitle;
	}

	public int getGrandpaId() {
		return grandpaId;
	}

	public void setGrandpaId(int grandpaId) {
		this.grandpaId = grandpaId;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public int getReplyCount() {
		return replyCount;
	}

	public void setReplyCount(int replyCount) {
		this.replyCount = replyCount;
	}

	public int getVerifyStatus() {
		return verifyStatus;
	}

	public void setVerifyStatus(int verifyStatus) {
		this.verifyStatus = verifyStatus;
	}

}
