/*
 * Copies field values by reflection, walking the source's class chain up to but excluding Object.
 * It includes private fields and skips static and final ones. Only fields declared in classes that
 * the target is also an instance of are written.
 */
package com.evvalia.api.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 把 source 的同名字段（含父类字段）复制到 target。
 */
public class CopyUtils {

    public static void copyProperties(Object target, Object source) {
        if (target == null || source == null) return;
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                // Skips fields whose declaring class is not a supertype of the target's class.
                // When the target is a superclass instance of the source, fields that exist only
                // on the subclass are left out.
                if (!f.getDeclaringClass().isAssignableFrom(target.getClass())) continue;
                try {
                    f.setAccessible(true);
                    // Shallow copy: referenced objects end up shared between source and target.
                    f.set(target, f.get(source));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
