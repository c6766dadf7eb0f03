/*
 * A serializable audit entry for one product: the id of the auditing user, an int status, a
 * free-text remark and the audit time.
 */
package com.dianping.shopremote.remote.dto;

import java.io.Serializable;
import java.util.Date;

public class ShopProductAuditLogDTO implements Serializable {

	private static final long serialVersionUID = 157172583418485268L;
	private int shopProductAuditLogId;
	private int productId;
	/**
	 * An int user id, not a name.
	 */
	private int auditUser;
	/**
	 * A raw int, unlike ShopProductDTO, whose status is an enum. Nothing here converts between the
	 * two.
	 */
	private int status;
	private String remark;
	private Date auditTime;

	public int getShopProductAuditLogId() {
		return shopProductAuditLogId;
	}
	public void setShopProductAuditLogId(int shopProductAuditLogId) {
		this.shopProductAuditLogId = shopProductAuditLogId;
	}
	public int getProductId() {
		return productId;
	}
	public void setProductId(int productId) {
		this.productId = productId;
	}
	public int getAuditUser() {
		return auditUser;
	}
	public void setAuditUser(int auditUser) {
		this.auditUser = auditUser;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Date getAuditTime() {
		return auditTime;
	}
	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}
}
