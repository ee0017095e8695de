/*
 * Paged response: the JsonResult flags plus PageInfo, which carries the total and the current
 * page's list. It stays null until set.
 */
package com.pelnevik.info.ms.db.mybatis.web.support;

import com.github.pagehelper.PageInfo;

/**
 * 分页JSON响应结果
 *
 * @param <T>
 */
public class JsonPageResult<T> extends JsonResult {

	private PageInfo<T> pageInfo;

	public PageInfo<T> getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(PageInfo<T> pageInfo) {
		this.pageInfo = pageInfo;
	}
}
