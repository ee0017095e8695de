/*
 * Generic tk.mybatis mapper contract that per-entity data access interfaces extend.
 */
package com.pelnevik.info.ms.db.mybatis.dao;

import tk.mybatis.mapper.common.Mapper;

public interface EntityDao<T> extends Mapper<T> {

}
