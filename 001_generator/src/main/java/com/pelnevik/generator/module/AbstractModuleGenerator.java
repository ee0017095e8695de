package com.pelnevik.generator.module;

import com.pelnevik.generator.constants.Constants;
import com.pelnevik.generator.constants.GeneratorConstants;
import com.pelnevik.generator.scheme.Scheme;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import freemarker.template.Configuration;
import freemarker.template.Template;

/**
 * 模块代码生成基类：用FreeMarker模板生成一个Java文件
 *
 */
public abstract class AbstractModuleGenerator implements ModuleGenerator {
	private static final Configuration configuration = new Configuration(Configuration.VERSION_2_3_31);

	static {
		// Templates come from the classpath folder left after the classpath: prefix is cut from
		// TEMPLATE_FILE_PATH.
		configuration.setClassForTemplateLoading(AbstractModuleGenerator.class,
				StringUtils.substringAfter(Constants.TEMPLATE_FILE_PATH, "classpath:"));
		configuration.setDefaultEncoding("UTF-8");
	}

	/**
	 * 输出目录
	 */
	protected abstract String getOutputPath(Scheme scheme);

	/**
	 * 输出文件名
	 */
	protected abstract String getOutputFile(Scheme scheme);

	/**
	 * 模板文件名
	 */
	protected abstract String getTemplate();

	@Override
	public void generator(final Scheme scheme) {
		Map<String, Object> model = new HashMap<>();
		model.put("scheme", scheme);
		model.put("copyright", GeneratorConstants.GENERATOR_CODE_COPYRIGHT);
		model.put("author", GeneratorConstants.GENERATOR_CODE_AUTHOR);
		model.put("date", Constants.DATE);
		model.put("controllerPath", GeneratorConstants.GENERATOR_CONTROLLER_PATH);
		// Directory and file name are concatenated with no separator, so getOutputPath must end
		// with a slash, as both subclasses' paths do.
		File file = new File(getOutputPath(scheme) + getOutputFile(scheme));
		try {
			// The template is loaded before the file is opened, so a missing one leaves no empty file.
			Template template = configuration.getTemplate(getTemplate());
			// Creates any missing package folders. An existing file is overwritten by the
			// FileOutputStream.
			file.getParentFile().mkdirs();
			try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
				template.process(model, out);
			}
		} catch (Exception e) {
			throw new RuntimeException("生成文件失败. file: " + file, e);
		}
	}
}
