/*
 * A serializable product of a shop. It holds location and category ids, a template, a type, a
 * name, two prices, a status and the times it was added and last changed.
 */
package com.dianping.shopremote.remote.dto;

import com.dianping.shopremote.remote.enums.ShopProductStatusEnum;

import java.io.Serializable;
import java.util.Date;

public class ShopProductDTO implements Serializable {

	private static final long serialVersionUID = 775083301366334671L;
	private int productId;
	private int shopId;
	private int cityId;
	private int categoryId;
	/**
	 * Refers to a ProductTemplateDTO templateId by value only.
	 */
	private int templateId;
	private int productType;
	private String productName;
	/**
	 * Both prices are whole ints with no currency or scale applied here, and nothing checks price
	 * against originalPrice.
	 */
	private int price;
	private int originalPrice;
	/**
	 * If the bean goes through Db, this enum is written as its int value and read back by matching
	 * that value. An unknown code leaves it null.
	 */
	private ShopProductStatusEnum status;
	private Date addTime;
	/**
	 * Set only by the caller; no setter here touches it when other fields change.
	 */
	private Date lastTime;

	public int getProductId() {
		return productId;
	}
	public void setProductId(int productId) {
		this.productId = productId;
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
	public int getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
	public int getTemplateId() {
		return templateId;
	}
	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}
	public int getProductType() {
		return productType;
	}
	public void setProductType(int productType) {
		this.productType = productType;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public int getPrice() {
		return price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public int getOriginalPrice() {
		return originalPrice;
	}
	public void setOriginalPrice(int originalPrice) {
		this.originalPrice = originalPrice;
	}
	public ShopProductStatusEnum getStatus() {
		return status;
	}
	public void setStatus(ShopProductStatusEnum status) {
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
}
