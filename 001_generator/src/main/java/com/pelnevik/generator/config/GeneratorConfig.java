/*
 * Exposes the generator settings through one shared instance. Each getter reads GeneratorConstants
 * again on every call and the instance stores no state of its own.
 */
package com.pelnevik.generator.config;

import com.pelnevik.generator.constants.GeneratorConstants;
import com.pelnevik.generator.enums.ModuleEnum;

import java.nio.file.Paths;
import java.util.Set;

/**
 * 代码生成配置
 *
 */
public class GeneratorConfig {
	private static GeneratorConfig generatorConfig = new GeneratorConfig();

	public static GeneratorConfig INSTANCE() {
		return generatorConfig;
	}

	/**
	 * 需要生成的表，逗号分隔，支持*
	 */
	public String getDatabaseTable() {
		return GeneratorConstants.GENERATOR_DATABASE_TABLE;
	}

	public Set<ModuleEnum> getModules() {
		return GeneratorConstants.getConfigModules();
	}

	public String getRootPackage() {
		return GeneratorConstants.GENERATOR_ROOT_PACKAGE;
	}

	/**
	 * 源码目录：workspace下的codePath
	 */
	public String getCodePath() {
		// Paths.get joins the two parts with the platform separator. For example, workspace /w and
		// code path src/main/java give /w/src/main/java on Unix.
		return Paths.get(GeneratorConstants.GENERATOR_WORKSPACE, GeneratorConstants.GENERATOR_CODE_PATH).toString();
	}
}
