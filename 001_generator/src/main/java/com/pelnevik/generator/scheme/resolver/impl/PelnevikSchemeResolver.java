/*
 * Builds a Scheme for one database table: every class name comes from the table name and every
 * package from the configured root package. The module generators then read these names and
 * packages to place their files.
 */
package com.pelnevik.generator.scheme.resolver.impl;

import com.pelnevik.generator.config.GeneratorConfig;
import com.pelnevik.generator.constants.Constants;
import com.pelnevik.generator.scheme.Scheme;
import com.pelnevik.generator.scheme.resolver.SchemeResolver;

/**
 * 框架Scheme处理器
 * 
 *
 */
public class PelnevikSchemeResolver implements SchemeResolver {
	
	/**
	 * Captured once per resolver instance, but the root package is still read from it on every
	 * resolve call.
	 */
	GeneratorConfig generatorConfig = GeneratorConfig.INSTANCE();
	
	@Override
	public Scheme resolve(String tableName) {
		
		String domainClassName = Constants.convertUpperCamel(tableName);
		String rootPackage = generatorConfig.getRootPackage();
		
		Scheme scheme = new Scheme();
		
		scheme.setTableName(tableName);
		
		scheme.setDomainClassName(domainClassName);
		scheme.setDaoClassName(domainClassName + Constants.daoNameSuffix);
		scheme.setServiceClassName(domainClassName + Constants.serviceNameSuffix);
		scheme.setServiceImplClassName(domainClassName + Constants.serviceImplNameSuffix);
		scheme.setControllerClassName(domainClassName + Constants.controllerNameSuffix);
		
		// Packages ignore the table name, so every table's classes land in the same packages.
		scheme.setDomainPackage(rootPackage + Constants.domainPackageSuffix);
		scheme.setDaoPackage(rootPackage + Constants.daoPackageSuffix);
		scheme.setServicePackage(rootPackage + Constants.servicePackageSuffix);
		scheme.setServiceImplPackage(rootPackage + Constants.serviceImplPackageSuffix);
		scheme.setControllerPackage(rootPackage + Constants.controllerPackageSuffix);
		return scheme;
	}

}
