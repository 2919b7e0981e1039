/*
 * Holds two text views, a content text and a signature text, and declares no bindable variables,
 * so nothing is set on it after creation. The static inflate and bind methods create it from, or
 * attach it to, the activity_contribution_example layout using the default binding component.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

/**
 * Binding for activity_contribution_example.
 */
public abstract class ActivityContributionExampleBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView signatureText;

    /**
     * Only stores the two views the subclass mapped.
     */
    protected ActivityContributionExampleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView signatureText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.signatureText = signatureText;
    }

    @NonNull
    public static ActivityContributionExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root. With a null root and false it stays
        // detached.
        return ViewDataBinding.<ActivityContributionExampleBinding>inflateInternal(inflater, R.layout.activity_contribution_example, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContributionExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityContributionExampleBinding>inflateInternal(inflater, R.layout.activity_contribution_example, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContributionExampleBinding bind(@NonNull View view) {
        // Attaches to an already inflated view of this layout.
        return (ActivityContributionExampleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contribution_example);
    }
}
