/*
 * Serializable bean of ranking display settings for a city: two boolean switches and five int
 * limits or types, with cityId as the only nullable field.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class ShopRankControlDTO implements Serializable {

	private static final long serialVersionUID = 726559407317907534L;
	
    /**
     * Integer rather than int, so null marks an unset city. Every other field defaults to false or
     * 0.
     */
    private Integer cityId;
    private boolean isShow;
    private boolean isShowMiniRank;
    private int maxRankDataNum;
    private int maxRankNum;
    private int rankType;
    private int shopType;
    private int voteLimit;
    
	public Integer getCityId() {
		return cityId;
	}
	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}
	/**
	 * These is-getters pair with setShow and setShowMiniRank in the JavaBeans boolean pattern, so
	 * the bean properties are named show and showMiniRank, not isShow and isShowMiniRank.
	 */
	public boolean isShow() {
		return isShow;
	}
	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}
	public boolean isShowMiniRank() {
		return isShowMiniRank;
	}
	public void setShowMiniRank(boolean isShowMiniRank) {
		this.isShowMiniRank = isShowMiniRank;
	}
	public int getMaxRankDataNum() {
		return maxRankDataNum;
	}
	public void setMaxRankDataNum(int maxRankDataNum) {
		this.maxRankDataNum = maxRankDataNum;
	}
	public int getMaxRankNum() {
		return maxRankNum;
	}
	public void setMaxRankNum(int maxRankNum) {
		this.maxRankNum = maxRankNum;
	}
	public int getRankType() {
		return rankType;
	}
	public void setRankType(int rankType) {
		this.rankType = rankType;
	}
	public int getShopType() {
		return shopType;
	}
	public void setShopType(int shopType) {
		this.shopType = shopType;
	}
	public int getVoteLimit() {
		return voteLimit;
	}
	public void setVoteLimit(int voteLimit) {
		this.voteLimit = voteLimit;
	}
	
	
    
}
