/*
 * Exposes the activity_recruit_doc_detail layout as a typed binding with two DocProjectTagFlowView
 * fields and two RecyclerView fields, plus bindable slots for a RecruitDocDetailBean.DataBean and
 * the RecruitDocDetailActivity. Callers inflate or bind through the static factories, which
 * resolve to the concrete subclass for that layout. They then supply the bean and the activity
 * through the abstract setters. The getters return whatever was last set, or null before any set.
 * The view fields are final and are filled only by the constructor.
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

import com.evvalia.api.bean.user.home.RecruitDocDetailBean;
import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.RecruitDocDetailActivity;

public abstract class ActivityRecruitDocDetailBinding extends ViewDataBinding {
    @NonNull
    public final DocProjectTagFlowView docProjectsView;
    @NonNull
    public final DocProjectTagFlowView projectsView;
    @NonNull
    public final RecyclerView conditionList;
    @NonNull
    public final RecyclerView ruleList;
    /**
     * Source for the page's texts and images; the subclass reads it on each rebind.
     */
    @Bindable
    protected RecruitDocDetailBean.DataBean dataBean;
    /**
     * Target of the register and achieve clicks once the subclass wires its listeners.
     */
    @Bindable
    protected RecruitDocDetailActivity recruitDocDetailActivity;

    /**
     * The subclass passes views in the order docProjectsView, projectsView, conditionList,
     * ruleList. Swapping the two flow views would still compile because they share a type.
     */
    protected ActivityRecruitDocDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DocProjectTagFlowView docProjectsView,
        DocProjectTagFlowView projectsView, RecyclerView conditionList, RecyclerView ruleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docProjectsView = docProjectsView;
        this.projectsView = projectsView;
        this.conditionList = conditionList;
        this.ruleList = ruleList;
    }

    public abstract void setDataBean(@Nullable RecruitDocDetailBean.DataBean dataBean);

    @Nullable
    public RecruitDocDetailBean.DataBean getDataBean() {
        return dataBean;
    }

    public abstract void setRecruitDocDetailActivity(@Nullable RecruitDocDetailActivity recruitDocDetailActivity);

    @Nullable
    public RecruitDocDetailActivity getRecruitDocDetailActivity() {
        return recruitDocDetailActivity;
    }

    @NonNull
    public static ActivityRecruitDocDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecruitDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecruitDocDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next method, passing this layout's resource
        // id so the library builds the matching subclass.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recruit_doc_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRecruitDocDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recruit_doc_detail, null, false, component);
    }

    public static ActivityRecruitDocDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecruitDocDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_recruit_doc_detail layout.
        return (ActivityRecruitDocDetailBinding)bind(component, view, R.layout.activity_recruit_doc_detail);
    }
}
