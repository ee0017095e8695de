/*
 * Base class for controllers. It logs a caught exception and turns the response into a failed
 * JsonResult.
 */
package com.pelnevik.info.ms.db.mybatis.web;

import com.pelnevik.info.ms.db.mybatis.web.support.JsonResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller基类
 *
 */
public abstract class BaseController {
	private static final Logger logger = LoggerFactory.getLogger(BaseController.class);

	/**
	 * 记录异常，并把结果置为失败：code为异常类型，message说明哪个操作失败及原因
	 *
	 * @param result 响应结果
	 * @param action 操作名称
	 * @param e 异常
	 */
	protected void handleException(JsonResult result, String action, Exception e) {
		logger.error(action + "失败", e);
		result.setSuccess(false);
		// Uses the simple class name as the code, so a missing id gives NumberFormatException. The
		// message may end in null when the exception has no message.
		result.setCode(e.getClass().getSimpleName());
		result.setMessage(action + "失败：" + e.getMessage());
	}
}
