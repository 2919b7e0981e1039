/*
 * Binds browse-history doctor records to list rows, with consecutive records of one date sharing a
 * header and, in edit mode, checkboxes for single records or for a whole date. Selection lives in
 * each bean's isChecked flag rather than in the views. Clicks write the flags, fire the optional
 * callback and rebind all rows, and convert then derives both boxes from the flags again. The date
 * grouping relies on records of one date being adjacent in getData().
 */
package com.evvalia.user.pages.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.loginintecepter.action.Action;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.adapter.FlowAdapter;

/**
 * 浏览记录-医生
 */
public class BrowseHistoryDoctorAdapter extends BaseQuickAdapter<DoctorDetailBean.DataBean, BrowseHistoryDoctorAdapter.ViewHolder> {

    private boolean editMode;
    /**
     * One tenth of the screen width in pixels, e.g. 108 on a 1080-pixel-wide screen; edit mode
     * shifts the date text and the doctor detail right by it.
     */
    private int slideOffset;

    /**
     * Run after each selection change; it may be null, so each call is guarded.
     */
    @Nullable
    private Action actionCallback;

    public BrowseHistoryDoctorAdapter() {
        super(R.layout.adapter_browse_history_doctor);
        slideOffset = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels / 10;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder viewHolder, DoctorDetailBean.DataBean doctorBean) {
        // 编辑模式设置点击功能
        if (editMode) {
            viewHolder.cbDateCheck.setClickable(true);
            viewHolder.tvDate.setTranslationX(slideOffset);
            // A CheckBox toggles itself before its click listener runs, so isChecked gives the
            // state just chosen; every record with this date, even one that is not adjacent, takes
            // that state.
            viewHolder.cbDateCheck.setOnClickListener(v -> {
                // 当前选择状态：是否选中
                boolean checked = viewHolder.cbDateCheck.isChecked();

                // 设置所有同一天的记录设置为同一状态
                for (DoctorDetailBean.DataBean item : getData()) {
                    if (TextUtils.equals(item.date, doctorBean.date)) {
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
            // Scans forward from this record while dates match and stops at the first unchecked
            // record or the first other date. For dates [A, A, B] with flags [true, false, true],
            // index 0 yields unchecked and index 2 yields checked.
            for (int i = getData().indexOf(doctorBean); i < getData().size(); i++) {
                DoctorDetailBean.DataBean bean = getData().get(i);
                if (TextUtils.equals(bean.date, doctorBean.date)) {
                    if (bean.isChecked == false) {
                        isDateChecked = false;
                        break;
                    }
                } else {
                    break;
                }
            }
            viewHolder.cbDateCheck.setChecked(isDateChecked);

            viewHolder.cbDocCheck.setClickable(true);
            viewHolder.llDocDetail.setTranslationX(slideOffset);
            viewHolder.cbDocCheck.setOnClickListener(v -> {
                // The bean is flipped rather than read from the box; the rebind that follows sets
                // the box from it.
                doctorBean.isChecked = !doctorBean.isChecked;

                if (actionCallback != null) {
                    actionCallback.call();
                }

                notifyDataSetChanged();
            });
            viewHolder.cbDocCheck.setChecked(doctorBean.isChecked);

        } else {
            // Rows are recycled, so this branch undoes every edit-mode change; otherwise a reused
            // row would keep the offset and a listener tied to an earlier bean.
            viewHolder.cbDateCheck.setClickable(false);
            viewHolder.tvDate.setTranslationX(0);
            viewHolder.cbDateCheck.setOnClickListener(null);

            viewHolder.cbDocCheck.setClickable(false);
            viewHolder.llDocDetail.setTranslationX(0);
            viewHolder.cbDocCheck.setOnClickListener(null);
        }

        int position = getData().indexOf(doctorBean);
        // Covers the first row; later rows show the header only when the previous date differs, so
        // dates [A, A, B] put headers on rows 0 and 2.
        if (position < 1) {
            viewHolder.flDate.setVisibility(View.VISIBLE);
        } else {
            // 上一条记录与当前记录日期相同：隐藏当前日期
            if (TextUtils.equals(getData().get(position - 1).date, doctorBean.date)) {
                viewHolder.flDate.setVisibility(View.GONE);
            } else {
                viewHolder.flDate.setVisibility(View.VISIBLE);
            }
        }
        viewHolder.tvDate.setText(doctorBean.date);

        BaseImageUtil.loadImage(viewHolder.ivHeaderImage.getContext(), viewHolder.ivHeaderImage, doctorBean.image);
        viewHolder.tvName.setText(doctorBean.name);
        viewHolder.tvGrade.setText(doctorBean.grade);
        viewHolder.tvHospital.setText(doctorBean.hospital);

        // 绑定项目列表
        if (viewHolder.rvProjects.getAdapter() == null) {
            viewHolder.rvProjects.setLayoutManager(new FlowLayoutManager());
            viewHolder.rvProjects.setAdapter(new FlowAdapter(viewHolder.rvProjects.getContext(), doctorBean.projects));
        } else {
            ((FlowAdapter) viewHolder.rvProjects.getAdapter()).setItems(doctorBean.projects);
        }
    }

    public void setActionCallback(Action actionCallback) {
        this.actionCallback = actionCallback;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.cb_browse_history_date_check) CheckBox cbDateCheck;
        @BindView(R.id.tv_browse_history_date) TextView tvDate;
        @BindView(R.id.fl_browse_history_date) public FrameLayout flDate;

        @BindView(R.id.cb_browse_history_doctor_check) CheckBox cbDocCheck;
        @BindView(R.id.iv_browse_history_doctor_header_image) ImageView ivHeaderImage;
        @BindView(R.id.tv_browse_history_doctor_name) TextView tvName;
        @BindView(R.id.tv_browse_history_doctor_grade) TextView tvGrade;
        @BindView(R.id.tv_browse_history_doctor_hospital) TextView tvHospital;
        @BindView(R.id.rv_browse_history_doctor_projects) RecyclerView rvProjects;
        @BindView(R.id.ll_browse_history_doctor_detail) LinearLayout llDocDetail;

        @BindView(R.id.fl_browse_history_doctor_info) public FrameLayout flDocInfo;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
