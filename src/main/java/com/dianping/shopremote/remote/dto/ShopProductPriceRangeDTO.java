/*
 * Serializable bean for one price range: an id, porductTemplateId, minimum and maximum price, a
 * display title and productPriceCount.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class ShopProductPriceRangeDTO implements Serializable {

	private static final long serialVersionUID = -2938439057006101252L;
	private int id;
	/**
	 * Spelled porductTemplateId in the field and both accessors, so the bean property carries that
	 * spelling and any name-based mapping has to match it exactly.
	 */
	private int porductTemplateId;
	/**
	 * The setters store any int as given, and nothing here requires minPrice to be at most
	 * maxPrice. Both read 0 until set.
	 */
	private int minPrice;
	private int maxPrice;
	private String displayTitle;
	private int productPriceCount;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getPorductTemplateId() {
		return porductTemplateId;
	}
	public void setPorductTemplateId(int porductTemplateId) {
		this.porductTemplateId = porductTemplateId;
	}
	public int getMinPrice() {
		return minPrice;
	}
	public void setMinPrice(int minPrice) {
		this.minPrice = minPrice;
	}
	public int getMaxPrice() {
		return maxPrice;
	}
	public void setMaxPrice(int maxPrice) {
		this.maxPrice = maxPrice;
	}
	public String getDisplayTitle() {
		return displayTitle;
	}
	public void setDisplayTitle(String displayTitle) {
		this.displayTitle = displayTitle;
	}
	public int getProductPriceCount() {
		return productPriceCount;
	}
	public void setProductPriceCount(int productPriceCount) {
		this.productPriceCount = productPriceCount;
	}
	
}
