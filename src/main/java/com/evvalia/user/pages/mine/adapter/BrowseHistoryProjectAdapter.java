/*
 * Binds browse-history project records to list rows in the same way as the doctor list:
 * consecutive records with equal dates share one header, and edit mode shifts each row right and
 * enables a per-date and a per-record checkbox. Selection is held in each record's isChecked flag.
 * Clicks update the flags, notify the optional action callback and rebind every row, and convert
 * recomputes the boxes from the flags. The rest of convert fills the project, doctor and price
 * texts, hiding or showing the discount, original-price and sale-count views by whether their
 * numbers are zero.
 */
package com.evvalia.user.pages.mine.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.user.home.ProjectListBean;
import com.evvalia.api.loginintecepter.action.Action;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;

/**
 * 浏览记录-项目
 */
public class BrowseHistoryProjectAdapter extends BaseQuickAdapter<ProjectListBean.DataBean.RecordsBean, BrowseHistoryProjectAdapter.ViewHolder> {

    private boolean editMode;
    /**
     * Computed once in the constructor from the application's display metrics as a tenth of the
     * width, so it does not follow later changes of screen width.
     */
    private int slideOffset;

    @Nullable
    private Action actionCallback;

    public BrowseHistoryProjectAdapter() {
        super(R.layout.adapter_browse_history_project);
        slideOffset = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels / 10;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // notifyDataSetChanged is what applies the new mode, because convert reads editMode only
        // while binding.
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder viewHolder, ProjectListBean.DataBean.RecordsBean projectBean) {
        // 编辑模式设置点击功能
        if (editMode) {
            viewHolder.cbDateCheck.setClickable(true);
            viewHolder.tvDate.setTranslationX(slideOffset);
            // By the time this listener runs the checkbox has already toggled, so checked is the
            // user's new choice; it is copied to every record carrying this date anywhere in the
            // list.
            viewHolder.cbDateCheck.setOnClickListener(v -> {
                // 当前选择状态：是否选中
                boolean checked = viewHolder.cbDateCheck.isChecked();

                // 设置所有同一天的记录设置为同一状态
                for (ProjectListBean.DataBean.RecordsBean item : getData()) {
                    if (TextUtils.equals(item.date, projectBean.date)) {
                        item.isChecked = checked;
                    }
                }

                if (actionCallback != null) {
                    actionCallback.call();
                }

                notifyDataSetChanged();
            });

            // 计算当前日期被选中状态：如果同一天所有的记录都是选择状态则认为是选中状态
            boolean isDateChecked = true;
            // The date box shows checked only if this record and each following record of the same
            // date are checked; the scan ends at the first different date. With flags [true, true]
            // for one date it stays checked, and with [true, false] it turns off.
            for (int i = getData().indexOf(projectBean); i < getData().size(); i++) {
                ProjectListBean.DataBean.RecordsBean bean = getData().get(i);
                if (TextUtils.equals(bean.date, projectBean.date)) {
                    if (bean.isChecked == false) {
                        isDateChecked = false;
                        break;
                    }
                } else {
                    break;
                }
            }
            viewHolder.cbDateCheck.setChecked(isDateChecked);

            viewHolder.cbProjectCheck.setClickable(true);
            viewHolder.llProjectDetail.setTranslationX(slideOffset);
            viewHolder.cbProjectCheck.setOnClickListener(v -> {
                // The record's flag is the source of truth; notifyDataSetChanged then sets the box
                // from it.
                projectBean.isChecked = !projectBean.isChecked;

                if (actionCallback != null) {
                    actionCallback.call();
                }

                notifyDataSetChanged();
            });
            viewHolder.cbProjectCheck.setChecked(projectBean.isChecked);

        } else {
            // Reset for recycled rows: clickability, offset and listeners left from edit mode
            // would otherwise carry over to a row bound in normal mode.
            viewHolder.cbDateCheck.setClickable(false);
            viewHolder.tvDate.setTranslationX(0);
            viewHolder.cbDateCheck.setOnClickListener(null);

            viewHolder.cbProjectCheck.setClickable(false);
            viewHolder.llProjectDetail.setTranslationX(0);
            viewHolder.cbProjectCheck.setOnClickListener(null);
        }

        int position = getData().indexOf(projectBean);
        // position < 1 covers the first row; later rows show the header only when the previous
        // record's date differs.
        if (position < 1) {
            viewHolder.flDate.setVisibility(View.VISIBLE);
        } else {
            // 上一条记录与当前记录日期相同：隐藏当前日期
            if (TextUtils.equals(getData().get(position - 1).date, projectBean.date)) {
                viewHolder.flDate.setVisibility(View.GONE);
            } else {
                viewHolder.flDate.setVisibility(View.VISIBLE);
            }
        }
        viewHolder.tvDate.setText(projectBean.date);

        BaseImageUtil.loadRoundedImage(viewHolder.ivProjectImage.getContext(), viewHolder.ivProjectImage, projectBean.bannerUrl, 6);
        viewHolder.tvProjectName.setText(projectBean.projectName);
        viewHolder.tvProjectDoctorName.setText(projectBean.doctorName);
        viewHolder.tvProjectDoctorGrade.setText(projectBean.doctorGrade);
        viewHolder.tvProjectHospital.setText(projectBean.hospital);
        // The reserve text is built from payAmount behind a fixed prefix; formatDecimal receives 2
        // as its precision argument here and for every other amount.
        viewHolder.tvProjectReserveAmount.setText("\u9884\u4ed8\u8d39\u00a5" + FormatUtils.formatDecimal(projectBean.payAmount, 2));
        // A zero reduce hides the discount text with GONE, freeing its space, but only makes the
        // original price INVISIBLE, so its space stays reserved.
        if (projectBean.reduce == 0) {
            viewHolder.tvProjectDiscountAmount.setVisibility(View.GONE);
            viewHolder.tvProjectOrderAmount.setVisibility(View.INVISIBLE);

        } else {
            viewHolder.tvProjectDiscountAmount.setVisibility(View.VISIBLE);
            viewHolder.tvProjectOrderAmount.setVisibility(View.VISIBLE);

            viewHolder.tvProjectDiscountAmount.setText("\u5e73\u53f0\u7acb\u51cf\u00a5" + FormatUtils.formatDecimal(projectBean.reduce, 2));
            viewHolder.tvProjectOrderAmount.setText("\u00a5" + FormatUtils.formatDecimal(projectBean.orderAmount, 2));
            // Paint.setFlags replaces all paint flags with strike-through alone, which drops
            // anti-aliasing; the next line turns it back on.
            viewHolder.tvProjectOrderAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tvProjectOrderAmount.getPaint().setAntiAlias(true);
        }
        // Shown for every record, whatever the value of reduce.
        viewHolder.tvProjectPayAmount.setText("\u00a5" + FormatUtils.formatDecimal(projectBean.discountAmount, 2));
        // A zero count hides the text but keeps its space; otherwise the count is followed by a
        // fixed suffix, e.g. 12 becomes "12" plus that suffix.
        if (projectBean.saleCount == 0) {
            viewHolder.tvProjectSaleCount.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvProjectSaleCount.setVisibility(View.VISIBLE);
            viewHolder.tvProjectSaleCount.setText(projectBean.saleCount + "\u4eba\u5df2\u9884\u7ea6");
        }
    }

    public void setActionCallback(Action actionCallback) {
        this.actionCallback = actionCallback;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.cb_browse_history_date_check) CheckBox cbDateCheck;
        @BindView(R.id.tv_browse_history_date) TextView tvDate;
        @BindView(R.id.fl_browse_history_date) public FrameLayout flDate;

        @BindView(R.id.cb_browse_history_project_check) CheckBox cbProjectCheck;
        @BindView(R.id.iv_item_fans_project_image) ImageView ivProjectImage;
        @BindView(R.id.tv_item_fans_project_name) TextView tvProjectName;
        @BindView(R.id.tv_item_fans_project_doctor_name) TextView tvProjectDoctorName;
        @BindView(R.id.tv_item_fans_project_doctor_grade) TextView tvProjectDoctorGrade;
        @BindView(R.id.tv_item_fans_project_hospital) TextView tvProjectHospital;

        @BindView(R.id.tv_item_fans_project_discount_amount) TextView tvProjectDiscountAmount; // 平台立减
        @BindView(R.id.tv_item_fans_project_ReserveAmount) TextView tvProjectReserveAmount; // 预付费金额
        @BindView(R.id.tv_item_fans_project_pay_amount) TextView tvProjectPayAmount; // 支付金额
        @BindView(R.id.tv_item_fans_project_order_amount) TextView tvProjectOrderAmount; // 订单金额（原价）
        @BindView(R.id.tv_item_fans_project_sale_count) TextView tvProjectSaleCount; // 已预约人数

        @BindView(R.id.ll_browse_history_project_detail) LinearLayout llProjectDetail;
        @BindView(R.id.fl_browse_history_project_info) public FrameLayout flProjectInfo;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
