/*
 * Copyright (c) pelnevik
 */
package com.pelnevik.example.entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 表user_info的实体
 *
 * @author pelnevik-generator
 * @date 2026-12-16
 */
@Table(name = "user_info")
public class UserInfo {
	// 以下字段为生成后手工添加
	@Id
	private Integer id;

	private String name;

	/**
	 * Boxed so a selective update can leave age untouched by leaving it null.
	 */
	private Integer age;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}
}
