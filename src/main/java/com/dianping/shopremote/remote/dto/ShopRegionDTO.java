/*
 * A serializable region node with an id, a name, a parent region id and a city. The hierarchy
 * exists only by matching parentRegionId against another node's regionId.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class ShopRegionDTO implements Serializable {

	private static final long serialVersionUID = 208524553037123627L;
	private int regionId;
	private String regionName;
	private int parentRegionId;
	private int cityId;

	public int getRegionId() {
		return regionId;
	}
	public void setRegionId(int regionId) {
		this.regionId = regionId;
	}
	public String getRegionName() {
		return regionName;
	}
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}
	public int getParentRegionId() {
		return parentRegionId;
	}
	public void setParentRegionId(int parentRegionId) {
		this.parentRegionId = parentRegionId;
	}
	public int getCityId() {
		return cityId;
	}
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
}
