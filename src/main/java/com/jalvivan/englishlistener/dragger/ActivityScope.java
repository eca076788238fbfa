package com.jalvivan.englishlistener.dragger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 通过{@link Scope}自定义注解{@link ActivityScope}可以使{@code Singleton}单例注解在不同的Component生效
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
