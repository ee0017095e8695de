package com.pelnevik.generator.scheme.resolver;

import com.pelnevik.generator.scheme.Scheme;

/**
 * Scheme处理器
 * 
 *
 */
public interface SchemeResolver {

	/**
	 * 处理Scheme
	 *
	 * @param tableName 数据库表名
	 * @return Scheme
	 */
	Scheme resolve(String tableName);

}
