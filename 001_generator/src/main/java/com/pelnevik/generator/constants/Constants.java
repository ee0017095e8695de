/*
 * Holds fixed naming suffixes, the template location and the run date, plus helpers that turn
 * underscore table names into camel-case names and package names into directory paths.
 */
package com.pelnevik.generator.constants;

import com.google.common.base.CaseFormat;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 常量类
 *
 */
public class Constants {
	// 模板路径
	public static final String TEMPLATE_FILE_PATH = "classpath:/template";

	/**
	 * Formatted once at class load, so every file generated in a run shares the same day string.
	 */
	public static final String DATE = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	
    // Dao
    public static final String daoNameSuffix = "Dao";
    
    // Service
    public static final String serviceNameSuffix = "Service";
    
    // serviceImpl
    public static final String serviceImplNameSuffix = "ServiceImpl";
    
    // Controller
    public static final String controllerNameSuffix = "Controller";
	
    public static final String domainPackageSuffix = ".entity";
    // Dao包路径
    public static final String daoPackageSuffix = ".dao";
    // Service包路径
    public static final String servicePackageSuffix = ".service";
    // ServiceImpl包路径
    public static final String serviceImplPackageSuffix = ".service.impl";
    // Controller包路径
    public static final String controllerPackageSuffix = ".controller";

	/**
	 * 下划线转小驼峰命名
	 *
	 * @param tableName
	 * @return
	 */
	public static String convertLowerCamel(String tableName) {
		// Lower-cases first so upper-case names convert too: USER_ORDER becomes user_order, then
		// userOrder.
		return CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, tableName.toLowerCase());
	}

	/**
	 * 下划线转大驼峰命名
	 *
	 * @param tableName
	 * @return
	 */
	public static String convertUpperCamel(String tableName) {
		// Same steps with an initial capital: user_order becomes UserOrder.
		return CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, tableName.toLowerCase());
	}

	/**
	 * 包名转目录
	 *
	 * @param packageName
	 * @return
	 */
	public static String getPackagePath(String packageName) {
		// The regex matches each literal dot and the replacement is a plain slash, so
		// com.example.app becomes com/example/app.
		return packageName.replaceAll("\\.", "\\/");
	}
}
