/*
 * Gives AbstractModuleGenerator the service module's output directory, file name and template,
 * reading the names from the Scheme.
 */
package com.pelnevik.generator.module.impl;

import com.pelnevik.generator.config.GeneratorConfig;
import com.pelnevik.generator.constants.Constants;
import com.pelnevik.generator.module.AbstractModuleGenerator;
import com.pelnevik.generator.scheme.Scheme;

import org.springframework.stereotype.Service;

@Service("serviceModuleGenerator")
public class ServiceModuleGenerator extends AbstractModuleGenerator {

	@Override
	protected String getOutputPath(Scheme scheme) {
		// The path is the config code root, then a slash, then Constants.getPackagePath of the
		// package with a slash appended.
		return GeneratorConfig.INSTANCE().getCodePath() + "/" + Constants.getPackagePath(scheme.getServicePackage()
				+ "/");
	}
	
	@Override
	protected String getOutputFile(Scheme scheme) {
		return scheme.getServiceClassName() + ".java";
	}
	
	@Override
	protected String getTemplate() {
		return "service.ftl";
	}

}
