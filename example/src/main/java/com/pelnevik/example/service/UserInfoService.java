/*
 * Copyright (c) pelnevik
 */
package com.pelnevik.example.service;

import com.pelnevik.example.entity.UserInfo;
import com.pelnevik.info.ms.db.mybatis.service.EntityService;

/**
 * 表user_info的Service
 *
 * @author pelnevik-generator
 * @date 2026-12-16
 */
public interface UserInfoService extends EntityService<UserInfo> {

}
