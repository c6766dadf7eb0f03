/*
 * A serializable bean for a template: id, name, category and maxProductCount. Nothing here
 * compares a product count against that limit, and every setter accepts any int, including
 * negative ones.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;

public class ProductTemplateDTO implements Serializable {

	private static final long serialVersionUID = 741790928812300208L;
	private int templateId;
	private String templateName;
	private int categoryId;
	private int maxProductCount;

	public int getTemplateId() {
		return templateId;
	}
	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}
	public String getTemplateName() {
		return templateName;
	}
	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
	public int getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
	public int getMaxProductCount() {
		return maxProductCount;
	}
	public void setMaxProductCount(int maxProductCount) {
		this.maxProductCount = maxProductCount;
	}
}
