/*
 * Renders a cash-back photo upload timeline. Each entry shows a period label, a date line chosen
 * by status, reason text coloured by status, and a media grid of pictures and video. Dividers
 * above the first entry and below the last are hidden, so connectors appear only between entries.
 */
package com.evvalia.user.pages.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.user.home.PortraitCrashDetailBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterPortraitCrashBackLogBinding;

public class PortraitCrashBackLogAdapter extends BaseBindingListAdapter<AdapterPortraitCrashBackLogBinding, PortraitCrashDetailBean.DataEntity> {
    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterPortraitCrashBackLogBinding> helper, int position, PortraitCrashDetailBean.DataEntity item) {
        // A single-row list hides both dividers, because that row is both first and last.
        helper.getBinding().divider2.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        helper.getBinding().divider1.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        // Period 0 is the pre-surgery photo entry. For other periods, period 2 with amount 100
        // gives the text from FormatUtils.formatNumber(2) followed by ¥100.
        if (item.period == 0) {
            helper.getBinding().timeText.setText("术前照片");
        } else {
            helper.getBinding().timeText.setText("返现第" + FormatUtils.formatNumber(item.period) + "期：¥" + item.cashBackAmount);
        }

        // The title is made visible again before the switch, because the default branch may have
        // hidden it on a reused row.
        helper.getBinding().titleText.setVisibility(View.VISIBLE);
        // Statuses 41 and 44 show the planned upload date, 42 the real upload date, 43 the audit
        // date, and 45 and 50 the real upload time as the cash-back date. Any other status hides
        // the line.
        switch (item.status) {
            case 41:
            case 44:
                helper.getBinding().titleText.setText("应上传日期：" + item.planUploadTime);
                break;

            case 42:
                helper.getBinding().titleText.setText("上传日期：" + item.realUploadTime);
                break;

            case 43:
                helper.getBinding().titleText.setText("审核通过日期：" + item.auditTime);
                break;

            case 45:
                helper.getBinding().titleText.setText("返现日期：" + item.realUploadTime);
                break;

            case 50:
                helper.getBinding().titleText.setText("返现日期：" + item.realUploadTime);
                break;

            default:
                helper.getBinding().titleText.setVisibility(View.GONE);
                break;
        }

        // Statuses 43, 45 and 50 colour the reason with color_main; every other status uses
        // color_them.
        switch (item.status) {
            case 43:
            case 45:
            case 50:
                helper.getBinding().reasonText.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_main));
                break;
            default:
                helper.getBinding().reasonText.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_them));
                break;
        }

        // The grid receives 3 as its last argument, and the count check below compares against the
        // same 3.
        helper.getBinding().imageList.setData(item.videoPoster, item.videoUrl, item.picUrls, 3);

        helper.getBinding().imageList.setNestedScrollingEnabled(false);
        // The total counts the pictures plus one when a video URL is present. For example, three
        // pictures and a video give 4, so the label reads "4图"; with exactly 3 the label is
        // hidden.
        int total = 0;
        if (!ArrayUtils.isEmpty(item.picUrls)) {
            total += item.picUrls.size();
        }
        if (!TextUtils.isEmpty(item.videoUrl)) {
            total++;
        }
        if (total > 3) {
            helper.getBinding().contentText.setVisibility(View.VISIBLE);
            helper.getBinding().contentText.setText(total + "图");
        } else {
            helper.getBinding().contentText.setVisibility(View.GONE);
        }
    }
}
