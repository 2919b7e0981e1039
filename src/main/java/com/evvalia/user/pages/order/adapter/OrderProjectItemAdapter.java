/*
 * Shows projects in a pay list, one row per RecordsBean. Each row has a banner image, the project
 * name, the order amount struck through and the pay amount. The Context passed in is kept only so
 * BaseImageUtil can load each banner. The struck-through order amount shows only when the item's
 * reduce value is not 0.
 */
package com.evvalia.user.pages.order.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.home.ProjectListBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;

public class OrderProjectItemAdapter extends BaseQuickAdapter<ProjectListBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context context;

    public OrderProjectItemAdapter( Context context) {
        super(R.layout.item_project_in_pay_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProjectListBean.DataBean.RecordsBean item) {


        LinearLayout llPanel = baseViewHolder.getView(R.id.ll_item_fans_project_panel);
        TextView tvName = baseViewHolder.getView(R.id.tv_item_fans_project_name);
        TextView tvOrderAmount = baseViewHolder.getView(R.id.tv_item_fans_project_order_amount);
        TextView tvPayAmount = baseViewHolder.getView(R.id.tv_item_fans_project_pay_amount);
        ImageView ivBg = baseViewHolder.getView(R.id.iv_item_fans_project_image);


        BaseImageUtil.loadImage(context,ivBg,item.bannerUrl);
        tvName.setText(item.projectName);
        // Amounts are joined to the yuan sign as they are, with no formatting, so the text follows
        // the field's own string form.
        tvOrderAmount.setText("¥"+item.orderAmount);
        // Strike-through is added to the flags the paint already has.
        tvOrderAmount.getPaint().setFlags(tvOrderAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPayAmount.setText("¥"+item.payAmount);
        // Rows are recycled, so both branches must set visibility. Otherwise a row that once had
        // reduce == 0 would keep its amount hidden for a later item.
        if(item.reduce==0){
            tvOrderAmount.setVisibility(View.GONE);
        } else {
            tvOrderAmount.setVisibility(View.VISIBLE);
        }
    }
}
