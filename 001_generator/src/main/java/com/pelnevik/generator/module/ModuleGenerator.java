package com.pelnevik.generator.module;

import com.pelnevik.generator.scheme.Scheme;

/**
 * 单个模块的代码生成，比如Dao模块，模块代码生成该模块所需要的Java文件
 * 
 *
 */
public interface ModuleGenerator {

	/**
	 * 生成代码
	 *
	 * @param scheme 模块方案
	 */
	void generator(final Scheme scheme);

}
