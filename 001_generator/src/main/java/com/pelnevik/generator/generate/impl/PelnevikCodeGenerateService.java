/*
 * Drives generation for the tables named in the configuration: the comma-separated table setting
 * is split, each entry is expanded through wildcards against the table loader, and each resulting
 * name is resolved into a Scheme that the configured module generators render. One shared
 * instance, created at class load, holds the loader, resolver and generators. A blank entry or a
 * loader failure stops the whole run, while a failure inside one table's generation is only logged
 * so the remaining tables continue.
 */
package com.pelnevik.generator.generate.impl;

import com.pelnevik.generator.config.GeneratorConfig;
import com.pelnevik.generator.db.TableLoaderService;
import com.pelnevik.generator.db.TableLoaderServiceFactory;
import com.pelnevik.generator.enums.ModuleEnum;
import com.pelnevik.generator.generate.CodeGenerateService;
import com.pelnevik.generator.module.impl.ControllerModuleGenerator;
import com.pelnevik.generator.module.impl.DaoModuleGenerator;
import com.pelnevik.generator.module.impl.EntityModuleGenerator;
import com.pelnevik.generator.module.impl.ServiceImplModuleGenerator;
import com.pelnevik.generator.module.impl.ServiceModuleGenerator;
import com.pelnevik.generator.scheme.Scheme;
import com.pelnevik.generator.scheme.resolver.SchemeResolver;
import com.pelnevik.generator.scheme.resolver.impl.PelnevikSchemeResolver;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 代码生成实例
 *
 */
@Service("pelnevikCodeGenerateService")
public class PelnevikCodeGenerateService implements CodeGenerateService {
	/**
	 * Eagerly built instance returned by INSTANCE; its field initializers pick the table loader
	 * when this line runs.
	 */
	private static PelnevikCodeGenerateService pelnevikCodeGenerateService = new PelnevikCodeGenerateService();
	private static final Logger logger = LoggerFactory.getLogger(PelnevikCodeGenerateService.class);

	public static PelnevikCodeGenerateService INSTANCE() {
		return pelnevikCodeGenerateService;
	}

	// 获取数据表的方言
	private TableLoaderService tableLoaderService = TableLoaderServiceFactory.getTableLoaderDialect();
	// 获取Schema解析器
	private SchemeResolver schemeResolver = new PelnevikSchemeResolver();

	private EntityModuleGenerator entityModuleGenerator = new EntityModuleGenerator();

	private DaoModuleGenerator daoModuleGenerator = new DaoModuleGenerator();

	private ServiceModuleGenerator serviceModuleGenerator = new ServiceModuleGenerator();

	private ServiceImplModuleGenerator serviceImplModuleGenerator = new ServiceImplModuleGenerator();

	private ControllerModuleGenerator controllerModuleGenerator = new ControllerModuleGenerator();

	@Override
	public void generate() {
		String[] tableNameStr = StringUtils.split(GeneratorConfig.INSTANCE().getDatabaseTable(), ",");
		List<String> tableNames = Arrays.asList(tableNameStr);
		// An empty table setting splits to an empty array, so the run stops before any table is
		// touched.
		if (CollectionUtils.isEmpty(tableNames)) {
			throw new RuntimeException("tableName不能为空,支持*");
		}
		logger.info("Generate Table:" + tableNames);
		for (String tableName : tableNames) {
			generate(tableName);
		}
	}

	private void generate(String tableName) {
		// Catches blank tokens such as the middle of "a, ,b", which split keeps because it
		// contains a space.
		if ("".equals(tableName.trim())) {
			throw new RuntimeException("tableName不能为空,支持*");
		}
		if (tableName.contains("*")) {
			// Queried only for wildcard entries; a loader exception here is outside doGenerate's
			// catch, so it ends the run.
			List<String> tableNames = this.tableLoaderService.getTableNames();
			if (tableName.equals("*")) {
				for (String name : tableNames) {
					doGenerate(name);
				}
				return;
			}
			if (tableName.endsWith("*")) {
				// Removes every asterisk, so "sys_*" becomes the prefix "sys_" and matches
				// sys_user but not user_sys.
				tableName = tableName.replace("*", "");
				for (String name : tableNames) {
					if (name.startsWith(tableName))
						doGenerate(name);
				}
				return;
			}
		}
		// Reached for plain names and for asterisks not at the end, such as "a*b", which is passed
		// on unchanged.
		doGenerate(tableName);
	}

	protected void doGenerate(String tableName) {
		try {
			Scheme scheme = schemeResolver.resolve(tableName);
			Set<ModuleEnum> modules = GeneratorConfig.INSTANCE().getModules();
			modules.forEach(module -> {
				if (module == ModuleEnum.entity) {
					this.entityModuleGenerator.generator(scheme);
				} else if (module == ModuleEnum.dao) {
					this.daoModuleGenerator.generator(scheme);
				} else if (module == ModuleEnum.service) {
					this.serviceModuleGenerator.generator(scheme);
					// The service module writes both the interface and its implementation from the
					// same Scheme.
					this.serviceImplModuleGenerator.generator(scheme);
				} else if (module == ModuleEnum.controller) {
					this.controllerModuleGenerator.generator(scheme);
				}
			});
			logger.info("success generate table: " + tableName);
		} catch (Exception e) {
			// Logged and swallowed so one failing table does not stop the rest of the list.
			logger.warn("Generate Table fail. tableName: " + tableName + ", e:" + e.getMessage());
		}
	}
}
