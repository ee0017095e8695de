/*
 * Copyright (c) ${copyright}
 */
package ${scheme.servicePackage};

import ${scheme.domainPackage}.${scheme.domainClassName};
import com.pelnevik.info.ms.db.mybatis.service.EntityService;

/**
 * 表${scheme.tableName}的Service
 *
 * @author ${author}
 * @date ${date}
 */
public interface ${scheme.serviceClassName} extends EntityService<${scheme.domainClassName}> {

}
