/*
 * Declares the binding type for a case image cell. It holds the cell's count label and the bound
 * ImageBean, along with static inflate and bind entry points. All inflate overloads end in
 * ViewDataBinding.inflateInternal for layout adapter_case_image, and the two-argument forms use
 * the default component. The concrete subclass implements setImageBean.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.common.ImageBean;

public abstract class AdapterCaseImageBinding extends ViewDataBinding {

    /**
     * Supplied by the subclass from binding slot 4; this class only stores the reference.
     */
    @NonNull
    public final SuperTextView tvCount;
    /**
     * Set through the subclass's setImageBean and returned by getImageBean; it is null until a
     * bean is bound.
     */
    @Bindable
    protected ImageBean imageBean;

    protected AdapterCaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SuperTextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
    }

    @NonNull
    public static AdapterCaseImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCaseImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // Delegates to the four-argument form with the default component, keeping the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCaseImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_case_image, root,
                                 attachToRoot, component
        );
    }

    @NonNull
    @Deprecated
    public static AdapterCaseImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // Uses a null parent and attachToRoot false, so the view comes back detached for the
        // caller to add.
        return ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_case_image, null,
                                 false, component
        );
    }

    public static AdapterCaseImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterCaseImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which generated binding to create for the view,
        // and the result is cast to this type.
        return (AdapterCaseImageBinding) ViewDataBinding.bind(component, view, com.evvalia.user.R.layout.adapter_case_image);
    }

    public abstract void setImageBean(@Nullable ImageBean ImageBean);

    @Nullable
    public ImageBean getImageBean() {
        return imageBean;
    }
}
