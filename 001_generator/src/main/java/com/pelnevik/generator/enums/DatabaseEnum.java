/*
 * Lists the database types the factory knows, each with the spelling that the configured type is
 * compared against.
 */
package com.pelnevik.generator.enums;

/**
 * 数据库类型，code为generator.database.type中的写法
 *
 */
public enum DatabaseEnum {
	MYSQL("mysql"), ORACLE("oracle");

	private String code;

	DatabaseEnum(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
