/*
 * Describes the layout_doctor_home_page layout. It exposes a SlidingScaleTabLayout and a ViewPager
 * and holds a DoctorHomePageActivity variable that the layout uses for a click handler. The
 * subclass implements setActivity to store the activity and schedule a rebind. inflate builds a
 * new view tree and bind attaches to an existing one, both through the default component.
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
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.DoctorHomePageActivity;

/**
 * Doctor home page: tabs, pages and the consult button.
 */
public abstract class LayoutDoctorHomePageBinding extends ViewDataBinding {
    @NonNull
    public final SlidingScaleTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * setActivity writes this field and schedules a rebind. Assigning it directly skips that step,
     * so the click listener would keep its old target.
     */
    @Bindable
    protected DoctorHomePageActivity mActivity;

    protected LayoutDoctorHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingScaleTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Passing null removes the consult click listener on the next binding pass.
     */
    public abstract void setActivity(@Nullable DoctorHomePageActivity activity);

    /**
     * Null until setActivity has been called.
     */
    @Nullable
    public DoctorHomePageActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static LayoutDoctorHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutDoctorHomePageBinding>inflateInternal(inflater, R.layout.layout_doctor_home_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDoctorHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutDoctorHomePageBinding>inflateInternal(inflater, R.layout.layout_doctor_home_page, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDoctorHomePageBinding bind(@NonNull View view) {
        return (LayoutDoctorHomePageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_doctor_home_page);
    }
}
