/*
 * Stand-in for the outside search library's ShopPack, which no registry serves: only the members
 * this project calls, a page of shops and the total matches before paging.
 */
package com.dianping.search.pack;

import com.dianping.shopremote.remote.dto.ShopDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Plain serializable holder whose setters store values as given, without checks or copying.
 */
public class ShopPack implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<ShopDTO> shopList;
	private int recordCount;

	public List<ShopDTO> getShopList() {
		return shopList;
	}
	public void setShopList(List<ShopDTO> shopList) {
		this.shopList = shopList;
	}
	public int getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(int recordCount) {
		this.recordCount = recordCount;
	}
}
