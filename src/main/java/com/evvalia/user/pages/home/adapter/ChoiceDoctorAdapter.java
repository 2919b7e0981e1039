/*
 * Binds list items that each hold up to two doctors, shown side by side in one row. Each slot
 * shows name, grade, hospital, a received-patient count with the number colored, and a rounded
 * image. Tapping a slot starts DoctorHomePageActivity with that doctor's id as a String extra
 * under the key "DSD". A missing second slot is made invisible and loses its click listener.
 */
package com.evvalia.user.pages.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.home.BestDoctorBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.DoctorHomePageActivity;

public class ChoiceDoctorAdapter extends BaseQuickAdapter<BestDoctorBean, BaseViewHolder> {
    /**
     * Used to load images and to start DoctorHomePageActivity. No new-task flag is added to the
     * Intent, so it needs to be a context that can start activities directly.
     */
    Context context;

    public ChoiceDoctorAdapter(Context context) {
        super(R.layout.item_choice_doctor);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BestDoctorBean item) {
        TextView tv_first_name = helper.getView(R.id.tv_first_name);
        TextView tv_first_grade = helper.getView(R.id.tv_first_grade);
        TextView tv_first_hospital = helper.getView(R.id.tv_first_hospital);
        TextView tv_first_counts = helper.getView(R.id.tv_first_counts);
        ImageView iv_first = helper.getView(R.id.iv_first);
        TextView tv_second_name = helper.getView(R.id.tv_second_name);
        TextView tv_second_grade = helper.getView(R.id.tv_second_grade);
        TextView tv_second_hospital = helper.getView(R.id.tv_second_hospital);
        TextView tv_second_counts = helper.getView(R.id.tv_second_counts);
        ImageView iv_second = helper.getView(R.id.iv_second);
        LinearLayout ll_first = helper.getView(R.id.ll_first);
        LinearLayout ll_second = helper.getView(R.id.ll_second);

        // A null item or first slot skips binding entirely. Those views keep the text, image and click
        // listener of whatever item they showed before; a missing second slot is hidden.
        if (item != null && item.first != null) {
            tv_first_name.setText(item.first.name);
            tv_first_grade.setText(item.first.grade);
            tv_first_hospital.setText(item.first.hospital);

            // The span runs from 3 to length-1, covering just the number. With receiveCount 25,
            // the text "已接诊25人" has length 6, so indices 3–4 ("25") are colored.
            SpannableString spanString = new SpannableString("已接诊" + item.first.receiveCount + "人");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#2CD6B1"));
            spanString.setSpan(span, 3, spanString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tv_first_counts.setText(spanString);
            BaseImageUtil.loadRoundImage(context, iv_first, item.first.image, 6.0F);

            ll_first.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The id is passed as a String extra under "DSD", the same key
                    // DoctorListAdapter uses.
                    bundle.putString("DSD", item.first.id + "");
                    Intent intent = new Intent(context, DoctorHomePageActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

        // The second slot is bound only when it exists, and it is made visible again because a
        // recycled row may have hidden it.
        if (item != null && item.second != null) {
            ll_second.setVisibility(View.VISIBLE);
            tv_second_name.setText(item.second.name);
            tv_second_grade.setText(item.second.grade);
            tv_second_hospital.setText(item.second.hospital);

            SpannableString spanString = new SpannableString("已接诊" + item.second.receiveCount + "人");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#2CD6B1"));
            spanString.setSpan(span, 3, spanString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tv_second_counts.setText(spanString);
            BaseImageUtil.loadRoundImage(context, iv_second, item.second.image, 6.0F);

            ll_second.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("DSD", item.second.id + "");
                    Intent intent = new Intent(context, DoctorHomePageActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        } else {
            // The listener is cleared so a hidden, recycled slot cannot open the doctor it showed
            // before.
            ll_second.setOnClickListener(null);
            // INVISIBLE rather than GONE keeps the slot's space in the layout.
            ll_second.setVisibility(View.INVISIBLE);
        }
    }
}
