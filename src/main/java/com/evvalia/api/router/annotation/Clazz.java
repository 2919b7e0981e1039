/*
 * Runtime-retained method annotation naming the Activity class a router method opens; Meepo
 * rejects calls to methods without it.
 */
package com.evvalia.api.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由方法打开的 Activity。
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Clazz {
    Class<?> value();
}
