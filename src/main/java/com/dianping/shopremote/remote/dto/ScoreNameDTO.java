/*
 * A serializable holder of five display strings, each null until set: four numbered score labels
 * and one for average price.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class ScoreNameDTO implements Serializable {

	private static final long serialVersionUID = 555200494606748983L;
	private String score1;
	private String score2;
	private String score3;
	private String score4;
	/**
	 * Kept as text like the score fields, so nothing here parses or formats a number.
	 */
	private String avgPrice;

	public String getScore1() {
		return score1;
	}
	public void setScore1(String score1) {
		this.score1 = score1;
	}
	public String getScore2() {
		return score2;
	}
	public void setScore2(String score2) {
		this.score2 = score2;
	}
	public String getScore3() {
		return score3;
	}
	public void setScore3(String score3) {
		this.score3 = score3;
	}
	public String getScore4() {
		return score4;
	}
	public void setScore4(String score4) {
		this.score4 = score4;
	}
	public String getAvgPrice() {
		return avgPrice;
	}
	public void setAvgPrice(String avgPrice) {
		this.avgPrice = avgPrice;
	}
}
