/*
 * Connects OrderPayProjectInfoFragment to its layout with no click handlers. The constructor looks
 * up seventeen required views and assigns one to each of the fragment's bound fields. unbind nulls
 * the same seventeen fields and works only once.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;
import com.evvalia.user.widgets.MapNavigationView;

public class OrderPayProjectInfoFragment_ViewBinding  implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private OrderPayProjectInfoFragment target;

    @UiThread
    public OrderPayProjectInfoFragment_ViewBinding(OrderPayProjectInfoFragment target, View source) {
        this.target = target;

        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.llHospital = Utils.findRequiredViewAsType(source, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // The cast target is the custom MapNavigationView, so the layout must use that class for
        // this id.
        target.mnvMapNavigation = Utils.findRequiredViewAsType(source, R.id.mnv_map_navigation, "field 'mnvMapNavigation'", MapNavigationView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        // Needs a MultiTypeView, because setupPanel sets a MultiTypeAdapter on it.
        target.rvOrderPayInfoPanel = Utils.findRequiredViewAsType(source, R.id.rv_order_pay_info_panel, "field 'rvOrderPayInfoPanel'", MultiTypeView.class);
        target.llOrderPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_info, "field 'llOrderPayInfo'", LinearLayout.class);
        // The field names differ from the ids (ll_pay_project_amount, tv_pay_project_amount); the
        // description strings use the field names.
        target.llOrderPayProjectAmount = Utils.findRequiredViewAsType(source, R.id.ll_pay_project_amount, "field 'llOrderPayProjectAmount'", LinearLayout.class);
        target.tvOrderPayProjectAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_project_amount, "field 'tvOrderPayProjectAmount'", TextView.class);
        target.llFaceConsultType = Utils.findRequiredViewAsType(source, R.id.ll_pay_face_consult_type, "field 'llFaceConsultType'", LinearLayout.class);
        target.tvlFaceConsultType = Utils.findRequiredViewAsType(source, R.id.tv_pay_face_consult_type, "field 'tvlFaceConsultType'", TextView.class);
        // Each lookup is independent, so assigning tvPay last has no effect on the others.
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPayProjectInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvProject = null;
        target.tvProjectName = null;
        target.tvPayAmount = null;
        target.tvTime = null;
        target.llTime = null;
        target.tvHospital = null;
        target.llHospital = null;
        target.tvAddress = null;
        target.mnvMapNavigation = null;
        target.llAddress = null;
        target.rvOrderPayInfoPanel = null;
        target.llOrderPayInfo = null;
        target.llOrderPayProjectAmount = null;
        target.tvOrderPayProjectAmount = null;
        target.llFaceConsultType = null;
        target.tvlFaceConsultType = null;
        // With no listeners attached, nulling the fields is all that is needed to release the
        // views.
        target.tvPay = null;
    }
}
