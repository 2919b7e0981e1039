package com.evvalia.api.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由方法参数放入 Intent extras 时的 key。标在方法上时，该 key 作为值为 true 的 boolean extra 一并放入。
 */
@Target({ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface BundleParam {
    String value();
}
