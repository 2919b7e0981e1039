/*
 * Lists cash-back periods in an order detail. Each row shows the period name, the amount with a
 * yuan sign, and the percentage. Rows are inflated from adapter_order_portrait and wrapped in the
 * nested ViewHolder, which fills its three text fields through ButterKnife. convert then writes
 * one CashBackListData item into them.
 */
package com.evvalia.user.pages.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.user.R;

import java.math.BigDecimal;

public class OrderPortraitAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.PortraitInfoBean.CashBackListData, OrderPortraitAdapter.ViewHolder> {
    private final BigDecimal centsPerYuan = new BigDecimal(100);

    public OrderPortraitAdapter() {
        super(R.layout.adapter_order_portrait);
    }

    @Override
    protected void convert(OrderPortraitAdapter.ViewHolder viewHolder, OrderDetailBean.DataBean.PortraitInfoBean.CashBackListData cashBackListData) {
        viewHolder.tvOrderPortraitCount.setText(cashBackListData.periodName);
        // FormatUtils gives the amount two decimal places, and the yuan sign goes in front of it.
        viewHolder.tvOrderPortraitCountAmount.setText("¥" + FormatUtils.formatDecimal(cashBackListData.amount, 2));
        // The percent is formatted to two decimal places and the percent sign is added after it,
        // so the value is shown as given and is not multiplied by 100.
        viewHolder.tvOrderPortraitScale.setText(FormatUtils.formatDecimal(cashBackListData.percent, 2) + "%");
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_order_portrait_count)
        TextView tvOrderPortraitCount;
        @BindView(R.id.tv_order_portrait_count_amount)
        TextView tvOrderPortraitCountAmount;
        @BindView(R.id.tv_order_portrait_scale)
        TextView tvOrderPortraitScale;

        public ViewHolder(View view) {
            super(view);
            // Binding here runs the generated OrderPortraitAdapter$ViewHolder_ViewBinding, so the
            // three fields are set before convert ever reads them.
            ButterKnife.bind(this, view);
        }

    }
}
