/*
 * Serializable bean for one link entry with ten independent fields: an id, titles, tips, the link,
 * an image source, two display flags, a font colour and an add date. They are accessed through
 * plain getters and setters with no validation or formatting.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.util.Date;

public class NavUrlDTO implements Serializable {

	/**
	 * This is a fixed serialization id; altering it makes previously serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 3856464481920826685L;

	private int navUrlID;

	private String urlTitle;

	private String urlTips;

	private String urlLink;

	private String imgSource;

	/**
	 * Both boolean flags use is-prefixed fields with the accessors isNewWindow/setNewWindow and
	 * isBold/setBold. JavaBeans introspection therefore names the properties newWindow and bold.
	 * Both default to false.
	 */
	private boolean isNewWindow;

	private boolean isBold;

	/**
	 * fontColor is a free-form String; no colour format is checked.
	 */
	private String fontColor;

	private Date addDate;

	private String navTitle;

	public int getNavUrlID() {
		return navUrlID;
	}

	public void setNavUrlID(int navUrlID) {
		this.navUrlID = navUrlID;
	}

	public String getUrlTitle() {
		return urlTitle;
	}

	public void setUrlTitle(String urlTitle) {
		this.urlTitle = urlTitle;
	}

	public String getUrlTips() {
		return urlTips;
	}

	public void setUrlTips(String urlTips) {
		this.urlTips = urlTips;
	}

	public String getUrlLink() {
		return urlLink;
	}

	public void setUrlLink(String urlLink) {
		this.urlLink = urlLink;
	}

	public String getImgSource() {
		return imgSource;
	}

	public void setImgSource(String imgSource) {
		this.imgSource = imgSource;
	}

	public boolean isNewWindow() {
		return isNewWindow;
	}

	public void setNewWindow(boolean isNewWindow) {
		this.isNewWindow = isNewWindow;
	}

	public boolean isBold() {
		return isBold;
	}

	public void setBold(boolean isBold) {
		this.isBold = isBold;
	}

	public String getFontColor() {
		return fontColor;
	}

	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}

	public Date getAddDate() {
		return addDate;
	}

	public void setAddDate(Date addDate) {
		this.addDate = addDate;
	}

	public String getNavTitle() {
		return navTitle;
	}

	public void setNavTitle(String navTitle) {
		this.navTitle = navTitle;
	}

}
