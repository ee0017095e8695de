package com.pelnevik.generator.db;

import com.pelnevik.generator.enums.DatabaseEnum;

import java.util.List;

/**
 * 数据表加载实例
 *
 */
public interface TableLoaderService {
    /**
     * 当前数据库类型
     * @return
     */
    public DatabaseEnum getDatabase();

    /**
     * 找到所有表名
     *
     * @return
     */
    public List<String> getTableNames();
}
