/*
 * Describes one section for MultiTypeView: a Fragment class, an optional tag, and an argument
 * Bundle filled through put and its aliases. ItemBinderFactory calls newFragment once per bind, so
 * the same FragmentData produces a fresh fragment each time.
 */
package com.evvalia.commonwidget.multitypeview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * 多类型页面里的一段：要显示的 Fragment 类、可选标签与传给它的参数。
 */
public class FragmentData {
    final Class<? extends Fragment> fragmentClass;
    final String tag;
    final Bundle arguments = new Bundle();

    public FragmentData(Class<? extends Fragment> fragmentClass) {
        this(fragmentClass, null);
    }

    public FragmentData(Class<? extends Fragment> fragmentClass, String tag) {
        this.fragmentClass = fragmentClass;
        this.tag = tag;
    }

    /** 值可为 String、int、long、boolean、double 或 Serializable */
    public FragmentData put(String key, Object value) {
        // A Float or any other Serializable value goes in through putSerializable, and null stores
        // a null String under the key. A value that is none of these is dropped without error.
        if (value instanceof String) arguments.putString(key, (String) value);
        else if (value instanceof Integer) arguments.putInt(key, (Integer) value);
        else if (value instanceof Long) arguments.putLong(key, (Long) value);
        else if (value instanceof Boolean) arguments.putBoolean(key, (Boolean) value);
        else if (value instanceof Double) arguments.putDouble(key, (Double) value);
        else if (value instanceof Serializable) arguments.putSerializable(key, (Serializable) value);
        else if (value == null) arguments.putString(key, null);
        return this;
    }

    /**
     * putString, putArgument and withArgs all delegate to put with no extra handling.
     */
    public FragmentData putString(String key, String value) {
        return put(key, value);
    }

    public FragmentData putArgument(String key, Object value) {
        return put(key, value);
    }

    public FragmentData withArgs(String key, Object value) {
        return put(key, value);
    }

    /** 新建 Fragment 并带上参数 */
    Fragment newFragment() {
        try {
            // The class needs a no-argument constructor; any reflection failure is rethrown as an
            // IllegalStateException naming the class.
            Fragment fragment = fragmentClass.getDeclaredConstructor().newInstance();
            // Each fragment gets its own copy of the arguments, so later put calls on this object
            // do not reach fragments already created.
            fragment.setArguments(new Bundle(arguments));
            return fragment;
        } catch (Exception e) {
            throw new IllegalStateException("无法创建 " + fragmentClass, e);
        }
    }
}
