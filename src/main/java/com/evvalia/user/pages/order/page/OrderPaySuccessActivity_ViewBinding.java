/*
 * Connects OrderPaySuccessActivity's annotated fields to views in its layout and routes clicks on
 * the consult and watch-order buttons to onViewClicked. The constructor looks up each view by id
 * and fails at once if one is missing or has the wrong type. unbind reverses this by clearing the
 * fields and detaching both click listeners, and it may run only once.
 */
package com.evvalia.user.pages.order.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;
import com.evvalia.user.widgets.EvvaliaActionBar;

public class OrderPaySuccessActivity_ViewBinding implements Unbinder {
    private OrderPaySuccessActivity target;

    private View viewConsultDoctor;

    private View viewWatchOrder;

    @UiThread
    public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target) {
        // With no explicit root, views are searched under the window's decor view, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPaySuccessActivity_ViewBinding(final OrderPaySuccessActivity target,
            View source) {
        this.target = target;

        View view;
        target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
        target.rvOrderPayResult = Utils.findRequiredViewAsType(source, R.id.rv_order_pay_result, "field 'rvOrderPayResult'", MultiTypeView.class);
        view = Utils.findRequiredView(source, R.id.tv_consult_doctor, "field 'tvConsultDoctor' and method 'onViewClicked'");
        target.tvConsultDoctor = Utils.castView(view, R.id.tv_consult_doctor, "field 'tvConsultDoctor'", SuperTextView.class);
        // The clickable views are kept here so that unbind can still detach their listeners after
        // the activity's fields are cleared.
        viewConsultDoctor = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not open the chat or the detail screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_watch_order, "field 'tvWatchOrder' and method 'onViewClicked'");
        target.tvWatchOrder = Utils.castView(view, R.id.tv_watch_order, "field 'tvWatchOrder'", SuperTextView.class);
        viewWatchOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPaySuccessActivity target = this.target;
        // Because target is cleared on the first call, a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewActionBar = null;
        target.rvOrderPayResult = null;
        target.tvConsultDoctor = null;
        target.tvWatchOrder = null;

        viewConsultDoctor.setOnClickListener(null);
        viewConsultDoctor = null;
        viewWatchOrder.setOnClickListener(null);
        viewWatchOrder = null;
    }
}
