/*
 * Builds a new DriverManagerDataSource from the JDBC settings on each call and picks a table
 * loader by the configured database type. The oracle code selects the Oracle loader. Any other
 * value, including an unknown or null type, falls back to the MySQL loader, which also gets the
 * schema read from the URL.
 */
package com.pelnevik.generator.db;

import com.pelnevik.generator.constants.GeneratorConstants;
import com.pelnevik.generator.db.dialect.MySQLTableLoaderService;
import com.pelnevik.generator.db.dialect.OracleTableLoaderService;
import com.pelnevik.generator.enums.DatabaseEnum;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * 按generator.database.type创建数据表加载实例
 *
 */
public class TableLoaderServiceFactory {

	public static TableLoaderService getTableLoaderDialect() {
		DriverManagerDataSource dataSource = new DriverManagerDataSource(GeneratorConstants.JDBC_URL,
				GeneratorConstants.JDBC_USERNAME, GeneratorConstants.JDBC_PASSWORD);
		dataSource.setDriverClassName(GeneratorConstants.JDBC_DRIVER);
		// The enum code is the receiver of equals, so a null type takes the MySQL branch instead
		// of throwing.
		if (DatabaseEnum.ORACLE.getCode().equals(GeneratorConstants.GENERATOR_DATABASE_TYPE)) {
			return new OracleTableLoaderService(dataSource);
		}
		// jdbc:mysql://host:port/schema?params 中的schema
		String schema = StringUtils.substringBefore(StringUtils.substringAfterLast(GeneratorConstants.JDBC_URL, "/"), "?");
		return new MySQLTableLoaderService(dataSource, schema);
	}
}
