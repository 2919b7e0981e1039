/*
 * Declares the binding for the recruit-rule dialog layout. It exposes the condition list and the
 * rule list as public views, keeps a MainRecruitRuleDialog in a bindable field, and offers static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_main_recruit_rule. bind wraps a view that was already inflated from that layout.
 * The overloads that take no component pass DataBindingUtil's default component. The subclass
 * implements setDialog and decides when views are rebound.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.MainRecruitRuleDialog;

public abstract class DialogMainRecruitRuleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView conditionList;
    @NonNull
    public final RecyclerView ruleList;
    @Bindable
    protected MainRecruitRuleDialog mDialog;

    protected DialogMainRecruitRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView conditionList, RecyclerView ruleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conditionList = conditionList;
        this.ruleList = ruleList;
    }

    public abstract void setDialog(@Nullable MainRecruitRuleDialog dialog);

    @Nullable
    public MainRecruitRuleDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogMainRecruitRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When attachToRoot is true, the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMainRecruitRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogMainRecruitRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_recruit_rule, root, attachToRoot, component));
    }
    @NonNull
    public static DialogMainRecruitRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMainRecruitRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the returned root view
        // itself.
        return ((DialogMainRecruitRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_recruit_rule, null, false, component));
    }
    public static DialogMainRecruitRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMainRecruitRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on an already inflated view. The cast assumes that view came from
        // dialog_main_recruit_rule.
        return (DialogMainRecruitRuleBinding)bind(component, view, R.layout.dialog_main_recruit_rule);
    }
}
