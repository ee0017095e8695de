/*
 * Copyright (c) pelnevik
 */
package com.pelnevik.example.dao;

import com.pelnevik.example.entity.UserInfo;
import com.pelnevik.info.ms.db.mybatis.dao.EntityDao;

/**
 * 表user_info的Dao
 *
 * @author pelnevik-generator
 * @date 2026-12-16
 */
public interface UserInfoDao extends EntityDao<UserInfo> {

}
