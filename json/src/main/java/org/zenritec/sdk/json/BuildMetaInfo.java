/*
 * Loads the classpath resource META-INF/build-meta-info.properties into one shared instance and
 * answers property lookups from it. The instance is created inside a nested holder class, so
 * loading happens only when buiildVersion or main first touches the holder. The JVM's class
 * initialization ensures this happens once, even across threads. When the resource is missing or
 * cannot be read, construction still succeeds, and lookups return null or the supplied default.
 */
package org.zenritec.sdk.json;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 单例模式
 */
public final class BuildMetaInfo {

    /**
     * logger
     */
    protected final Logger logger = LoggerFactory.getLogger(getClass());
    /**
     * 构建信息属性值存储
     */
    private final Properties properties = new Properties();
    /**
     * 构建信息
     */
    private static final String BUILD_INFO_FILE_PATH = "META-INF/build-meta-info.properties";

    /**
     * 构造函数，加载构建信息
     */
    private BuildMetaInfo() {
        // The class loader returns null when no such resource exists; the properties are then left
        // empty.
        InputStream inputStream = getClass().getClassLoader().getResourceAsStream(BUILD_INFO_FILE_PATH);
        if (inputStream != null) {
            try (InputStream closing = inputStream) {
                properties.load(closing);
            } catch (IOException e) {
                // The read failure is only logged, so a broken file gives the same lookup
                // behaviour as a missing one.
                logger.error("{} : {}", getClass().getSimpleName(), e.getMessage());
            }
        }

    }


    /**
     * 获取构建属性
     *
     * @param name 属性名
     * @return 属性值内容
     */
    public String getProperties(String name) {
        return properties.getProperty(name);
    }

    /**
     * 获取构建属性
     *
     * @param name         属性名
     * @param defaultValue 属性默认值
     * @return 属性值内容
     */
    public String getProperties(String name, String defaultValue) {
        return properties.getProperty(name, defaultValue);
    }

    /**
     * 获取版本属性
     *
     * @return 版本号
     */
    public static String buiildVersion() {
        // Without the key, including when no file was found, this yields "1.0.0".
        return BuildMetaInfoHolder.INSTANCE.getProperties("build.project.version", "1.0.0");
    }

    /**
     * 内部静态类单例实现
     */
    @SuppressWarnings("all")
    private static class BuildMetaInfoHolder {
        private static final BuildMetaInfo INSTANCE = new BuildMetaInfo();
    }

    public static void main(String[] args) {
        // Prints each entry as "key = value" in the Properties table's iteration order, not the
        // file's order.
        BuildMetaInfoHolder.INSTANCE.properties.forEach((k, v) -> {
            System.out.println(k + " = " + v);
        });
    }
}
