/*
 * Gives AbstractModuleGenerator the DAO's output directory, file name and template; only the
 * package, class name and template differ from the other module generators.
 */
package com.pelnevik.generator.module.impl;

import com.pelnevik.generator.config.GeneratorConfig;
import com.pelnevik.generator.constants.Constants;
import com.pelnevik.generator.module.AbstractModuleGenerator;
import com.pelnevik.generator.scheme.Scheme;

import org.springframework.stereotype.Service;

@Service("daoModuleGenerator")
public class DaoModuleGenerator extends AbstractModuleGenerator {

	@Override
	protected String getOutputPath(Scheme scheme) {
		return GeneratorConfig.INSTANCE().getCodePath() + "/" + Constants.getPackagePath(scheme.getDaoPackage()
				+ "/");
	}
	
	@Override
	protected String getOutputFile(Scheme scheme) {
		// For example, a Scheme DAO class name of UserDao yields the file UserDao.java.
		return scheme.getDaoClassName() + ".java";
	}
	
	@Override
	protected String getTemplate() {
		return "dao.ftl";
	}

}
