/*
 * Names the generated code modules, each with the spelling used in the modules setting.
 */
package com.pelnevik.generator.enums;

/**
 * 代码生成的模块，code为generator.modules中的写法
 *
 */
public enum ModuleEnum {
	entity("entity"), dao("dao"), service("service"), controller("controller");

	private String code;

	ModuleEnum(String code) {
		this.code = code;
	}

	/**
	 * 未知的code返回null
	 */
	public static ModuleEnum getByCode(String code) {
		// Scans the values in order with case-sensitive equals. Entity, or a null code, finds no
		// match and gets null.
		for (ModuleEnum module : values()) {
			if (module.code.equals(code)) {
				return module;
			}
		}
		return null;
	}
}
