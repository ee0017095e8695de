/*
 * Exposes generator settings as static constants read once from the working-directory properties
 * file, each falling back to a built-in default when its key is absent or the file could not be
 * read. The static block must load the file before any getProperty call, because the constants are
 * final and fixed during class initialisation. getConfigModules turns the comma-separated module
 * setting into a set of module enums.
 */
package com.pelnevik.generator.constants;

import com.pelnevik.generator.enums.ModuleEnum;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * 常量类
 *
 */
public class GeneratorConstants extends ConfigConstants {
	// JDBC配置
	public static final String JDBC_DRIVER;
	public static final String JDBC_URL;
	public static final String JDBC_USERNAME;
	public static final String JDBC_PASSWORD;
	// 生成配置
	public static final String GENERATOR_WORKSPACE;
	public static final String GENERATOR_ROOT_PACKAGE;
	public static final String GENERATOR_DATABASE_TYPE;
	public static final String GENERATOR_DATABASE_TABLE;
	public static final String GENERATOR_MODULES;	// 代码生成的模块
	public static final String GENERATOR_CONTROLLER_PATH;	// Controller父路径:adminController、appController
	public static final String GENERATOR_CODE_COPYRIGHT;
	public static final String GENERATOR_CODE_AUTHOR;
	public static final String GENERATOR_CODE_PATH;	// 目标源码的主目录：src/main/java
	public static final String GENERATOR_TEST_PATH;		// 目标单元测试的test目录：src/test/java
	public static final String GENERATOR_RESOURCE_PATH;	// 目标资源文件地址：src/main/resources

	static {
		// Loads into the shared Properties from ConfigConstants; a missing file only logs a
		// warning, so the lines below then yield defaults.
		initWithProfile("pelnevik-generator.properties");

		JDBC_DRIVER = getProperty("jdbc.driver", "com.mysql.jdbc.Driver");
		JDBC_URL = getProperty("jdbc.url", "");
		JDBC_USERNAME = getProperty("jdbc.username", "root");
		JDBC_PASSWORD = getProperty("jdbc.password", "***");

		GENERATOR_WORKSPACE = getProperty("generator.workspace", "");
		GENERATOR_ROOT_PACKAGE = getProperty("generator.rootPackage", "");
		GENERATOR_DATABASE_TYPE = getProperty("generator.database.type", "mysql");
		GENERATOR_DATABASE_TABLE = getProperty("generator.database.table", "");
		GENERATOR_MODULES = getProperty("generator.modules", "");
		GENERATOR_CONTROLLER_PATH = getProperty("generator.controller.path", "");
		GENERATOR_CODE_COPYRIGHT = getProperty("generator.code.copyright", "generator.example");
		GENERATOR_CODE_AUTHOR = getProperty("generator.code.author", "sample-genetor");

		GENERATOR_CODE_PATH = getProperty("generator.codePath", "src/main/java");
		GENERATOR_TEST_PATH = getProperty("generator.testPath", "src/test/java");
		GENERATOR_RESOURCE_PATH = getProperty("generator.resourcePath", "src/main/resources");
	}

	/**
	 * 获取需要代码生成的模块
	 * @return
	 */
	public static Set<ModuleEnum> getConfigModules() {
		Set<ModuleEnum> moduleList = new HashSet<>();
		// Commons-lang split drops empty tokens, so "entity,,dao" gives two entries and the
		// default empty string gives none, producing an empty set.
		String[] modules = StringUtils.split(GENERATOR_MODULES, ",");
		List<String> modulesList = Arrays.asList(modules);
		// Collected into a HashSet, so a repeated code adds one entry and iteration order is
		// unspecified.
		modulesList.forEach(module -> moduleList.add(ModuleEnum.getByCode(module)));
		return moduleList;
	}

}
