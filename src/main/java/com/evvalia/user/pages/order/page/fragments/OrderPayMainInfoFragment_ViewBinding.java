/*
 * Connects OrderPayMainInfoFragment to its layout. The constructor looks up each required view in
 * source and assigns it to a fragment field. It also routes taps on the add-patient row and the
 * copy view to onViewClicked. unbind clears these fields, detaches both listeners and can succeed
 * only once per binding.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class OrderPayMainInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private OrderPayMainInfoFragment target;

    /**
     * Kept so unbind can remove the click listener.
     */
    private View rlAddPatientView;

    private View copyView;

    @UiThread
    public OrderPayMainInfoFragment_ViewBinding(final OrderPayMainInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the description string names the field in the message.
        target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
        // One lookup serves both the field and the click handler.
        View view = Utils.findRequiredView(source, R.id.rl_add_patient, "field 'rlAddPatient' and method 'onViewClicked'");
        target.rlAddPatient = Utils.castView(view, R.id.rl_add_patient, "field 'rlAddPatient'", RelativeLayout.class);
        rlAddPatientView = view;
        // DebouncingOnClickListener swallows rapid repeat taps before forwarding them to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvOrderPay = Utils.findRequiredViewAsType(source, R.id.rv_order_pay, "field 'rvOrderPay'", RecyclerView.class);
        target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
        target.tvWordsNumber = Utils.findRequiredViewAsType(source, R.id.tv_words_number, "field 'tvWordsNumber'", TextView.class);
        target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
        target.rlPayAmount = Utils.findRequiredViewAsType(source, R.id.rl_pay_amount, "field 'rlPayAmount'", RelativeLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        // The copy view has no fragment field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.tv_fans_item_order_copy, "method 'onViewClicked'");
        copyView = view;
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
        OrderPayMainInfoFragment target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvPatientName = null;
        target.rlAddPatient = null;
        target.rvOrderPay = null;
        target.rlPay = null;
        target.tvWordsNumber = null;
        target.etMessage = null;
        target.tvPayAmount = null;
        target.rlPayAmount = null;
        target.tvOrderNo = null;

        // Removing the listeners drops their references to the fragment.
        rlAddPatientView.setOnClickListener(null);
        rlAddPatientView = null;

        copyView.setOnClickListener(null);
        copyView = null;
    }
}
