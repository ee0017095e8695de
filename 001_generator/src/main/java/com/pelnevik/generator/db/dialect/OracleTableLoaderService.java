/*
 * Lists the names of tables owned by the connected user, in name order, from Oracle's USER_TABLES
 * view. Each call takes a fresh connection from the DataSource and closes it afterwards; a query
 * failure becomes a RuntimeException.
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
 * Oracle数据表加载实例
 *
 */
public class OracleTableLoaderService implements TableLoaderService {

	private DataSource dataSource;

    public OracleTableLoaderService(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public DatabaseEnum getDatabase() {
        return DatabaseEnum.ORACLE;
    }

    @Override
    public List<String> getTableNames() {
        List<String> tables = Lists.newArrayList();
        Connection conn = null;
        try {
            conn = dataSource.getConnection();
            // USER_TABLES is scoped to the login user, so no schema parameter is needed, unlike
            // the MySQL loader.
            PreparedStatement stmt = conn.prepareStatement("SELECT TABLE_NAME FROM USER_TABLES ORDER BY TABLE_NAME");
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
                    // Close errors are swallowed so they do not mask the returned list or the
                    // pending exception.
                    conn.close();
                } catch (Exception e) {
                }
            }
        }
        // Never null; a failed connection or query throws instead.
        return tables;
    }
}
