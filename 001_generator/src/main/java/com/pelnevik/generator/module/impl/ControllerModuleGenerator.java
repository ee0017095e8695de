/*
 * Gives AbstractModuleGenerator the controller's output directory, file name and template, taking
 * the code root from GeneratorConfig and the names from the Scheme.
 */
package com.pelnevik.generator.module.impl;

import com.pelnevik.generator.config.GeneratorConfig;
import com.pelnevik.generator.constants.Constants;
import com.pelnevik.generator.module.AbstractModuleGenerator;
import com.pelnevik.generator.scheme.Scheme;

import org.springframework.stereotype.Service;

@Service("controllerModuleGenerator")
public class ControllerModuleGenerator extends AbstractModuleGenerator {

	@Override
	protected String getOutputPath(Scheme scheme) {
		// The slash is appended to the package name before Constants.getPackagePath converts it,
		// not after.
		return GeneratorConfig.INSTANCE().getCodePath() + "/" + Constants.getPackagePath(scheme.getControllerPackage()
				+ "/");
	}

	@Override
	protected String getOutputFile(Scheme scheme) {
		return scheme.getControllerClassName() + ".java";
	}

	@Override
	protected String getTemplate() {
		return "controller.ftl";
	}

}
