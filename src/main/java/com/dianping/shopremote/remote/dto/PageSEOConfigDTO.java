/*
 * Serializable bean holding six values: pageId, categoryId, three format strings for title,
 * keywords and description, and an add time. It has plain accessors and no logic. Unset ids read
 * as 0, and strings or the date read as null.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.util.Date;

public class PageSEOConfigDTO implements Serializable {

	/**
	 * This is a fixed serialization id; changing it breaks the reading of older serialized
	 * instances.
	 */
	private static final long serialVersionUID = 5081132841091286912L;

	private Date addTime;

	private int categoryId;

	/**
	 * The format strings are stored verbatim; this class performs no substitution or checking on
	 * them.
	 */
	private String descriptionFormat;

	private String keywordsFormat;

	private int pageId;

	private String titleFormat;

	public Date getAddTime() {
		return addTime;
	}

	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public String getDescriptionFormat() {
		return descriptionFormat;
	}

	public void setDescriptionFormat(String descriptionFormat) {
		this.descriptionFormat = descriptionFormat;
	}

	public String getKeywordsFormat() {
		return keywordsFormat;
	}

	public void setKeywordsFormat(String keywordsFormat) {
		this.keywordsFormat = keywordsFormat;
	}

	public int getPageId() {
		return pageId;
	}

	public void setPageId(int pageId) {
		this.pageId = pageId;
	}

	public String getTitleFormat() {
		return titleFormat;
	}

	public void setTitleFormat(String titleFormat) {
		this.titleFormat = titleFormat;
	}
}
