/*
 * Binds one order card in the order list, choosing its layout from orderType, which is compared as
 * a string. Type 1 gets the diagnose logo and a consult type row; other types get the surgery logo
 * with that row hidden. Type 3 shows the project panel with image and price details, while every
 * other type, 1 included, shows the generic project, booking time and address rows. Four action
 * buttons are then shown or hidden from the item's flags.
 */
package com.evvalia.user.pages.order.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.order.OrderListBean;
import com.evvalia.api.utils.Type2StringUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public OrderListAdapter(Context context) {
        super(R.layout.item_fans_order);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.RecordsBean item) {
        TextView tvOrderName = helper.getView(R.id.tv_fans_item_order_name);
        TextView tvOrderType = helper.getView(R.id.tv_fans_item_order_type);
        TextView tvOrderStatusName = helper.getView(R.id.tv_fans_item_order_status);
        TextView tvBookTime = helper.getView(R.id.tv_fans_item_order_book_time);
        TextView tvOrderAddress = helper.getView(R.id.tv_fans_item_order_address);
        TextView tvProject = helper.getView(R.id.tv_project);
        TextView tvFansItemOrderConfirm = helper.getView(R.id.tv_fans_item_order_confirm);
        TextView tvFansItemOrderPay = helper.getView(R.id.tv_fans_item_order_pay);
        TextView tvFansItemOrderConfirmModify = helper.getView(R.id.tv_fans_item_order_confirm_modify);
        TextView tvFansItemOrderConfirmCustomBooking = helper.getView(R.id.tv_fans_order_detail_confirm_send_custom_booking);
        TextView tvProjectName = helper.getView(R.id.tv_item_fans_project_name);
        ImageView ivProjectImage = helper.getView(R.id.iv_item_fans_project_image);

        ImageView ivLogo = helper.getView(R.id.iv_logo);
        TextView tvItemFansProjectDiscountAmount = helper.getView(R.id.tv_item_fans_project_discount_amount);
        TextView tvItemFansProjectOrderAmount = helper.getView(R.id.tv_item_fans_project_order_amount);
        TextView tvItemFansProjectReduce = helper.getView(R.id.tv_item_fans_project_reduce);
        TextView tvItemFansProjectPayAmount = helper.getView(R.id.tv_item_fans_project_pay_amount);

        LinearLayout llOrderItemUnProject = helper.getView(R.id.ll_order_item_un_project);
        LinearLayout llItemFansProjectPanel = helper.getView(R.id.ll_item_fans_project_panel);

        TextView tvOrderItemConsultType = helper.getView(R.id.tv_order_item_consult_type);
        LinearLayout llOrderItemConsultType = helper.getView(R.id.ll_order_item_consult_type);

            //订单类型
        tvOrderType.setText(item.orderTypeDesc + "订单");
        //订单状态
        tvOrderStatusName.setText(item.statusDesc);

        // TextUtils.equals is null-safe, so a missing orderType simply falls into the else branch.
        if (TextUtils.equals(item.orderType, "1")) {
            ivLogo.setImageResource(R.drawable.ic_mine_order_diagnose);
            llOrderItemConsultType.setVisibility(View.VISIBLE);
            // Type2StringUtils maps the consultType code to its display name.
            tvOrderItemConsultType.setText(Type2StringUtils.getConsultTypeName(item.consultType));
        } else {
            ivLogo.setImageResource(R.drawable.ic_mine_order_surgery);
            llOrderItemConsultType.setVisibility(View.GONE);
        }

        // The two checks are independent: type 1 passes both, taking the diagnose logo from the
        // first and the generic rows from this one.
        if (!TextUtils.equals(item.orderType, "3")) {
            llOrderItemUnProject.setVisibility(View.VISIBLE);
            llItemFansProjectPanel.setVisibility(View.GONE);
            tvProject.setText(item.orderTypeDesc + "项目：");
            tvOrderName.setText(item.projectName);
            tvBookTime.setText(item.bookTimeDesc);
            tvOrderAddress.setText(item.address);
        } else {
            // The panel and the generic rows are toggled together, so exactly one of them is
            // visible.
            llOrderItemUnProject.setVisibility(View.GONE);
            llItemFansProjectPanel.setVisibility(View.VISIBLE);
            tvProjectName.setText(item.projectName);
            BaseImageUtil.loadRoundedImage(context, ivProjectImage, item.chargeImg, 6.0f);
            // Amounts are shown as received after a ¥ sign, with no formatting; a reduce of 50
            // reads 立减¥50.
            tvItemFansProjectDiscountAmount.setText("¥"+item.discountAmount);
            tvItemFansProjectOrderAmount.setText("¥"+item.orderAmount);
            // Adds strike-through to the original price while keeping the paint's other flags. It
            // is never cleared, but the panel holding this view is hidden for any other type, so
            // recycled rows do not show it.
            tvItemFansProjectOrderAmount.getPaint().setFlags(tvItemFansProjectOrderAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvItemFansProjectPayAmount.setText("¥"+item.payAmount);
            tvItemFansProjectReduce.setText("立减¥"+item.reduce);
        }

        // Each button flag maps to VISIBLE or GONE in both directions, so a recycled card never
        // keeps buttons from the previous order.
        if (item.btnCanBooking) {
            tvFansItemOrderConfirm.setVisibility(View.VISIBLE);
        } else {
            tvFansItemOrderConfirm.setVisibility(View.GONE);
        }
        if (item.btnCanPay) {
            tvFansItemOrderPay.setVisibility(View.VISIBLE);
        } else {
            tvFansItemOrderPay.setVisibility(View.GONE);
        }
        if (item.btnCanConfirmModifyBooking) {
            tvFansItemOrderConfirmModify.setVisibility(View.VISIBLE);
        } else {
            tvFansItemOrderConfirmModify.setVisibility(View.GONE);
        }
        if (item.btnCanConfirmSendCustomBooking) {
            tvFansItemOrderConfirmCustomBooking.setVisibility(View.VISIBLE);
        } else {
            tvFansItemOrderConfirmCustomBooking.setVisibility(View.GONE);
        }
    }
}
