/*
 * Binds doctor rows with avatar, name, grade, hospital, a received-patient count with the number
 * colored, and the doctor's projects as tags in a flow-laid-out RecyclerView. The consult button
 * opens a chat with the doctor through SingleCall and LoginValid. Tapping the whole row starts
 * DoctorHomePageActivity with the doctor's id as a String extra under "DSD".
 */
package com.evvalia.user.pages.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.loginintecepter.action.Action;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.DoctorHomePageActivity;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.utils.Navigation;

public class DoctorListAdapter extends BaseQuickAdapter<DoctorDetailBean.DataBean, BaseViewHolder> {
    /**
     * Used for image loading, the inner tag adapter, navigation and starting the doctor page, so
     * it must be able to start activities.
     */
    private Context context;

    public DoctorListAdapter(Context context) {
        super(R.layout.item_doctor_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DoctorDetailBean.DataBean item) {
        RelativeLayout rl_whole = helper.getView(R.id.rl_whole);
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_can_consult = helper.getView(R.id.tv_can_consult);
        TextView tv_hospital = helper.getView(R.id.tv_hospital);
        TextView tv_counts = helper.getView(R.id.tv_counts);
        RecyclerView fl_major = helper.getView(R.id.fl_major);
        SuperTextView stv_consult = helper.getView(R.id.stv_consult);

        BaseImageUtil.loadAvatar(context, iv_avatar, item.image);
        tv_name.setText(item.name);
        tv_title.setText(item.grade);
        tv_hospital.setText(item.hospital);

        // Only the number is colored, with range 3 to length-1. With receiveCount 8, the text
        // "已接诊8人" has length 5, so only index 3 is colored.
        SpannableString spanString = new SpannableString("已接诊" + item.receiveCount + "人");
        // The highlight color is resolved through tv_counts' own context rather than the stored
        // one.
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(tv_counts.getContext(), R.color.color_main));
        spanString.setSpan(span, 3, spanString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_counts.setText(spanString);

        // A row with no projects clears fl_major's adapter, so no tags from its previous item
        // remain. Otherwise a new manager and adapter are made on every bind.
        if (item.projects != null && item.projects.size() > 0) {
            FlowLayoutManager layoutManager = new FlowLayoutManager();
            fl_major.setLayoutManager(layoutManager);
            fl_major.setAdapter(new FlowAdapter(context, item.projects));
            // Nested scrolling is turned off so the tag list does not scroll on its own inside the
            // outer list.
            fl_major.setNestedScrollingEnabled(false);
        } else {
            fl_major.setAdapter(null);
        }

        stv_consult .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the chat is wrapped as an Action and paired with LoginValid(context), so
                // it goes through SingleCall's login check instead of being called directly.
                SingleCall.getInstance()
                        .withAction(new Action() {
                            @Override
                            public void call() {
                                Navigation.getInstance().getRouter().openChat(context, item.id + "");
                            }})
                        .withValid(new LoginValid(context))
                        .execute();
            }
        });

        rl_whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The doctor id is passed as a String extra under "DSD", the same key and target
                // activity as ChoiceDoctorAdapter.
                bundle.putString("DSD", item.id + "");
                Intent intent = new Intent(context, DoctorHomePageActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
}
