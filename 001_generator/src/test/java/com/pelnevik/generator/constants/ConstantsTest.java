/*
 * Checks the naming helpers: snake case to upper and lower camel, and dots to slashes in package
 * paths.
 */
package com.pelnevik.generator.constants;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ConstantsTest {

	@Test
	void convertsTableNamesAndPackages() {
		// Upper-case input still yields UserInfo, so case is normalized before words are joined.
		assertEquals("UserInfo", Constants.convertUpperCamel("USER_INFO"));
		assertEquals("userInfo", Constants.convertLowerCamel("user_info"));
		assertEquals("com/a/b", Constants.getPackagePath("com.a.b"));
	}
}
