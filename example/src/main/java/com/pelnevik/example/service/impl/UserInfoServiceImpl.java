/*
 * Copyright (c) pelnevik
 */
package com.pelnevik.example.service.impl;

import com.pelnevik.example.entity.UserInfo;
import com.pelnevik.example.service.UserInfoService;
import com.pelnevik.info.ms.db.mybatis.service.AbstractEntityService;

import org.springframework.stereotype.Service;

/**
 * 表user_info的Service实现
 *
 * @author pelnevik-generator
 * @date 2026-12-16
 */
@Service("userInfoService")
public class UserInfoServiceImpl extends AbstractEntityService<UserInfo> implements UserInfoService {

}
