/*
 * Typed handle to the right-hand action bar layout. It exposes a single text view under two names,
 * tvOk and tvRight, which hold the same object. It has no bindable variables. The static methods
 * inflate the layout, or attach to an inflated one, with the default binding component.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

/**
 * Right-hand button of the action bar on the case editing pages. tvRight is the same view as tvOk.
 */
public abstract class ActivityCaseEditRightBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView tvOk;

    @NonNull
    public final SuperTextView tvRight;

    /**
     * Both fields receive the same instance, so a change made through either one shows in the
     * other.
     */
    protected ActivityCaseEditRightBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView tvOk, SuperTextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOk = tvOk;
        this.tvRight = tvRight;
    }

    @NonNull
    public static ActivityCaseEditRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root immediately.
        return ViewDataBinding.<ActivityCaseEditRightBinding>inflateInternal(inflater, R.layout.activity_case_edit_right, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseEditRightBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCaseEditRightBinding>inflateInternal(inflater, R.layout.activity_case_edit_right, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must already have been inflated from this layout.
     */
    public static ActivityCaseEditRightBinding bind(@NonNull View view) {
        return (ActivityCaseEditRightBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_case_edit_right);
    }
}
