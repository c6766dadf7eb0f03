/*
 * Stand-in for the outside library's PageModel, which no registry serves: only the members this
 * project calls, a page of records with its number, size and total count.
 */
package com.dianping.core.type;

import java.io.Serializable;
import java.util.List;

public class PageModel implements Serializable {

	private static final long serialVersionUID = 1L;
	private int page;
	private int pageSize;
	private int recordCount;
	private List<?> records;

	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public int getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(int recordCount) {
		this.recordCount = recordCount;
	}
	public List<?> getRecords() {
		return records;
	}
	public void setRecords(List<?> records) {
		this.records = records;
	}
}
