/*
 * Serves generic HTTP create, read, update and delete endpoints for one entity type, leaving the
 * work to an injected EntityService. A concrete subclass fixes T and M, and the entity class is
 * read by reflection from that subclass's type arguments. Each handler builds a JSON result, sets
 * a success message when the service call returns, and sends any exception to handleException with
 * a short operation label. The key-based endpoints find T's @Id field by reflection. They read the
 * request parameter of the same name and convert it to the key's Java type before calling the
 * service.
 */
package com.pelnevik.info.ms.db.mybatis.web;

import com.pelnevik.info.ms.db.mybatis.bean.Condition;
import com.pelnevik.info.ms.db.mybatis.service.EntityService;
import com.pelnevik.info.ms.db.mybatis.web.support.JsonListResult;
import com.pelnevik.info.ms.db.mybatis.web.support.JsonPageResult;
import com.pelnevik.info.ms.db.mybatis.web.support.JsonResult;
import com.github.pagehelper.PageInfo;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Id;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 通用增删改查Controller基类
 *
 * @param <T>
 */
public abstract class AbstractEntityController<T, M extends EntityService<T>> extends BaseController {
    /**
     * Logs under this base class's name, not the concrete subclass's.
     */
    private static final Logger logger = LoggerFactory.getLogger(AbstractEntityController.class);

    /**
     * Set at construction from the runtime class's direct generic superclass, so the concrete
     * controller must extend this class directly with real type arguments. Otherwise the cast to
     * ParameterizedType fails and no instance is created. Index 0 is T.
     */
    private Class<?> clazz = (Class<?>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    /**
     * Injected by the type the subclass gives for M, so exactly one matching EntityService bean
     * must exist.
     */
    @Autowired
    private M entityService;


    /**
     * 查询全部。无分页无条件
     *
     * @param request
     * @param response
     * @return
     */
    @GetMapping(value = "selectAll")
    @ResponseBody
    public JsonListResult<T> selectAll(HttpServletRequest request, HttpServletResponse response) {
        // No paging or filtering is applied, so every row the service returns is put in the
        // result.
        JsonListResult<T> result = new JsonListResult<>();
        try {
            List<T> entitys = entityService.selectAll();
            result.setRows(entitys);
            result.setMessage("查询成功");
        } catch (Exception e) {
            // On failure no success message is set here; the result's state is left to
            // handleException.
            handleException(result, "查询全部", e);
        }
        return result;
    }

    /**
     * 根据主键查询
     *
     * @param request
     * @param response
     * @return
     */
    @GetMapping(value = "selectByKey")
    @ResponseBody
    public JsonListResult<T> selectByKey(HttpServletRequest request, HttpServletResponse response) {
        JsonListResult<T> result = new JsonListResult<>();
        String keyName = null;
        Class<?> keyClazz = null;
        // Only fields declared on T itself are scanned, not inherited ones, and the first @Id
        // field wins. If none is found, keyName and keyClazz stay null.
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(Id.class)) {
                keyName = field.getName();
                keyClazz = field.getType();
                break;
            }
        }
        // A missing or non-numeric parameter makes valueOf throw NumberFormatException. A null
        // keyClazz throws on equals. Both are caught below and go to handleException.
        try {
            T entity = null;
            //若存在复合主键以下代码不确定为用户id值，需要特殊处理
            String key = request.getParameter(keyName);
            //主键类型可能有string,number
            if (keyClazz.equals(String.class)) {
                entity = entityService.selectByKey(key);
            } else if (keyClazz.equals(Integer.class)) {
                // For example, ?id=42 against an Integer id field calls selectByKey(42); a Long
                // field calls Long.valueOf("42").
                entity = entityService.selectByKey(Integer.valueOf(key));
            } else if (keyClazz.equals(Long.class)) {
                entity = entityService.selectByKey(Long.valueOf(key));
            } else {
                // Key types other than String, Integer and Long return early with success false,
                // without reaching the service.
                logger.info("不支持的主键类型：" + keyClazz.toString());
                result.setSuccess(false);
                result.setCode("not supported primary key type.");
                result.setMessage("不支持的主键类型：" + keyClazz.toString());
                return result;
            }
            // The service's result is added as the single row of the list result.
            result.getRows().add(entity);
            result.setMessage("查询成功");
        } catch (Exception e) {
            handleException(result, "主键查询", e);
        }
        return result;
    }

    /**
     * 新增
     *
     * @param entity
     * @return
     */
    @PutMapping(value = "save")
    @ResponseBody
    public JsonResult save(T entity) {
        JsonResult result = new JsonResult();
        try {
            entityService.save(entity);
            result.setMessage("新增成功");
        } catch (Exception e) {
            handleException(result, "新增", e);
        }
        return result;
    }

    /**
     * 主键删除
     *
     * @param request
     * @param response
     * @return
     */
    @DeleteMapping(value = "deleteByKey")
    @ResponseBody
    public JsonResult deleteByKey(HttpServletRequest request, HttpServletResponse response) {
        JsonResult result = new JsonResult();
        String keyName = null;
        Type keyClazz = null;
        // Uses the same @Id lookup as selectByKey. keyClazz is held as a Type but is still
        // compared with Class objects.
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(Id.class)) {
                keyName = field.getName();
                keyClazz = field.getType();
                break;
            }
        }
        try {
            //若存在复合主键以下代码不确定为用户id值，需要特殊处理
            String key = request.getParameter(keyName);
            // Converts the parameter exactly as selectByKey does, so ?id=7 with a Long key deletes
            // by 7L.
            if (keyClazz.equals(String.class)) {
                entityService.deleteByKey(key);
            } else if (keyClazz.equals(Integer.class)) {
                entityService.deleteByKey(Integer.valueOf(key));
            } else if (keyClazz.equals(Long.class)) {
                entityService.deleteByKey(Long.valueOf(key));
            } else {
                logger.info("不支持的主键类型：" + keyClazz.toString());
                result.setSuccess(false);
                result.setCode("not supported primary key type.");
                result.setMessage("不支持的主键类型：" + keyClazz.toString());
                return result;
            }
            // The service's return count is ignored, so a call that affects zero rows still
            // reports success.
            result.setMessage("删除成功");
        } catch (Exception e) {
            handleException(result, "删除", e);
        }
        return result;
    }

    /**
     * 批量主键删除
     *
     * @param request
     * @param response
     * @return
     */
    @DeleteMapping(value = "deletes")
    @ResponseBody
    public JsonResult deletes(HttpServletRequest request, HttpServletResponse response) {
        JsonResult result = new JsonResult();
        String keyName = null;
        // Only the key's name is needed here, because keys are passed on as strings.
        Field[] fields = clazz.getDeclaredFields();
        //获取主键
        for (Field field : fields) {
            if (field.isAnnotationPresent(Id.class)) {
                keyName = field.getName();
                break;
            }
        }
        try {
            //若存在复合主键以下代码不确定为用户id值，需要特殊处理
            String[] keyStr = request.getParameterValues(keyName);
            List<String> keys = Arrays.asList(keyStr);
            // The keys reach the service as strings whatever the key field's type, so any
            // conversion is up to the service.
            entityService.deletes(keys);
            result.setMessage("删除成功");
        } catch (Exception e) {
            handleException(result, "批量删除", e);
        }
        return result;
    }

    /**
     * 根据传入对象删除
     *
     * @param entity
     * @return
     */
    @DeleteMapping(value = "delete")
    @ResponseBody
    public JsonResult delete(T entity) {
        JsonResult result = new JsonResult();
        try {
            // T is bound from request parameters, not the body, because there is no @RequestBody.
            // The returned count is ignored.
            entityService.delete(entity);
            result.setMessage("删除成功");
        } catch (Exception e) {
            handleException(result, "删除", e);
        }
        return result;
    }

    /**
     * 更新
     *
     * @param entity
     * @return
     */
    @PostMapping(value = "update")
    @ResponseBody
    public JsonResult update(T entity) {
        JsonResult result = new JsonResult();
        try {
            // The entity is bound from request parameters as in save. Success is reported whenever
            // update returns without throwing.
            entityService.update(entity);
            result.setMessage("更新成功");
        } catch (Exception e) {
            handleException(result, "更新", e);
        }
        return result;
    }

    /**
     * 根据条件查询
     *
     * @param condition 查询条件
     * @return
     */
    @RequestMapping(value = "select")
    @ResponseBody
    public JsonListResult<T> select(@RequestBody Condition condition) {
        // The Condition comes from the JSON request body, and the mapping names no HTTP method, so
        // any method is accepted.
        JsonListResult<T> result = new JsonListResult<>();
        try {
            List<T> entitys = entityService.select(condition);
            result.setRows(entitys);
            result.setMessage("查询成功");
        } catch (Exception e) {
            handleException(result, "条件查询", e);
        }
        return result;
    }

    /**
     * 分页查询
     *
     * @param condition 查询条件
     * @return
     */
    @RequestMapping(value = "selectPage")
    @ResponseBody
    public JsonPageResult<T> selectPage(@RequestBody Condition condition) {
        JsonPageResult<T> result = new JsonPageResult<>();
        try {
            // Paging and filtering are both taken from the same Condition body, and the service's
            // PageInfo is passed through unchanged.
            PageInfo<T> pageInfo = entityService.selectPage(condition);
            result.setPageInfo(pageInfo);
            result.setMessage("查询成功");
        } catch (Exception e) {
            handleException(result, "查条件分页查询", e);
        }
        return result;
    }
}
