/*
 * Gives a typed handle on the fragment_main_footer layout, which exposes no child views or
 * variables, and creates it through the data-binding library's default component. Use inflate for
 * a fresh view tree, or bind for a tree already inflated from that layout.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

/**
 * Binding for fragment_main_footer.
 */
public abstract class FragmentMainFooterBinding extends ViewDataBinding {
    protected FragmentMainFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMainFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMainFooterBinding>inflateInternal(inflater, R.layout.fragment_main_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMainFooterBinding>inflateInternal(inflater, R.layout.fragment_main_footer, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the footer layout id so the library picks the binder for that layout, then casts the
     * result to this type.
     */
    public static FragmentMainFooterBinding bind(@NonNull View view) {
        return (FragmentMainFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_footer);
    }
}
