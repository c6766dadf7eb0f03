/*
 * Carries one record's values as a plain serializable bean of eleven private fields, each read and
 * written only through its own getter and setter. No field is validated, defaulted or tied to
 * another. Unset int fields read as 0, the boolean reads as false, and object fields read as null.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.util.Date;

public class CompanyInfoDTO implements Serializable {

	/**
	 * This id is fixed so that serialized instances stay readable across builds. Changing it makes
	 * Java deserialization of older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -2234523699033695459L;

	private int companyInfoID;

	private String companyInfoTitle;

	private String companyInfoUrl;

	/**
	 * beginDate and endDate are stored independently, and nothing checks that beginDate comes
	 * before endDate. Each setter keeps the caller's Date instance itself rather than a copy.
	 */
	private Date beginDate;

	private Date endDate;

	private String displayCity;

	private String displayCSSClass;

	private Date displayDate;

	private int displayPower;

	/**
	 * The getter is isJifenActivity and the setter is setJifenActivity, so JavaBeans introspection
	 * exposes this as the property jifenActivity, not isJifenActivity.
	 */
	private boolean isJifenActivity;

	private int jifenCity;

	public Date getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	public int getCompanyInfoID() {
		return companyInfoID;
	}

	public void setCompanyInfoID(int companyInfoID) {
		this.companyInfoID = companyInfoID;
	}

	public String getCompanyInfoTitle() {
		return companyInfoTitle;
	}

	public void setCompanyInfoTitle(String companyInfoTitle) {
		this.companyInfoTitle = companyInfoTitle;
	}

	public String getCompanyInfoUrl() {
		return companyInfoUrl;
	}

	public void setCompanyInfoUrl(String companyInfoUrl) {
		this.companyInfoUrl = companyInfoUrl;
	}

	public String getDisplayCity() {
		return displayCity;
	}

	public void setDisplayCity(String displayCity) {
		this.displayCity = displayCity;
	}

	public String getDisplayCSSClass() {
		return displayCSSClass;
	}

	public void setDisplayCSSClass(String displayCSSClass) {
		this.displayCSSClass = displayCSSClass;
	}

	public Date getDisplayDate() {
		return displayDate;
	}

	public void setDisplayDate(Date displayDate) {
		this.displayDate = displayDate;
	}

	public int getDisplayPower() {
		return displayPower;
	}

	public void setDisplayPower(int displayPower) {
		this.displayPower = displayPower;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public boolean isJifenActivity() {
		return isJifenActivity;
	}

	public void setJifenActivity(boolean isJifenActivity) {
		this.isJifenActivity = isJifenActivity;
	}

	public int getJifenCity() {
		return jifenCity;
	}

	public void setJifenCity(int jifenCity) {
		this.jifenCity = jifenCity;
	}
}
