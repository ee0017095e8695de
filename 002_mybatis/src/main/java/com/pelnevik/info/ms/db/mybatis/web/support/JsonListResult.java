/*
 * List response: the JsonResult flags plus rows. rows starts empty, so a response that sets none
 * still serializes as an empty array.
 */
package com.pelnevik.info.ms.db.mybatis.web.support;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表JSON响应结果
 *
 * @param <T>
 */
public class JsonListResult<T> extends JsonResult {

	private List<T> rows = new ArrayList<>();

	public List<T> getRows() {
		return rows;
	}

	public void setRows(List<T> rows) {
		this.rows = rows;
	}
}
