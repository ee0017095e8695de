/*
 * Copyright (c) ${copyright}
 */
package ${scheme.domainPackage};

import javax.persistence.Table;

/**
 * 表${scheme.tableName}的实体
 *
 * @author ${author}
 * @date ${date}
 */
@Table(name = "${scheme.tableName}")
public class ${scheme.domainClassName} {

}
