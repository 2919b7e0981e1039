/*
 * Reflection helpers for generic base classes. getGenericClass walks a subclass's superclass chain
 * and returns the first type argument that fits a bound. getLayoutId uses that to find the data
 * binding class and turns its simple name into a layout resource name, which it looks up by
 * identifier.
 */
package com.evvalia.api.utils;

import android.content.Context;

import com.evvalia.api.BaseApplication;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Locale;

/**
 * 泛型参数工具：从子类声明的泛型实参取得类型，或由 Binding 类型推出布局 id。
 */
public class GenericUtils {

    /**
     * 在 cls 到 base 的继承链上找第一个可赋给 bound 的泛型实参；找不到（如原始类型）时返回 bound。
     */
    public static Class getGenericClass(Class bound, Class base, Class cls) {
        Class c = cls;
        // Walks from cls upward and stops at base, so type arguments declared on base itself or
        // above it are not examined.
        while (c != null && c != base && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Arguments that are neither classes nor parameterized types, such as type
                    // variables or wildcards, become null and are skipped.
                    Class raw = arg instanceof Class ? (Class) arg
                            : arg instanceof ParameterizedType ? (Class) ((ParameterizedType) arg).getRawType() : null;
                    if (raw != null && bound.isAssignableFrom(raw)) {
                        return raw;
                    }
                }
            }
            c = c.getSuperclass();
        }
        // Returning bound itself means getLayoutId would then search for a layout named after
        // ViewDataBinding's own name.
        return bound;
    }

    /**
     * 由泛型实参 XxxYyyBinding 得到布局 xxx_yyy 的 id。
     */
    public static int getLayoutId(Class base, Class cls) {
        Class binding = getGenericClass(androidx.databinding.ViewDataBinding.class, base, cls);
        // For example, ActivityMainBinding becomes "ActivityMain", and the next lines give
        // "activity_main".
        String name = binding.getSimpleName().replaceAll("Binding$", "");
        Context context = BaseApplication.getContext();
        String layout = name.replaceAll("(?<=[a-z0-9])(?=[A-Z])", "_").toLowerCase(Locale.ROOT);
        int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        if (id == 0) {
            // The second attempt also splits letter-digit boundaries: "item_goods2" becomes
            // "item_goods_2".
            layout = layout.replaceAll("(?<=[a-z])(?=[0-9])", "_");
            id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        }
        // 0 when neither name matches a layout resource.
        return id;
    }
}
