/*
 * Holds settings for one ranking entry as a serializable bean: spec, shop type, city, a term and
 * its type code, an order id, a vote limit, a display flag and a maximum rank count. Values pass
 * through plain getters and setters with no checks.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class ShopSpecRankControlDTO implements Serializable {

	private static final long serialVersionUID = 5122992130237686848L;
	
	private int specId;
	private int shopType;
	private int cityId;
	private String term;
	private int termType;
	private int orderId;
	private int voteLimit;
	/**
	 * The accessors for this flag are isShowMiniRank and setShowMiniRank. JavaBeans introspection
	 * therefore exposes the property as showMiniRank, not isShowMiniRank, and mappers must use
	 * that name.
	 */
	private boolean isShowMiniRank;
	/**
	 * The setter accepts any int, including zero or negative values, without validation.
	 */
	private int maxRankNum;
	
	public int getCityId() {
		return cityId;
	}
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
	public boolean isShowMiniRank() {
		return isShowMiniRank;
	}
	public void setShowMiniRank(boolean isShowMiniRank) {
		this.isShowMiniRank = isShowMiniRank;
	}
	public int getMaxRankNum() {
		return maxRankNum;
	}
	public void setMaxRankNum(int maxRankNum) {
		this.maxRankNum = maxRankNum;
	}
	public int getOrderId() {
		return orderId;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public int getShopType() {
		return shopType;
	}
	public void setShopType(int shopType) {
		this.shopType = shopType;
	}
	public int getSpecId() {
		return specId;
	}
	public void setSpecId(int specId) {
		this.specId = specId;
	}
	public String getTerm() {
		return term;
	}
	public void setTerm(String term) {
		this.term = term;
	}
	public int getTermType() {
		return termType;
	}
	public void setTermType(int termType) {
		this.termType = termType;
	}
	public int getVoteLimit() {
		return voteLimit;
	}
	public void setVoteLimit(int voteLimit) {
		this.voteLimit = voteLimit;
	}
}
