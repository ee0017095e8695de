/*
 * Contract for a component that runs one full code-generation pass.
 */
package com.pelnevik.generator.generate;

/**
 * 代码生成接口
 *
 */
public interface CodeGenerateService {
	public void generate();
}
