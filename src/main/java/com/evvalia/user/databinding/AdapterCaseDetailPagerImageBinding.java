/*
 * Declares the binding type for a pager page that shows one case image. It holds the page's date
 * label and the bound ImageBean, and it offers static inflate and bind entry points. Every inflate
 * overload ends in ViewDataBinding.inflateInternal for layout adapter_case_detail_pager_image. The
 * concrete subclass supplies setImageBean.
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

public abstract class AdapterCaseDetailPagerImageBinding extends ViewDataBinding {

    @NonNull
    public final SuperTextView tvSurgeryDate;

    /** The name CaseDetailFragment uses for the date label, which it hides. */
    @NonNull
    public final SuperTextView overlayView;
    /**
     * Written by the subclass's setImageBean and read back by getImageBean and by the subclass's
     * executeBindings; it is null until a bean is set.
     */
    @Bindable
    protected ImageBean imageBean;

    protected AdapterCaseDetailPagerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SuperTextView tvSurgeryDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSurgeryDate = tvSurgeryDate;
        // Both fields hold the same SuperTextView instance, so hiding the view through overlayView
        // also hides tvSurgeryDate.
        this.overlayView = tvSurgeryDate;
    }

    @NonNull
    public static AdapterCaseDetailPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component. That overload passes a null parent and attachToRoot
        // false, so the returned root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCaseDetailPagerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCaseDetailPagerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        // The layout id tells inflateInternal which generated binding to create; the result is
        // returned as this abstract type.
        return ViewDataBinding.inflateInternal(
                inflater, com.evvalia.user.R.layout.adapter_case_detail_pager_image, root,
                attachToRoot, component
        );
    }

    @NonNull
    @Deprecated
    public static AdapterCaseDetailPagerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater,
                                 com.evvalia.user.R.layout.adapter_case_detail_pager_image, null,
                                 false, component);
    }

    public static AdapterCaseDetailPagerImageBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view already inflated from this layout, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterCaseDetailPagerImageBinding bind(@NonNull View view,
            @Nullable Object component
    ) {
        // ViewDataBinding.bind resolves the binding for the view against this layout id, and the
        // result is cast to this type.
        return (AdapterCaseDetailPagerImageBinding) ViewDataBinding.bind(component, view,
                                 com.evvalia.user.R.layout.adapter_case_detail_pager_image);
    }

    public abstract void setImageBean(@Nullable ImageBean ImageBean);

    @Nullable
    public ImageBean getImageBean() {
        return imageBean;
    }
}
