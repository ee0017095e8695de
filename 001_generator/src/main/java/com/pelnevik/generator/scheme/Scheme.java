/*
 * Holds the naming plan for one table: the table name, plus the class name and dotted package of
 * each generated artifact (domain, dao, service, service implementation and controller). It is a
 * plain mutable bean. Module generators read a class name for the file name and a package for the
 * output folder, and templates receive the whole bean as the scheme entry of their model.
 */
package com.pelnevik.generator.scheme;

/**
 * 一张表的代码生成方案：类名与包名
 *
 */
public class Scheme {
	private String tableName;

	/**
	 * As the generated output shows, sys_user gives SysUser here, and the other class names extend
	 * it, such as SysUserDao and SysUserServiceImpl.
	 */
	private String domainClassName;
	private String daoClassName;
	private String serviceClassName;
	private String serviceImplClassName;
	private String controllerClassName;

	/**
	 * Packages are dotted names. Generators turn them into folders through
	 * Constants.getPackagePath, so com.example.entity becomes com/example/entity.
	 */
	private String domainPackage;
	private String daoPackage;
	private String servicePackage;
	private String serviceImplPackage;
	private String controllerPackage;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getDomainClassName() {
		return domainClassName;
	}

	public void setDomainClassName(String domainClassName) {
		this.domainClassName = domainClassName;
	}

	public String getDaoClassName() {
		return daoClassName;
	}

	public void setDaoClassName(String daoClassName) {
		this.daoClassName = daoClassName;
	}

	public String getServiceClassName() {
		return serviceClassName;
	}

	public void setServiceClassName(String serviceClassName) {
		this.serviceClassName = serviceClassName;
	}

	public String getServiceImplClassName() {
		return serviceImplClassName;
	}

	public void setServiceImplClassName(String serviceImplClassName) {
		this.serviceImplClassName = serviceImplClassName;
	}

	public String getControllerClassName() {
		return controllerClassName;
	}

	public void setControllerClassName(String controllerClassName) {
		this.controllerClassName = controllerClassName;
	}

	public String getDomainPackage() {
		return domainPackage;
	}

	public void setDomainPackage(String domainPackage) {
		this.domainPackage = domainPackage;
	}

	public String getDaoPackage() {
		return daoPackage;
	}

	public void setDaoPackage(String daoPackage) {
		this.daoPackage = daoPackage;
	}

	public String getServicePackage() {
		return servicePackage;
	}

	public void setServicePackage(String servicePackage) {
		this.servicePackage = servicePackage;
	}

	public String getServiceImplPackage() {
		return serviceImplPackage;
	}

	public void setServiceImplPackage(String serviceImplPackage) {
		this.serviceImplPackage = serviceImplPackage;
	}

	public String getControllerPackage() {
		return controllerPackage;
	}

	public void setControllerPackage(String controllerPackage) {
		this.controllerPackage = controllerPackage;
	}
}
