/*
 * Base JSON response with a success flag, a code and a message. success starts true, so only
 * failures have to set it, and code and message stay null on success.
 */
package com.pelnevik.info.ms.db.mybatis.web.support;

/**
 * JSON响应结果
 *
 */
public class JsonResult {

	private boolean success = true;

	private String code;

	private String message;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
