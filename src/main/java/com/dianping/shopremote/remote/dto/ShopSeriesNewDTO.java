/*
 * Carries one series record between services as a plain serializable bean. It holds identifiers, a
 * name, two integer prices, type codes, a start and end time, content counts, audit fields and a
 * shop name. Each private field has a getter and setter that store and return the value unchanged,
 * with no validation. Until set, int fields read 0 and String and Date fields read null. No code
 * links fields to each other, so callers own any rule between seriesStartTime and seriesEndTime or
 * between sellingPrice and originalPrice.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.util.Date;

public class ShopSeriesNewDTO implements Serializable {

	/**
	 * Java serialization compares this value when reading a stream, so changing it makes instances
	 * written under the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4014589076949092595L;
	private int seriesId;
	private int shopGroupId;
	private int seriesTitleId;
	private String seriesName;
	/**
	 * Prices are plain ints with no unit fixed here, and the setters accept any value, including
	 * zero and negatives.
	 */
	private int sellingPrice;
	private int originalPrice;
	private int seriesType;
	/**
	 * The Date fields keep the caller's reference, because the setters assign and the getters
	 * return it without copying. Mutating a passed-in or returned Date therefore changes this
	 * object's state.
	 */
	private Date seriesStartTime;
	private Date seriesEndTime;
	private int seriesTitleType;
	private int brideCostumesCount;
	private int groomCostumesCount;
	private int costumesChoiceType;
	private int photoCount;
	private int elaborateEditCount;
	private int dialCount;
	private String seriesExtraInfo;
	private int cityId;
	/**
	 * The audit fields addUser, addTime, lastTime, lastUser and lastIp are not filled by this
	 * class; whoever builds the object must set them.
	 */
	private int addUser;
	private Date addTime;
	private Date lastTime;
	private int lastUser;
	private String lastIp;
	/**
	 * Status is a bare int, and the setter accepts any code without range checks.
	 */
	private int status;
	/**
	 * The shop name travels with the series record, but nothing here keeps it in step with
	 * shopGroupId.
	 */
	private String shopName;
	
	public int getSeriesId() {
		return seriesId;
	}
	public void setSeriesId(int seriesId) {
		this.seriesId = seriesId;
	}
	public int getShopGroupId() {
		return shopGroupId;
	}
	public void setShopGroupId(int shopGroupId) {
		this.shopGroupId = shopGroupId;
	}
	public int getSeriesTitleId() {
		return seriesTitleId;
	}
	public void setSeriesTitleId(int seriesTitleId) {
		this.seriesTitleId = seriesTitleId;
	}
	public String getSeriesName() {
		return seriesName;
	}
	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}
	public int getSellingPrice() {
		return sellingPrice;
	}
	public void setSellingPrice(int sellingPrice) {
		this.sellingPrice = sellingPrice;
	}
	public int getOriginalPrice() {
		return originalPrice;
	}
	public void setOriginalPrice(int originalPrice) {
		this.originalPrice = originalPrice;
	}
	public int getSeriesType() {
		return seriesType;
	}
	public void setSeriesType(int seriesType) {
		this.seriesType = seriesType;
	}
	public int getSeriesTitleType() {
		return seriesTitleType;
	}
	public void setSeriesTitleType(int seriesTitleType) {
		this.seriesTitleType = seriesTitleType;
	}
	public int getBrideCostumesCount() {
		return brideCostumesCount;
	}
	public void setBrideCostumesCount(int brideCostumesCount) {
		this.brideCostumesCount = brideCostumesCount;
	}
	public int getGroomCostumesCount() {
		return groomCostumesCount;
	}
	public void setGroomCostumesCount(int groomCostumesCount) {
		this.groomCostumesCount = groomCostumesCount;
	}
	public int getCostumesChoiceType() {
		return costumesChoiceType;
	}
	public void setCostumesChoiceType(int costumesChoiceType) {
		this.costumesChoiceType = costumesChoiceType;
	}
	public int getPhotoCount() {
		return photoCount;
	}
	public void setPhotoCount(int photoCount) {
		this.photoCount = photoCount;
	}
	public int getElaborateEditCount() {
		return elaborateEditCount;
	}
	public void setElaborateEditCount(int elaborateEditCount) {
		this.elaborateEditCount = elaborateEditCount;
	}
	public int getDialCount() {
		return dialCount;
	}
	public void setDialCount(int dialCount) {
		this.dialCount = dialCount;
	}
	public String getSeriesExtraInfo() {
		return seriesExtraInfo;
	}
	public void setSeriesExtraInfo(String seriesExtraInfo) {
		this.seriesExtraInfo = seriesExtraInfo;
	}
	public int getCityId() {
		return cityId;
	}
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
	public int getAddUser() {
		return addUser;
	}
	public void setAddUser(int addUser) {
		this.addUser = addUser;
	}
	public int getLastUser() {
		return lastUser;
	}
	public void setLastUser(int lastUser) {
		this.lastUser = lastUser;
	}
	public String getLastIp() {
		return lastIp;
	}
	public void setLastIp(String lastIp) {
		this.lastIp = lastIp;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public Date getAddTime() {
		return addTime;
	}
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}
	public Date getLastTime() {
		return lastTime;
	}
	public void setLastTime(Date lastTime) {
		this.lastTime = lastTime;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public String getShopName() {
		return shopName;
	}
	/**
	 * The setters and getters for the series window appear after the shopName accessors. Java does
	 * not care about member order, so they behave like every other accessor.
	 */
	public void setSeriesStartTime(Date seriesStartTime) {
		this.seriesStartTime = seriesStartTime;
	}
	public Date getSeriesStartTime() {
		return seriesStartTime;
	}
	public void setSeriesEndTime(Date seriesEndTime) {
		this.seriesEndTime = seriesEndTime;
	}
	public Date getSeriesEndTime() {
		return seriesEndTime;
	}

}
