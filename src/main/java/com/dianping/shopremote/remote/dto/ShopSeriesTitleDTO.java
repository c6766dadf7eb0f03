/*
 * Serializable bean describing a series title: an id, a name, a type code, a count and a first
 * subtitle. Each private field has a matching getter and setter that pass the value through
 * unchanged, so unset ints read 0 and unset Strings read null.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class ShopSeriesTitleDTO implements Serializable {

	/**
	 * Changing this value breaks deserialization of streams written under the old value.
	 */
	private static final long serialVersionUID = -1677547881937759477L;

	private int seriesTitleId;
	private String seriesTitleName;
	private int seriesTitleType;
	private int seriesTitleCount;
	/**
	 * The field, getter and setter share the spelling seriesFirstSubTitel. Bean-based mappers
	 * derive the property name from the accessors, so renaming one of them changes the exposed
	 * property.
	 */
	private String seriesFirstSubTitel;
	
	public int getSeriesTitleId() {
		return seriesTitleId;
	}
	public void setSeriesTitleId(int seriesTitleId) {
		this.seriesTitleId = seriesTitleId;
	}
	public String getSeriesTitleName() {
		return seriesTitleName;
	}
	public void setSeriesTitleName(String seriesTitleName) {
		this.seriesTitleName = seriesTitleName;
	}
	public int getSeriesTitleType() {
		return seriesTitleType;
	}
	public void setSeriesTitleType(int seriesTitleType) {
		this.seriesTitleType = seriesTitleType;
	}
	public int getSeriesTitleCount() {
		return seriesTitleCount;
	}
	public void setSeriesTitleCount(int seriesTitleCount) {
		this.seriesTitleCount = seriesTitleCount;
	}
	public String getSeriesFirstSubTitel() {
		return seriesFirstSubTitel;
	}
	public void setSeriesFirstSubTitel(String seriesFirstSubTitel) {
		this.seriesFirstSubTitel = seriesFirstSubTitel;
	}
	
}
