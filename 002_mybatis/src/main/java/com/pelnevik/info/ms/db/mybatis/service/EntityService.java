package com.pelnevik.info.ms.db.mybatis.service;

import com.pelnevik.info.ms.db.mybatis.bean.Condition;
import com.github.pagehelper.PageInfo;

import java.io.Serializable;
import java.util.List;

import tk.mybatis.mapper.entity.Example;

/**
 * 基本更新、插入和查询服务
 *
 * @param <T>
 */
public interface EntityService<T> {

    /**
     * 查询全部
     *
     * @return
     */
    List<T> selectAll();

    /**
     * 主键查询
     *
     * @param key
     * @return
     */
    T selectByKey(Serializable key);

    /**
     * 新增
     *
     * @param entity
     * @return
     */
    int save(T entity);

    /**
     * 主键删除
     *
     * @param key
     * @return
     */
    int deleteByKey(Serializable key);

    /**
     * 批量删除
     *
     * @param keys
     * @return
     */
    int deletes(List<String> keys);

    /**
     * 根据传入对象删除
     *
     * @param entity
     * @return
     */
    int delete(T entity);

    /**
     * 更新
     *
     * @param entity
     * @return
     */
    int update(T entity);

    /**
     * 根据条件查询
     *
     * @param example
     * @return
     */
    List<T> selectByExample(Example example);

    /**
     * 根据条件查询
     *
     * @param condition 查询条件
     * @return
     */
    List<T> select(Condition condition);


    /**
     * 分页查询
     *
     * @param condition 查询条件
     * @return
     */
    PageInfo<T> selectPage(Condition condition);

}
