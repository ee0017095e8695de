/*
 * Implements generic CRUD for entity type T by passing each call to the injected EntityDao. select
 * and selectPage turn a Condition into a tk.mybatis Example of equality criteria. The entity class
 * that Example needs is read reflectively, once per instance, from the subclass's generic
 * superclass, so each service must extend this class with a concrete type argument.
 */
package com.pelnevik.info.ms.db.mybatis.service;

import com.pelnevik.info.ms.db.mybatis.bean.Condition;
import com.pelnevik.info.ms.db.mybatis.dao.EntityDao;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

import tk.mybatis.mapper.entity.Example;

/**
 * 通用增删改查服务基类，经实体的EntityDao访问数据库
 *
 * @param <T>
 */
public abstract class AbstractEntityService<T> implements EntityService<T> {

	/**
	 * T is read from the subclass's generic superclass, as in AbstractEntityController.
	 */
	private Class<?> clazz = (Class<?>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];

	/**
	 * Spring matches the generic type, so for UserInfo the UserInfoDao mapper is the one injected.
	 */
	@Autowired
	protected EntityDao<T> entityDao;

	@Override
	public List<T> selectAll() {
		return entityDao.selectAll();
	}

	@Override
	public T selectByKey(Serializable key) {
		return entityDao.selectByPrimaryKey(key);
	}

	@Override
	public int save(T entity) {
		// insertSelective leaves out null properties, so an id left null on save is not written
		// and the database can fill it.
		return entityDao.insertSelective(entity);
	}

	@Override
	public int deleteByKey(Serializable key) {
		return entityDao.deleteByPrimaryKey(key);
	}

	@Override
	public int deletes(List<String> keys) {
		// Adds up the rows deleted per key, and a missing key adds 0. If a delete fails partway,
		// earlier deletions stay unless a surrounding transaction rolls them back.
		int count = 0;
		for (String key : keys) {
			count += entityDao.deleteByPrimaryKey(key);
		}
		return count;
	}

	@Override
	public int delete(T entity) {
		return entityDao.delete(entity);
	}

	@Override
	public int update(T entity) {
		// Only non-null properties are written, so an update with id 1 and name Thomas leaves age
		// as it was.
		return entityDao.updateByPrimaryKeySelective(entity);
	}

	@Override
	public List<T> selectByExample(Example example) {
		return entityDao.selectByExample(example);
	}

	@Override
	public List<T> select(Condition condition) {
		return selectByExample(toExample(condition));
	}

	@Override
	public PageInfo<T> selectPage(Condition condition) {
		// The Example is built before startPage, so a bad property cannot leave the page set for
		// the thread's next query.
		Example example = toExample(condition);
		// startPage binds to the current thread and applies to its next query, which is the
		// selectByExample on the following line.
		PageHelper.startPage(condition.getPageNum(), condition.getPageSize());
		return new PageInfo<>(selectByExample(example));
	}

	/**
	 * 条件中的每个属性须等于对应的值
	 */
	private Example toExample(Condition condition) {
		Example example = new Example(clazz);
		Example.Criteria criteria = example.createCriteria();
		if (condition.getParams() != null) {
			for (Map.Entry<String, Object> param : condition.getParams().entrySet()) {
				// Keys must be entity property names. An unknown one, such as nope, makes Example
				// throw, which callers see as a failed result.
				criteria.andEqualTo(param.getKey(), param.getValue());
			}
		}
		return example;
	}
}
