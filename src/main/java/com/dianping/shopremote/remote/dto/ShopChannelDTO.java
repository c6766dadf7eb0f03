/*
 * Serializable bean of five int values (CityID, ModelID, ReviewID, ShopID, ShopType), each 0 until
 * set, with plain accessors.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class ShopChannelDTO implements Serializable{

	private static final long serialVersionUID = -7997106454118337908L;

	/**
	 * The fields are capitalised, so the setters assign them without this. Bean introspection
	 * names the properties after the accessors (cityID, shopType), not after the field names.
	 */
	private int CityID;

	private int ModelID;

	private int ReviewID;

	private int ShopID;

	private int ShopType;

	public int getCityID() {
		return CityID;
	}

	public void setCityID(int cityID) {
		CityID = cityID;
	}

	public int getModelID() {
		return ModelID;
	}

	public void setModelID(int modelID) {
		ModelID = modelID;
	}

	public int getReviewID() {
		return ReviewID;
	}

	public void setReviewID(int reviewID) {
		ReviewID = reviewID;
	}

	public int getShopID() {
		return ShopID;
	}

	public void setShopID(int shopID) {
		ShopID = shopID;
	}

	public int getShopType() {
		return ShopType;
	}

	public void setShopType(int shopType) {
		ShopType = shopType;
	}
}
