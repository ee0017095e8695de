/*
 * Carries equality filters and paging for entity queries. The defaults ask for page 1 of 10 rows,
 * and a null params map means no filter.
 */
package com.pelnevik.info.ms.db.mybatis.bean;

import java.util.Map;

/**
 * 查询条件：属性值相等的条件，以及分页查询的页码和每页条数
 *
 */
public class Condition {

	/**
	 * 页码，从1开始
	 */
	private int pageNum = 1;

	/**
	 * 每页条数
	 */
	private int pageSize = 10;

	/**
	 * 实体属性名 -> 值，查询结果的这些属性须等于对应的值
	 */
	private Map<String, Object> params;

	public int getPageNum() {
		return pageNum;
	}

	/**
	 * No range check here. The values go unchanged to PageHelper.startPage.
	 */
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public Map<String, Object> getParams() {
		return params;
	}

	public void setParams(Map<String, Object> params) {
		this.params = params;
	}
}
