/*
 * Fills one shared static Properties object from a properties file, found either on the classpath
 * or in the working directory, and answers lookups with a caller-supplied default. Every load
 * merges into the same object, so a key loaded later replaces an earlier value of that key. Read
 * failures are only logged, and lookups then fall back to their defaults.
 */
package com.pelnevik.generator.constants;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 配置文件加载
 *
 */
public class ConfigConstants {
	private static final Logger logger = LoggerFactory.getLogger(ConfigConstants.class);
	
	/**
	 * Static, so every subclass shares it; a file must be loaded before getProperty can return
	 * anything but the default.
	 */
	protected static Properties p = new Properties();

    /**
     * 加载配置文件
     * 
     * @param propertyFileName
     */
    protected static void init(String propertyFileName) {
    	InputStream in = null;
		try {
			in = ConfigConstants.class.getClassLoader().getResourceAsStream(propertyFileName);
			// A missing classpath resource is fatal here, unlike a read error, which is only
			// logged below.
			if (in == null) {
				throw new RuntimeException("加载配置文件失败. file: " + propertyFileName);
			}
			p.load(in);
			System.out.println("load success:" + propertyFileName);
		} catch (IOException ex) {
			logger.warn("load " + propertyFileName + " into Constants error!");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ex) {
					logger.warn("close " + propertyFileName + " error!");
				}
			}
		}
    }
	/**
	 * Reads the named file, pelnevik-generator.properties for GeneratorConstants, from the working
	 * directory.
	 */
	protected static void initWithOutFile(String propertyFileName) {
		InputStream in = null;
		try {
			//System.getProperty("user.dir")获取用户当前工作路径
			String filePath = System.getProperty("user.dir") + File.separator + propertyFileName;
			in = new BufferedInputStream(new FileInputStream(filePath));
			p.load(in);
			System.out.println("load success:" + propertyFileName);
		} catch (IOException ex) {
			// Also reached when the file does not exist, since FileNotFoundException is an
			// IOException; lookups then return their defaults.
			logger.warn("load " + propertyFileName + " into Constants error!");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ex) {
					logger.warn("close " + propertyFileName + " error!");
				}
			}
		}
	}

	protected static void initWithProfile(String propertyFileName) {
		initWithOutFile(propertyFileName);
	}

	protected static String getProperty(String key, String defaultValue) {
		return p.getProperty(key, defaultValue);
	}
}
