/*
 * Starts the example Spring Boot application. MapperScan registers the interfaces in
 * com.pelnevik.example.dao, such as UserInfoDao, as MyBatis mappers, which the services then
 * inject.
 */
package com.pelnevik.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * 示例应用：表user_info的Dao、Service、ServiceImpl和Controller由001_generator生成
 *
 */
@SpringBootApplication
@MapperScan("com.pelnevik.example.dao")
public class ExampleApplication {
	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}
}
