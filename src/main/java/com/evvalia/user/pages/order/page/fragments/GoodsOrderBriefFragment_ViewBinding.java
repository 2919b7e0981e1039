/*
 * Binds each annotated view field of GoodsOrderBriefFragment to its view under the given root, and
 * clears those fields again on unbind. Every lookup fails at bind time if its id is absent or the
 * view has another type, so the layout and the fields must stay in step. No click listeners are
 * set here, so unbind only has to null the fields.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.roundview.RoundedLinearLayout;
import com.evvalia.user.R;

public class GoodsOrderBriefFragment_ViewBinding implements Unbinder {
    private GoodsOrderBriefFragment target;

    @UiThread
    public GoodsOrderBriefFragment_ViewBinding(GoodsOrderBriefFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call looks up the id under source and checks the view's
        // class against the field type. If either check fails it throws, and the message names the
        // field from the description string.
        target.tvFansDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_fans_detail_title, "field 'tvFansDetailTitle'", TextView.class);
        target.tvFansDetailSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_fans_detail_sub_title, "field 'tvFansDetailSubTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
        target.llAddressPanel = Utils.findRequiredViewAsType(source, R.id.ll_address_panel, "field 'llAddressPanel'", RoundedLinearLayout.class);
        target.ivItemFansGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_item_fans_goods_image, "field 'ivItemFansGoodsImage'", ImageView.class);
        target.tvItemFansGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_goods_name, "field 'tvItemFansGoodsName'", TextView.class);
        target.ntvUnitPrice = Utils.findRequiredViewAsType(source, R.id.ntv_unit_price, "field 'ntvUnitPrice'", NumberTextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.llGoodsPanel = Utils.findRequiredViewAsType(source, R.id.ll_goods_panel, "field 'llGoodsPanel'", RoundedLinearLayout.class);
        target.tvGoodsTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_amount, "field 'tvGoodsTotalAmount'", TextView.class);
        target.tvGoodsDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_discount_amount, "field 'tvGoodsDiscountAmount'", TextView.class);
        target.tvGoodsPostage = Utils.findRequiredViewAsType(source, R.id.tv_goods_postage, "field 'tvGoodsPostage'", TextView.class);
        target.ntvPayAmount = Utils.findRequiredViewAsType(source, R.id.ntv_pay_amount, "field 'ntvPayAmount'", NumberTextView.class);
        target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
        target.tvUseBalance = Utils.findRequiredViewAsType(source, R.id.tv_use_balance, "field 'tvUseBalance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsOrderBriefFragment target = this.target;
        // Clearing target first makes a second unbind fail rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the old view tree, so a later
        // access to these views fails with a NullPointerException.
        target.tvFansDetailTitle = null;
        target.tvFansDetailSubTitle = null;
        target.tvAddress = null;
        target.tvAddressDetail = null;
        target.tvReceiver = null;
        target.llAddressPanel = null;
        target.ivItemFansGoodsImage = null;
        target.tvItemFansGoodsName = null;
        target.ntvUnitPrice = null;
        target.tvNumber = null;
        target.llGoodsPanel = null;
        target.tvGoodsTotalAmount = null;
        target.tvGoodsDiscountAmount = null;
        target.tvGoodsPostage = null;
        target.ntvPayAmount = null;
        target.rlDiscount = null;
        target.tvUseBalance = null;
    }
}
