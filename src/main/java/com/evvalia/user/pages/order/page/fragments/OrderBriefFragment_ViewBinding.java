/*
 * Connects the view fields of OrderBriefFragment to the views in its inflated layout and later
 * disconnects them. The constructor looks up each field by its resource ID and checks its type.
 * unbind clears every one of these fields and can succeed only once per binding.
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

public class OrderBriefFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; null means unbind has already run.
   */
  private OrderBriefFragment target;

  @UiThread
  public OrderBriefFragment_ViewBinding(OrderBriefFragment target, View source) {
    this.target = target;

    // Text fields for the main order panel: name, booking time, pay amount and address.
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderBookTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_book_time_desc, "field 'tvOrderBookTimeDesc'", TextView.class);
    target.tvOrderPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_amount, "field 'tvOrderPayAmount'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    // Two map views: the first serves the main order panel and the second serves the book-info
    // panel of type "3" orders.
    target.mnvMapNavigation = Utils.findRequiredViewAsType(source, R.id.mnv_map_navigation, "field 'mnvMapNavigation'", MapNavigationView.class);
    target.mnvMapNavigation2 = Utils.findRequiredViewAsType(source, R.id.mnv_map_navigation_2, "field 'mnvMapNavigation2'", MapNavigationView.class);
    target.tvOrderAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_address_detail, "field 'tvOrderAddressDetail'", TextView.class);
    target.tvFansDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_fans_detail_title, "field 'tvFansDetailTitle'", TextView.class);
    target.tvFansDetailSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_fans_detail_sub_title, "field 'tvFansDetailSubTitle'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.llOrderPayAmountPanel = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_amount_panel, "field 'llOrderPayAmountPanel'", LinearLayout.class);
    // The list view that hosts the nested item fragments of type "3" orders.
    target.rvOrderPayInfoPanel = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_info_panel, "field 'rvOrderPayInfoPanel'", MultiTypeView.class);
    target.llOrderPanel = Utils.findRequiredViewAsType(source, R.id.ll_order_panel, "field 'llOrderPanel'", LinearLayout.class);
    // Views of the book-info panel and its three rows: time, address and address detail.
    target.llOrderProjectBookInfoPanel = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_book_info_panel, "field 'llOrderProjectBookInfoPanel'", LinearLayout.class);
    target.tvOrderProjectBookTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_book_time, "field 'tvOrderProjectBookTime'", TextView.class);
    target.tvOrderProjectAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address, "field 'tvOrderProjectAddress'", TextView.class);
    target.tvOrderProjectAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address_detail, "field 'tvOrderProjectAddressDetail'", TextView.class);
    target.llOrderProjectBookTimePanel = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_book_time_panel, "field 'llOrderProjectBookTimePanel'", LinearLayout.class);
    // These IDs carry a tv_ prefix but are checked as LinearLayout, so the layout must declare
    // them as that type or binding fails.
    target.llOrderProjectAddressPanel = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address_panel, "field 'llOrderProjectAddressPanel'", LinearLayout.class);
    target.llOrderProjectAddressDetailPanel = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address_detail_panel, "field 'llOrderProjectAddressDetailPanel'", LinearLayout.class);
    // Project amount row, consult type row, pay label, book-info title and hospital process row,
    // in the same order as the fragment's fields.
    target.llOrderPayProjectAmount = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_project_amount, "field 'llOrderPayProjectAmount'", LinearLayout.class);
    target.tvOrderPayProjectAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_project_amount, "field 'tvOrderPayProjectAmount'", TextView.class);
    target.llFaceConsultType = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_face_consult_type, "field 'llFaceConsultType'", LinearLayout.class);
    target.tvlFaceConsultType = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_face_consult_type, "field 'tvlFaceConsultType'", TextView.class);
    target.tvOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    target.llOrderDetailBookInfoTitle = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_book_info_title, "field 'llOrderDetailBookInfoTitle'", LinearLayout.class);
    target.tvOrderHospitalProcess = Utils.findRequiredViewAsType(source, R.id.tv_order_hospital_process, "field 'tvOrderHospitalProcess'", TextView.class);
    target.llOrderHospitalProcess = Utils.findRequiredViewAsType(source, R.id.ll_order_hospital_process, "field 'llOrderHospitalProcess'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBriefFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so any later unbind fails at the check above.
    this.target = null;

    // Drops every view reference so the fragment stops holding the old view tree; any code that
    // touches these fields afterwards will hit null.
    target.tvOrderName = null;
    target.tvOrderBookTimeDesc = null;
    target.tvOrderPayAmount = null;
    target.tvOrderAddress = null;
    target.mnvMapNavigation = null;
    target.mnvMapNavigation2 = null;
    target.tvOrderAddressDetail = null;
    target.tvFansDetailTitle = null;
    target.tvFansDetailSubTitle = null;
    target.tvProject = null;
    target.llOrderPayAmountPanel = null;
    target.rvOrderPayInfoPanel = null;
    target.llOrderPanel = null;
    target.llOrderProjectBookInfoPanel = null;
    target.tvOrderProjectBookTime = null;
    target.tvOrderProjectAddress = null;
    target.tvOrderProjectAddressDetail = null;
    target.llOrderProjectBookTimePanel = null;
    target.llOrderProjectAddressPanel = null;
    target.llOrderProjectAddressDetailPanel = null;
    // The last group of fields is cleared in the same order in which it was bound.
    target.llOrderPayProjectAmount = null;
    target.tvOrderPayProjectAmount = null;
    target.llFaceConsultType = null;
    target.tvlFaceConsultType = null;
    target.tvOrderPay = null;
    target.llOrderDetailBookInfoTitle = null;
    target.tvOrderHospitalProcess = null;
    target.llOrderHospitalProcess = null;
  }
}
