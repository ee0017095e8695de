/*
 * Lists table names for one MySQL schema by querying information_schema, in name order. The schema
 * comes from the constructor, and each call opens and closes its own connection from the
 * DataSource. A failed query is rethrown as a RuntimeException rather than returning a partial or
 * empty list.
 */
package com.pelnevik.generator.db.dialect;

import com.pelnevik.generator.db.TableLoaderService;
import com.pelnevik.generator.enums.DatabaseEnum;
import com.google.common.collect.Lists;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import javax.sql.DataSource;

/**
 * Mysql数据表加载实例
 *
 */
public class MySQLTableLoaderService implements TableLoaderService {

    private String schema;
    private DataSource dataSource;
	
	public MySQLTableLoaderService(DataSource dataSource, String schema) {
		this.dataSource = dataSource;
		this.schema = schema;
	}

	@Override
	public DatabaseEnum getDatabase() {
		return DatabaseEnum.MYSQL;
	}

    @Override
    public List<String> getTableNames() {
        List<String> tables = Lists.newArrayList();
        Connection conn = null;
        try {
            conn = dataSource.getConnection();
            PreparedStatement stmt = conn.prepareStatement("select TABLE_NAME from information_schema.tables where table_schema=? ORDER BY TABLE_NAME");
            // Bound as a parameter rather than concatenated into the SQL text.
            stmt.setString(1, this.schema);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                tables.add(rs.getString(1));
            }
            rs.close();
            stmt.close();
        } catch (Exception e) {
            // 查询失败时中止生成，不把空表列表当作成功
            throw new RuntimeException("查询数据表失败", e);
        } finally {
            if (conn != null) {
                try {
                    // A close failure is ignored so it cannot replace the query result or the
                    // exception already thrown.
                    conn.close();
                } catch (Exception e) {
                }
            }
        }
        // Never null; a failed connection or query throws instead.
        return tables;
	}

}
