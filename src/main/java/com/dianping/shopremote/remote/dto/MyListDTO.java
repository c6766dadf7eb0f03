/*
 * A serializable bean for a list record: owner, city, type, text, placement ids, counters, a
 * status flag and two dates. It has only getters and setters, and nothing keeps the fields
 * consistent with each other.
 */
package com.dianping.shopremote.remote.dto;

import com.dianping.shopremote.remote.enums.MyListTypeEnum;

import java.io.Serializable;
import java.util.Date;

public class MyListDTO implements Serializable {

	private static final long serialVersionUID = 772149667120641717L;
	private int myListId;
	private int userId;
	private int cityId;
	/**
	 * If the bean is read through Db, the column's int is matched against each constant's value
	 * field, and a code with no match leaves this null. If it is written through Db, the constant
	 * goes out as that value.
	 */
	private MyListTypeEnum type;
	/**
	 * An int kept beside type. No code here derives one from the other, so setting one leaves the
	 * other unchanged.
	 */
	private int mylistType;
	private String title;
	/**
	 * If written by Db.insertBean or updateBean, this becomes the quoted column "DESC", so the SQL
	 * keyword does not clash.
	 */
	private String desc;
	private String fileName;
	private int categoryId;
	private int regionId;
	private String districtName;
	private int shopCount;
	private int flowerTotal;
	private int followNoteTotal;
	private int hits;
	private int status;
	/**
	 * The getter is named isLowPriority, which java.beans Introspector still reports as the
	 * readable property lowPriority, so bean-based SQL includes it.
	 */
	private boolean lowPriority;
	/**
	 * Both dates are stored and returned as the same objects, not copies.
	 */
	private Date addDate;
	private Date updateDate;

	public int getMyListId() {
		return myListId;
	}
	public void setMyListId(int myListId) {
		this.myListId = myListId;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public int getCityId() {
		return cityId;
	}
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
	public MyListTypeEnum getType() {
		return type;
	}
	public void setType(MyListTypeEnum type) {
		this.type = type;
	}
	public int getMylistType() {
		return mylistType;
	}
	public void setMylistType(int mylistType) {
		this.mylistType = mylistType;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public int getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
	public int getRegionId() {
		return regionId;
	}
	public void setRegionId(int regionId) {
		this.regionId = regionId;
	}
	public String getDistrictName() {
		return districtName;
	}
	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}
	public int getShopCount() {
		return shopCount;
	}
	public void setShopCount(int shopCount) {
		this.shopCount = shopCount;
	}
	public int getFlowerTotal() {
		return flowerTotal;
	}
	public void setFlowerTotal(int flowerTotal) {
		this.flowerTotal = flowerTotal;
	}
	public int getFollowNoteTotal() {
		return followNoteTotal;
	}
	public void setFollowNoteTotal(int followNoteTotal) {
		this.followNoteTotal = followNoteTotal;
	}
	public int getHits() {
		return hits;
	}
	public void setHits(int hits) {
		this.hits = hits;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public boolean isLowPriority() {
		return lowPriority;
	}
	public void setLowPriority(boolean lowPriority) {
		this.lowPriority = lowPriority;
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
}
