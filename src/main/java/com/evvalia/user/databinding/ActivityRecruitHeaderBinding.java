/*
 * Typed access to the activity_recruit_header layout, which holds a BannerLayout, a TextView and a
 * bindable RecruitActivity. The static inflate and bind methods hand the layout id to the data
 * binding library, which returns the concrete subclass. The activity is then given through
 * setRecruitActivity and read back through getRecruitActivity, which returns null until it is set.
 * The two view references are final and are set only in the constructor.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.banner.newbanner.BannerLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.RecruitActivity;

public abstract class ActivityRecruitHeaderBinding extends ViewDataBinding {
    @NonNull
    public final BannerLayout bannerLayout;
    @NonNull
    public final TextView routerView;
    /**
     * Handler for the rule click that the subclass wires; only its setter writes this field.
     */
    @Bindable
    protected RecruitActivity recruitActivity;

    protected ActivityRecruitHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BannerLayout bannerLayout, TextView routerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.routerView = routerView;
    }

    public abstract void setRecruitActivity(@Nullable RecruitActivity recruitActivity);

    @Nullable
    public RecruitActivity getRecruitActivity() {
        return recruitActivity;
    }

    @NonNull
    public static ActivityRecruitHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; with attachToRoot true the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecruitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecruitHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate path passes R.layout.activity_recruit_header, so the result is always this
        // binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recruit_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRecruitHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recruit_header, null, false, component);
    }

    public static ActivityRecruitHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecruitHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_recruit_header layout.
        return (ActivityRecruitHeaderBinding)bind(component, view, R.layout.activity_recruit_header);
    }
}
