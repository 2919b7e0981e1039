/*
 * Binds the coupon fragment's RecyclerView from its inflated layout and releases it again through
 * ButterKnife's Unbinder; the constructor runs first, and unbind may run only once.
 */
package com.evvalia.user.pages.mine.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class MyCouponFragment_ViewBinding implements Unbinder {
    private MyCouponFragment target;

    @UiThread
    public MyCouponFragment_ViewBinding(MyCouponFragment target, View source) {
        this.target = target;

        // The lookup throws if the id is absent from the layout or the view is not a RecyclerView.
        target.rvCouponList = Utils.findRequiredViewAsType(source, R.id.rv_coupon_list, "field 'rvCouponList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCouponFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the field makes a second unbind throw.
        this.target = null;

        target.rvCouponList = null;
    }
}
