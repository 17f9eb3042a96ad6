package org.zenritec.sdk.tracer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 本地调用采集注解
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface EntryTrace {

    /**
     * 自定义span的名称
     */
    String operationName() default "";

    /**
     * 是否收集调用参数
     */
    boolean obtainParam() default false;

    /**
     * 是否收集调用返回值
     */
    boolean obtainReturnParam() default false;

}
