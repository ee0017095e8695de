/*
 * Copyright (c) ${copyright}
 */
package ${scheme.daoPackage};

import ${scheme.domainPackage}.${scheme.domainClassName};
import com.pelnevik.info.ms.db.mybatis.dao.EntityDao;

/**
 * 表${scheme.tableName}的Dao
 *
 * @author ${author}
 * @date ${date}
 */
public interface ${scheme.daoClassName} extends EntityDao<${scheme.domainClassName}> {

}
