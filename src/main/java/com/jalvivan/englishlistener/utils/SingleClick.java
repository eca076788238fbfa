/*
 * Method annotation kept at runtime, so code can read its minimum click interval through
 * reflection when it handles a click.
 */
package com.jalvivan.englishlistener.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义 View 点击注解
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {

    /** 两次点击之间的最小间隔（毫秒），默认1000毫秒 */
    long value() default DEFAULT_INTERVAL_MILLIS;

    long DEFAULT_INTERVAL_MILLIS = 1000;
}
