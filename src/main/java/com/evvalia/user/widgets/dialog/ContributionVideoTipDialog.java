/*
 * Shows a reward tip dialog bound to rewardData, two thirds of the screen wide, with every run of
 * digits and every "元" in the subtitle drawn in color_ff6b59. Both buttons dismiss the dialog
 * first and then call the matching OnTipClickListener method, if a listener was given.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.user.home.ContributionRewardTipBean;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.user.R;
import com.evvalia.user.databinding.DialogContributionVideoTipBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContributionVideoTipDialog extends BaseBindingDialog<DialogContributionVideoTipBinding> {
    private final ContributionRewardTipBean.DataBean rewardData;
    private final OnTipClickListener listener;

    public ContributionVideoTipDialog(@NonNull Activity ctx, ContributionRewardTipBean.DataBean rewardData, OnTipClickListener listener) {
        super(ctx);
        this.rewardData = rewardData;
        this.listener = listener;
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams p) {
        super.initWindowParams(p);
        // Integer math, e.g. a 1080 px wide screen gives 1080 * 2 / 3 = 720 px.
        p.width =  BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels * 2 /3;
    }

    public void onCancelClick(View view) {
        dismiss();

        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getBinding().setData(rewardData);

        // An empty or null subtitle is skipped, so the subtitle text view is not set here.
        if (!TextUtils.isEmpty(rewardData.subTitle)) {
            SpannableString ss = new SpannableString(rewardData.subTitle);
            // \d+ matches each longest run of digits, so "ab12c3" gets one span over "12" and one
            // over "3".
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(rewardData.subTitle);
            while (m.find()) {
                // INCLUSIVE_EXCLUSIVE means text inserted at a span's start takes its colour but
                // text at its end does not.
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_ff6b59)), m.start(), m.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // A second pass colours each "元" character on its own, using the same colour as the
            // digits.
            m = Pattern.compile("元").matcher(rewardData.subTitle);
            while (m.find()) {
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_ff6b59)), m.start(), m.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            getBinding().subTitleText.setText(ss);
        }
    }

    public void onConfirmClick(View view) {
        dismiss();

        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Receives the button choice after the dialog has already been dismissed.
     */
    public interface OnTipClickListener {
        void onConfirm();
        void onCancel();
    }
}
