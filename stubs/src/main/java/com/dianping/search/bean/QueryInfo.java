/*
 * Stand-in for the outside search library's QueryInfo, which no registry serves: only the member
 * this project calls, an area (region) id that a search keeps shops in.
 */
package com.dianping.search.bean;

import java.io.Serializable;

public class QueryInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private int areaId;

	public int getAreaId() {
		return areaId;
	}
	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}
}
