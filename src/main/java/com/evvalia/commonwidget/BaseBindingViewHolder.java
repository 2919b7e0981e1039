/*
 * ViewHolder for the BaseViewHolder adapter library. It inflates its layout through
 * DataBindingUtil when possible and looks the binding up from itemView on demand. setData writes
 * the bound object into the layout's item variable.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 带数据绑定的 ViewHolder：布局是数据绑定布局时 getBinding 返回其 Binding，否则为 null。
 */
public class BaseBindingViewHolder<DB extends ViewDataBinding> extends BaseViewHolder {

    public BaseBindingViewHolder(@NonNull View view) {
        super(view);
    }

    public BaseBindingViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        this(inflate(parent, layoutId));
    }

    private static View inflate(ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        // DataBindingUtil.inflate returns null for a layout without data binding, so a plain
        // inflate is used instead.
        return binding != null ? binding.getRoot() : inflater.inflate(layoutId, parent, false);
    }

    /** 取 view 的 Binding，view 不是数据绑定布局时为 null */
    @Nullable
    protected DB createBinding(@Nullable View view) {
        if (view == null) return null;
        DB binding = DataBindingUtil.getBinding(view);
        // Generated data-binding roots carry a tag starting with layout/, so only such views are
        // bound here; any other view yields null.
        if (binding == null && view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
            binding = DataBindingUtil.bind(view);
        }
        return binding;
    }

    public DB getBinding() {
        return createBinding(itemView);
    }

    public DB getItemBinding() {
        return getBinding();
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /** 把数据设为布局的 item 变量并立即刷新 */
    public void setData(Object data) {
        DB binding = getBinding();
        if (binding != null) {
            // BR.item is 4, so the layout must declare a variable named item.
            binding.setVariable(BR.item, data);
            // Applies the values now rather than on the next frame, so the row shows the new data
            // before it is drawn.
            binding.executePendingBindings();
        }
    }

    public void bindData(Object data) {
        setData(data);
    }
}
