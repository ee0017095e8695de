/*
 * Copyright (c) ${copyright}
 */
package ${scheme.controllerPackage};

import ${scheme.domainPackage}.${scheme.domainClassName};
import ${scheme.servicePackage}.${scheme.serviceClassName};
import com.pelnevik.info.ms.db.mybatis.web.AbstractEntityController;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 表${scheme.tableName}的Controller
 *
 * @author ${author}
 * @date ${date}
 */
@Controller
@RequestMapping("${controllerPath}/${scheme.domainClassName?uncap_first}")
public class ${scheme.controllerClassName} extends AbstractEntityController<${scheme.domainClassName}, ${scheme.serviceClassName}> {

}
