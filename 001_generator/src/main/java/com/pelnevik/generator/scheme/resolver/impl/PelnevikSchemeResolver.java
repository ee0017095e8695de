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
	
	GeneratorConfig generatorConfig = GeneratorConfig.INSTANCE();
	
	@Override
	public Scheme resolve(String tableName) {
		
		// Every class name starts with this prefix, e.g. Order gives OrderDao, OrderService,
		// OrderServiceImpl and OrderController.
		String domainClassName = Constants.convertUpperCamel(tableName);
		String rootPackage = generatorConfig.getRootPackage();
		
		Scheme scheme = new Scheme();
		
		scheme.setTableName(tableName);
		
		scheme.setDomainClassName(domainClassName);
		scheme.setDaoClassName(domainClassName + Constants.daoNamefit);
		scheme.setServiceClassName(domainClassName + Constants.serviceNamefit);
		scheme.setServiceImplClassName(domainClassName + Constants.serviceImplNamefit);
		scheme.setControllerClassName(domainClassName + Constants.controllerNamefit);
		
		scheme.setDomainPackage(rootPackage + Constants.domainPackagefit);
		scheme.setDaoPackage(rootPackage + Constants.daoPackagefit);
		scheme.setServicePackage(rootPackage + Constants.servicePackagefit);
		// With root package com.example this is com.example.service.impl, a subpackage of the
		// service package.
		scheme.setServiceImplPackage(rootPackage + Constants.serviceImplPackagefit);
		scheme.setControllerPackage(rootPackage + Constants.controllerPackagefit);
		return scheme;
	}

}
