/*
 * Runs one code-generation pass by calling generate on the shared service instance.
 */
package com.pelnevik.generator;

import com.pelnevik.generator.generate.impl.PelnevikCodeGenerateService;

public class MainApp {
	public static void main(String[] args) {
		PelnevikCodeGenerateService.INSTANCE().generate();
	}
}
