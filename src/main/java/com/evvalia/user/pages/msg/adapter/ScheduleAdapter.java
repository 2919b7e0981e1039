/*
 * Binds schedule entries into item_schedule rows of a single-choice list. A SparseArray of checked
 * flags keyed by adapter position drives each row's SuperCheckBox. A tap on the row or the box
 * calls setSelectedPosition, which updates the flags and refreshes the list, so convert redraws
 * every row from them. convert also fills the labels from the bean's type, charge and address
 * fields.
 */
package com.evvalia.user.pages.msg.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.user.R;
import com.evvalia.user.widgets.SuperCheckBox;

/**
 * @desc 日期列表适配器
 */
public class ScheduleAdapter extends BaseQuickAdapter<DayArrangeBean.DataBean, BaseViewHolder> {

    Activity activity;

    /**
     * selectedPosition is what callers read back, and lastSelectedPosition is the flag to clear on
     * the next change; -1 means nothing has been chosen.
     */
    private int selectedPosition = -1, lastSelectedPosition = -1;

    /**
     * A position that was never stored reads as null, and its row is shown unchecked.
     */
    private SparseArray<Boolean> checkedStates;

    public ScheduleAdapter(Activity activity) {
        super(R.layout.item_schedule);
        this.activity = activity;
        checkedStates = new SparseArray<>();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * For example, selecting 2 after 0 leaves {0:false, 2:true} and sets lastSelectedPosition to
     * 2. Selecting the same position again returns before any redraw.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        if (lastSelectedPosition == position) return;
        checkedStates.put(position, true);
        if (lastSelectedPosition > -1) {
            checkedStates.put(lastSelectedPosition, false);
            notifyItemChanged(lastSelectedPosition);
        }
        // A full redraw is needed because convert reads the flags only when a row is rebound.
        notifyDataSetChanged();
        lastSelectedPosition = position;
    }

    @Override protected void convert(final BaseViewHolder holder, DayArrangeBean.DataBean item) {
        TextView tv_schedule_name = holder.getView(R.id.tv_schedule_name);
        TextView tv_schedule_time = holder.getView(R.id.tv_schedule_time);
        TextView tv_hospital = holder.getView(R.id.tv_hospital);
        TextView tv_address = holder.getView(R.id.tv_address);
        TextView tv_face_fee = holder.getView(R.id.tv_face_fee);
        final SuperCheckBox checkBox = holder.getView(R.id.cb_select);
        LinearLayout layout = holder.getView(R.id.ll_parent);
        // The null check avoids unboxing the null that an unstored position returns.
        if (checkedStates != null && checkedStates.get(holder.getAdapterPosition()) != null && checkedStates.get(holder.getAdapterPosition())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // The box is shown only when the list holds two or more entries.
        if (getData().size() > 1) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // A tap anywhere on the row is forwarded to the box, so both paths reach the same change
        // listener.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                checkBox.performClick();
            }
        });
        checkBox.setOnCheckedChangeListener(new SuperCheckBox.OnCheckedChangeListener() {
            // Only a change to checked moves the selection; unchecking a box clears nothing.
            @Override public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    setSelectedPosition(holder.getAdapterPosition());
                }
            }
        });
        // arrangeType 1 picks a label from consultType 1 to 4 and shows the fee only for a
        // positive charge; arrangeType 2 hides the fee. Any other value leaves both views as they
        // were.
        if (item.arrangeType == 1) {
            if (item.consultType == 1) {
                tv_schedule_name.setText("特需门诊");
            } else if (item.consultType == 2) {
                tv_schedule_name.setText("专家门诊");
            } else if (item.consultType == 3) {
                tv_schedule_name.setText("专科门诊");
            } else if (item.consultType == 4) {
                tv_schedule_name.setText("普通门诊");
            }
            if (item.charge > 0.f) {
                tv_face_fee.setVisibility(View.VISIBLE);
                // Only the ¥ amount is coloured; for example, a charge of 50.0 colours the "¥50.0"
                // part.
                TextDecorator.decorate(tv_face_fee, "面诊服务费：¥" + item.charge)
                        .setTextColor(R.color.color_them, "¥" + item.charge).build();
            } else {
                tv_face_fee.setVisibility(View.GONE);
            }
        } else if (item.arrangeType == 2) {
            tv_face_fee.setVisibility(View.GONE);
            tv_schedule_name.setText("手术");
        }
        // timeType values 1 to 3 each select a fixed time text; any other value leaves the text
        // unchanged.
        if (item.timeType == 1) {
            tv_schedule_time.setText("上午09：30");
        } else if (item.timeType == 2) {
            tv_schedule_time.setText("下午13：30");
        } else if (item.timeType == 3) {
            tv_schedule_time.setText("全天");
        }
        tv_hospital.setText("医院：" + item.addressHospital);
        tv_address.setText("地址：" + item.addressDetail);

    }

}
