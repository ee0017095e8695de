/*
 * Copyright (c) ${copyright}
 */
package ${scheme.serviceImplPackage};

import ${scheme.domainPackage}.${scheme.domainClassName};
import ${scheme.servicePackage}.${scheme.serviceClassName};
import com.pelnevik.info.ms.db.mybatis.service.AbstractEntityService;

import org.springframework.stereotype.Service;

/**
 * 表${scheme.tableName}的Service实现
 *
 * @author ${author}
 * @date ${date}
 */
@Service("${scheme.serviceClassName?uncap_first}")
public class ${scheme.serviceImplClassName} extends AbstractEntityService<${scheme.domainClassName}> implements ${scheme.serviceClassName} {

}
