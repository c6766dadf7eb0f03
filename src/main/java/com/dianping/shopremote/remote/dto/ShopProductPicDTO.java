/*
 * A serializable picture of a product: its own id, the id of the product it belongs to, the
 * picture URL as a string, and the time it was added.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.util.Date;

public class ShopProductPicDTO implements Serializable {

	private static final long serialVersionUID = 354889996629826252L;
	private int picId;
	private int productId;
	private String picUrl;
	private Date addTime;

	public int getPicId() {
		return picId;
	}
	public void setPicId(int picId) {
		this.picId = picId;
	}
	public int getProductId() {
		return productId;
	}
	public void setProductId(int productId) {
		this.productId = productId;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public Date getAddTime() {
		return addTime;
	}
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}
}
