/*
 * Copyright (c) pelnevik
 */
package com.pelnevik.example.controller;

import com.pelnevik.example.entity.UserInfo;
import com.pelnevik.example.service.UserInfoService;
import com.pelnevik.info.ms.db.mybatis.web.AbstractEntityController;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 表user_info的Controller
 *
 * @author pelnevik-generator
 * @date 2026-12-16
 */
@Controller
@RequestMapping("/userInfo")
public class UserInfoController extends AbstractEntityController<UserInfo, UserInfoService> {

}
