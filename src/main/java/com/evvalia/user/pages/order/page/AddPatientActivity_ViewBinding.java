/*
 * Connects AddPatientActivity's fields to views in its layout and sends three views' clicks to
 * onViewClicked. One constructor uses the window's decor view as the root. The other looks up each
 * view by id and casts it to its field type, failing if a view is missing. It keeps the clickable
 * views so unbind can remove their listeners. unbind clears the activity's fields and listeners
 * and may run only once.
 */
package com.evvalia.user.pages.order.page;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.user.R;

public class AddPatientActivity_ViewBinding implements Unbinder {
    private AddPatientActivity target;

    /**
     * These keep the views that got click listeners, because the contact-customer view has no
     * field on the target from which to find it again.
     */
    private View viewGetCode;
    private View viewCommit;
    private View viewContactCustomer;

    @UiThread
    public AddPatientActivity_ViewBinding(AddPatientActivity target) {
        // Searching from the decor view covers the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPatientActivity_ViewBinding(final AddPatientActivity target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_add_patient_name, "field 'etName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_add_patient_id_card, "field 'etIdCard'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_add_patient_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_add_patient_code, "field 'etCode'", EditText.class);
        // These views are both fields and click targets, so the view is found once and then cast,
        // and one instance serves both uses.
        View view = Utils.findRequiredView(source, R.id.stv_add_patient_get_code, "field 'stvGetCode' and method 'onViewClicked'");
        target.stvGetCode = Utils.castView(view, R.id.stv_add_patient_get_code, "field 'stvGetCode'", SuperTextView.class);
        viewGetCode = view;
        // ButterKnife's debouncing listener ignores extra clicks that arrive before the first one
        // is handled, and every click is passed on to the same onViewClicked switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_patient_commit, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_add_patient_commit, "field 'tvConfirm'", SuperTextView.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mrgAddPatientRelation = Utils.findRequiredViewAsType(source, R.id.mrg_add_patient_relation, "field 'mrgAddPatientRelation'", MyRadioGroup.class);
        target.tvAddPatientPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_add_patient_phone_hint, "field 'tvAddPatientPhoneHint'", TextView.class);
        // This view gets only a click handler, with no field assigned.
        view = Utils.findRequiredView(source, R.id.tv_add_patient_contact_customer, "method 'onViewClicked'");
        viewContactCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPatientActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etIdCard = null;
        target.etPhone = null;
        target.etCode = null;
        target.stvGetCode = null;
        target.tvConfirm = null;
        target.mrgAddPatientRelation = null;
        target.tvAddPatientPhoneHint = null;

        // Each listener is removed before the reference is dropped, because the anonymous
        // listeners hold the activity and would keep it reachable through the views.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewContactCustomer.setOnClickListener(null);
        viewContactCustomer = null;
    }
}
