/*
 * Binds one goods order card: a nested product list, the total, discount and payable amounts, a
 * status label, and a row of action buttons whose visibility comes from the order's flags. A tap
 * on the card opens the order detail by order number, and touches on the nested list and the tab
 * scroller are forwarded to that same card click. Colors and button visibility are set both ways
 * on each bind, because holders are recycled between orders.
 */
package com.evvalia.user.pages.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.order.GoodsOrderListBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.utils.Navigation;

public class GoodsOrderListAdapter extends BaseQuickAdapter<GoodsOrderListBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public GoodsOrderListAdapter(Context context) {
        super(R.layout.item_goods_order);
        this.context = context;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderListBean.DataBean.RecordsBean item) {
        TextView tvOrderStatusName = helper.getView(R.id.tv_order_status);
        TextView tvPayAmount = helper.getView(R.id.tv_pay_amount);
        TextView tvReduceAmount = helper.getView(R.id.tv_reduce_amount);
        TextView tvTotalAmount = helper.getView(R.id.tv_total_amount);

        RecyclerView rvGoods = helper.getView(R.id.rv_goods);
        CardView cardView = helper.getView(R.id.item_fans_order_card_parent);
        HorizontalScrollView scrollView = helper.getView(R.id.hsv_tab);

        // A new layout manager and GoodsListAdapter are made on every bind, so the nested list
        // shows only this order's products.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvGoods.setLayoutManager(layoutManager);
        //商品列表
        GoodsListAdapter goodsAdapter = new GoodsListAdapter(context);
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setNewData(item.products);



        SuperTextView btnOrderDetail = helper.getView(R.id.tv_fans_item_order_preview);
        SuperTextView btnRemindShipping = helper.getView(R.id.tv_fans_item_order_remind);
        SuperTextView btnCheckTransportInfo = helper.getView(R.id.tv_fans_item_order_delivery);
        SuperTextView btnConfirmReceipt = helper.getView(R.id.tv_fans_item_order_confirm);
        SuperTextView btnPay = helper.getView(R.id.tv_fans_item_order_pay);


        // The last three characters are drawn at 10dp. If formatAmount returns 128.50, tempStr is
        // 总价:¥128.50 and the range length-3 to length covers .50.
        String tempStr = "总价:¥" + FormatUtils.formatAmount(item.orderAmount);
        TextDecorator.decorate(tvTotalAmount, tempStr)
                .setTextSizeInRange(ViewUtils.dp2px(10.0f), tempStr.length() - 3, tempStr.length())
                .build();
        tempStr = "优惠:¥" + FormatUtils.formatAmount(item.discountAmount);
        TextDecorator.decorate(tvReduceAmount, tempStr)
                .setTextSizeInRange(ViewUtils.dp2px(10.0f), tempStr.length() - 3, tempStr.length())
                .build();
        tempStr = "需付款：¥" + FormatUtils.formatAmount(item.realPayAmount);
        TextDecorator.decorate(tvPayAmount, tempStr)
                .setTextSizeInRange(ViewUtils.dp2px(10.0f), tempStr.length() - 3, tempStr.length())
                .build();

        ViewUtils.setText(tvOrderStatusName,item.statusDesc);
        // Only the exact status text 已收货 (received) is grey; any other status, null included, is
        // red.
        if (TextUtils.equals(item.statusDesc, "已收货")) {
            tvOrderStatusName.setTextColor(Color.parseColor("#999999"));
        }else {
            tvOrderStatusName.setTextColor(Color.parseColor("#FF595F"));
        }

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures item, so it opens the order bound at this time; the next
                // bind replaces the listener.
                Navigation.getInstance().getRouter().openGoodsOrderDetail(context, item.orderNo);
            }
        });

        // 列表区域抬起手指时当作点击整张卡片
        rvGoods.setOnTouchListener((v, event) -> {
            // Any ACTION_UP counts here, with no movement check, unlike the scroller below.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                cardView.performClick();
            }
            return false;
        });
        // Same rule for the tab scroller, unless the finger moved far enough to be a drag.
        // Returning false still lets both views handle scrolling themselves.
        final float[] downX = new float[1];
        // Touch slop is the platform's distance in pixels before movement counts as scrolling.
        final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scrollView.setOnTouchListener((v, event) -> {
            // Example: with a slop of 8 px, lifting 5 px from the down point clicks the card,
            // while 20 px is treated as a drag and does not.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX[0] = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    && Math.abs(event.getX() - downX[0]) < touchSlop) {
                cardView.performClick();
            }
            return false;
        });


        // Each flag sets its button to VISIBLE or GONE, never leaving it as the previous order had
        // it; GONE lets the remaining buttons close up.
        if(item.isShowPay){
            btnPay.setVisibility(View.VISIBLE);
        }
        else{
            btnPay.setVisibility(View.GONE);
        }
        if(item.isShowDetail){
            btnOrderDetail.setVisibility(View.VISIBLE);
        }
        else{
            btnOrderDetail.setVisibility(View.GONE);
        }

        if(item.isRemindShipping){
            btnRemindShipping.setVisibility(View.VISIBLE);
        }
        else{
            btnRemindShipping.setVisibility(View.GONE);
        }
        if(item.isShowLogistics){
            btnCheckTransportInfo.setVisibility(View.VISIBLE);
        } else{
            btnCheckTransportInfo.setVisibility(View.GONE);
        }
        if(item.btnCanComplete){
            btnConfirmReceipt.setVisibility(View.VISIBLE);
        } else{
            btnConfirmReceipt.setVisibility(View.GONE);
        }
    }

}
