/*
 * Serializable bean for a series record keyed by seriesId, carrying shopGroupId, title fields, a
 * price, content, names and a cityId, each with a plain getter and setter.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class ShopSeriesDTO implements Serializable {

	
	/**
	 * Java deserialization checks this id against the stream, so changing it stops reading
	 * instances written with this value.
	 */
	private static final long serialVersionUID = -2040336016435736614L;

	/**
	 * int fields read 0 until set, and String fields read null. shopGroupId and cityId are int
	 * here, while ShopDTO holds them as Integer and Short. Copying from a ShopDTO therefore needs
	 * a null check before unboxing, plus a widening for cityId.
	 */
	private int seriesId;
	private int shopGroupId;
	private int seriesTitleId;
	private String seriesSubTitle;
	private int seriesPrice;
	private int seriesTitleType;	
	private String seriesContent;
	private String seriesName;	
	private String shopName;
	private int cityId;	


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

	public String getSeriesSubTitle() {
		return seriesSubTitle;
	}

	public void setSeriesSubTitle(String seriesSubTitle) {
		this.seriesSubTitle = seriesSubTitle;
	}

	public int getSeriesPrice() {
		return seriesPrice;
	}

	public void setSeriesPrice(int seriesPrice) {
		this.seriesPrice = seriesPrice;
	}

	public int getSeriesTitleType() {
		return seriesTitleType;
	}

	public void setSeriesTitleType(int seriesTitleType) {
		this.seriesTitleType = seriesTitleType;
	}

	public String getSeriesContent() {
		return seriesContent;
	}

	public void setSeriesContent(String seriesContent) {
		this.seriesContent = seriesContent;
	}
	/**
	 * The shopName and seriesName accessors sit in the opposite order to their fields. The order
	 * has no effect on behaviour or on serialization.
	 */
	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getSeriesName() {
		return seriesName;
	}

	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
	

}
