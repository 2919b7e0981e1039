/*
 * Binds MyCouponActivity's tab strip and pager fields to views found under a source view, and
 * sends clicks on the exchange row to target.onViewClicked through a debouncing listener. unbind
 * clears those references and detaches that listener. It can run only once per binding.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.user.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
    private MyCouponActivity target;
    private View rlExchangeView;

    @UiThread
    public MyCouponActivity_ViewBinding(MyCouponActivity target) {
        // With no source given, the activity window's decor view is the root that every id below
        // is searched under.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCouponActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views, so a second unbind finds null and throws instead
        // of touching released views.
        this.target = null;
        target.tab = null;
        target.vp = null;
        this.rlExchangeView.setOnClickListener(null);
        this.rlExchangeView = null;
    }

    @UiThread
    public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
        this.target = target;

        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp_my_coupon, "field 'vp'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_coupon_exchange, "method 'onViewClicked'");
        // The raw view is kept here because the target has no field for it, and unbind needs it to
        // remove the click listener.
        this.rlExchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }
}
