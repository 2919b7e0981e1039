/*
 * Binds project records into list rows: banner image, project and doctor details, a struck-through
 * original price, the platform discount, the prepayment, the booking count and the final price.
 * The discount and booking-count labels are hidden when their value is zero. Tapping a row opens
 * the project detail for that record's id.
 */
package com.evvalia.user.pages.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.home.ProjectListBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.utils.Navigation;

public class ProjectListAdapter extends BaseQuickAdapter<ProjectListBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context context;

    public ProjectListAdapter(Context context) {
        super(R.layout.item_project_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProjectListBean.DataBean.RecordsBean item) {
        LinearLayout llPanel = helper.getView(R.id.ll_item_fans_project_panel);
        TextView tvName = helper.getView(R.id.tv_item_fans_project_name);
        TextView tvDoctorName = helper.getView(R.id.tv_item_fans_project_doctor_name);
        TextView tvGrade = helper.getView(R.id.tv_item_fans_project_doctor_grade);
        TextView tvHospital = helper.getView(R.id.tv_item_fans_project_hospital);
        TextView tvOrderAmount = helper.getView(R.id.tv_item_fans_project_order_amount);
        TextView tvDiscountAmount = helper.getView(R.id.tv_item_fans_project_discount_amount);
        TextView tvReserveAmount = helper.getView(R.id.tv_item_fans_project_ReserveAmount);
        TextView tvSaleCount = helper.getView(R.id.tv_item_fans_project_sale_count);
        TextView tvPayAmount = helper.getView(R.id.tv_item_fans_project_pay_amount);
        ImageView ivImage = helper.getView(R.id.iv_item_fans_project_image);

        // Loads the banner with 6 as the corner radius argument.
        BaseImageUtil.loadRoundImage(context, ivImage, item.bannerUrl, 6.0F);
        tvName.setText(item.projectName);
        tvDoctorName.setText(item.doctorName);
        tvGrade.setText(item.doctorGrade);
        tvHospital.setText(item.hospital);
        tvOrderAmount.setText("¥" + FormatUtils.formatDecimal(item.orderAmount, 2));
        // setFlags replaces every paint flag with strike-through only, which is why anti-aliasing
        // has to be set again on the next line.
        tvOrderAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线
        tvOrderAmount.getPaint().setAntiAlias(true);// 抗锯齿
        // Field mapping is easy to mix up: the discount label shows reduce, the prepay label shows
        // payAmount, and the bottom pay label shows discountAmount.
        tvDiscountAmount.setText("平台立减¥" + FormatUtils.formatDecimal(item.reduce, 2));
        tvReserveAmount.setText("预付费¥" + FormatUtils.formatDecimal(item.payAmount, 2));
        tvSaleCount.setText(item.saleCount + "人已预约");
        tvPayAmount.setText("¥" + FormatUtils.formatDecimal(item.discountAmount, 2));
        // When reduce is 0 the discount line leaves the layout, but the original price is only
        // made invisible, so its space is kept. Both branches set visibility because rows are
        // reused across records.
        if(item.reduce == 0){
            tvDiscountAmount.setVisibility(View.GONE);
            tvOrderAmount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscountAmount.setVisibility(View.VISIBLE);
            tvOrderAmount.setVisibility(View.VISIBLE);
        }
        // INVISIBLE keeps the count's space, so the row does not shift. The else branch restores
        // the label on recycled rows.
        if(item.saleCount == 0){
            tvSaleCount.setVisibility(View.INVISIBLE);
        } else {
            tvSaleCount.setVisibility(View.VISIBLE);
        }

        llPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric id is passed to the router as a string, built by concatenating it
                // with an empty string.
                Navigation.getInstance().getRouter().openProjectDetail(context, item.id + "");
            }
        });

    }
}
