package com.pelnevik.info.ms.db.mybatis.enums;

/**
 * 配合响应编码enum的父接口
 *
 */
public interface Messageable {

	/**
	 * 获取code
	 *
	 * @return code
	 */
	String code();

	/**
	 * 获取对应信息
	 *
	 * @return
	 */
	String message();
}
