/*
 * Turns a router interface into a dynamic proxy whose method calls each start an Activity. For
 * every call, open reads the method's @Clazz target, builds a Bundle from the method-level flag
 * and the @BundleParam arguments, takes the unannotated Context argument as the launcher and
 * starts the Intent. Builder only carries a UriConfig into the constructor.
 */
package com.evvalia.api.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.evvalia.api.router.annotation.BundleParam;
import com.evvalia.api.router.annotation.Clazz;
import com.evvalia.api.router.config.UriConfig;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 路由：create(接口) 返回动态代理，每个方法按 @Clazz 打开 Activity，带 @BundleParam 标注的参数作为 extras。
 * 方法上的 @BundleParam 放入值为 true 的 boolean extra。方法的 Context 参数用来启动页面，其余未标注的参数不放入。
 */
public class Meepo {

    private final UriConfig config;

    private Meepo(UriConfig config) {
        this.config = config;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> router) {
        return (T) Proxy.newProxyInstance(router.getClassLoader(), new Class[]{router}, (proxy, method, args) -> {
            // Object methods such as toString and hashCode run on this Meepo instead of being
            // routed, so they need no @Clazz.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            // A no-argument method gets an empty array and so reaches the missing Context check
            // rather than a NullPointerException; the proxy always returns null to the caller.
            open(method, args == null ? new Object[0] : args);
            return null;
        });
    }

    private void open(Method method, Object[] args) {
        Clazz clazz = method.getAnnotation(Clazz.class);
        if (clazz == null) {
            throw new IllegalArgumentException("No @Clazz on " + method.getName());
        }
        Context context = null;
        Bundle extras = new Bundle();
        BundleParam flag = method.getAnnotation(BundleParam.class);
        if (flag != null) extras.putBoolean(flag.value(), true);
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            String key = null;
            for (Annotation a : annotations[i]) {
                if (a instanceof BundleParam) key = ((BundleParam) a).value();
            }
            // An annotated Context is treated as an extra, not as the launcher; with several
            // unannotated Context arguments, the last one is used.
            if (key != null) {
                put(extras, key, args[i]);
            } else if (args[i] instanceof Context) {
                context = (Context) args[i];
            }
        }
        if (context == null) {
            throw new IllegalArgumentException("No Context passed to " + method.getName());
        }
        Intent intent = new Intent(context, clazz.value()).putExtras(extras);
        // Starting from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void put(Bundle b, String key, Object v) {
        // Null values are skipped, so the key is simply absent from the extras.
        if (v == null) return;
        // Order matters: String and boxed primitives are tested before Parcelable and
        // Serializable, so an Integer 5 is stored with putInt and can be read back with getInt
        // rather than as a Serializable.
        if (v instanceof String) b.putString(key, (String) v);
        else if (v instanceof Integer) b.putInt(key, (Integer) v);
        else if (v instanceof Boolean) b.putBoolean(key, (Boolean) v);
        else if (v instanceof Long) b.putLong(key, (Long) v);
        else if (v instanceof Double) b.putDouble(key, (Double) v);
        else if (v instanceof Float) b.putFloat(key, (Float) v);
        else if (v instanceof Parcelable) b.putParcelable(key, (Parcelable) v);
        else if (v instanceof Serializable) b.putSerializable(key, (Serializable) v);
        else throw new IllegalArgumentException("Unsupported extra " + key + ": " + v.getClass());
    }

    public static class Builder {
        /**
         * Defaults to an empty UriConfig whose scheme and host are null.
         */
        private UriConfig config = new UriConfig();

        public Builder config(UriConfig config) {
            this.config = config;
            return this;
        }

        public Meepo build() {
            return new Meepo(config);
        }
    }
}
