/*
 * Carries twelve shop and dish-tag values as a serializable bean, with plain getters and setters
 * and no logic linking the fields. Every numeric field uses a wrapper type (Integer or
 * BigDecimal), so an unset value reads as null rather than 0. Callers that unbox getShopId,
 * getTagCount, getPriceCount or getDefaultPicId into an int must therefore handle null first, or
 * the unboxing throws NullPointerException.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DishMenuDTO implements Serializable {

	/**
	 * This id is pinned so that serialized copies stay compatible between builds. Changing it
	 * breaks the reading of streams written earlier.
	 */
	private static final long serialVersionUID = 2464479243012635897L;

	private Integer shopId;

	private String dishTagName;

	private Integer tagCount;

	/**
	 * priceMap is kept as a raw String; this class neither parses nor checks its contents.
	 * priceCount is not derived from it and must be set separately.
	 */
	private String priceMap;

	private Integer priceCount;

	/**
	 * finalPrice and officialPrice are stored exactly as given. No scale, rounding or ordering
	 * between them is enforced.
	 */
	private BigDecimal finalPrice;

	private BigDecimal officialPrice;

	private String desc;

	private Date addTime;

	private Date lastTime;

	private Integer defaultPicId;

	private String defaultPicURL;

	public Integer getPriceCount() {
		return priceCount;
	}

	public void setPriceCount(Integer priceCount) {
		this.priceCount = priceCount;
	}

	public Integer getShopId() {
		return shopId;
	}

	public void setShopId(Integer shopId) {
		this.shopId = shopId;
	}

	public String getDishTagName() {
		return dishTagName;
	}

	public void setDishTagName(String dishTagName) {
		this.dishTagName = dishTagName;
	}

	public Integer getTagCount() {
		return tagCount;
	}

	public void setTagCount(Integer tagCount) {
		this.tagCount = tagCount;
	}

	public String getPriceMap() {
		return priceMap;
	}

	public void setPriceMap(String priceMap) {
		this.priceMap = priceMap;
	}

	public BigDecimal getFinalPrice() {
		return finalPrice;
	}

	public void setFinalPrice(BigDecimal finalPrice) {
		this.finalPrice = finalPrice;
	}

	public BigDecimal getOfficialPrice() {
		return officialPrice;
	}

	public void setOfficialPrice(BigDecimal officialPrice) {
		this.officialPrice = officialPrice;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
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

	public String getDefaultPicURL() {
		return defaultPicURL;
	}

	public void setDefaultPicURL(String defaultPicURL) {
		this.defaultPicURL = defaultPicURL;
	}

	public Integer getDefaultPicId() {
		return defaultPicId;
	}

	public void setDefaultPicId(Integer defaultPicId) {
		this.defaultPicId = defaultPicId;
	}

}
