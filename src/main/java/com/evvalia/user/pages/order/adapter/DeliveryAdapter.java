/*
 * Shows delivery tracking records as a vertical timeline, one row per record. convert writes the
 * record's text, splits its timestamp into a time and a date through formatTime, then styles the
 * row by position: the first row is highlighted, and the connector lines above and below each step
 * are hidden at the two ends.
 */
package com.evvalia.user.pages.order.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.order.DeliveryBean;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DeliveryAdapter extends BaseQuickAdapter<DeliveryBean.DataBean, BaseViewHolder> {

    public DeliveryAdapter() {
        super(R.layout.item_delivery);
    }



    @Override
    protected void convert(BaseViewHolder helper, DeliveryBean.DataBean item) {
        TextView tvData = helper.getView(R.id.tv_date);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvName = helper.getView(R.id.tv_name);
        ViewUtils.setText(tvName,item.context);
        View vStepTop = helper.getView(R.id.step_top_line);
        View vStepBottom = helper.getView(R.id.step_bottom_line);

        // Both strings come from the same ftime; with ftime ending in 14:05:09, time becomes 14:05
        // and date takes the MM-dd part.
        String time = formatTime(item.ftime, new SimpleDateFormat("HH:mm"));
        String date = formatTime(item.ftime, new SimpleDateFormat("MM-dd"));
        ViewUtils.setText(tvTime,time);
        ViewUtils.setText(tvData,date);

        // Every branch sets all colors and line visibilities, so a recycled holder keeps nothing
        // from its previous row. With a single record this branch wins, so its bottom line stays
        // visible.
        if (helper.getAdapterPosition() == 0) {//第一个
            tvName.setTextColor(Color.parseColor("#2CD6B1"));

            tvData.setTextColor(Color.parseColor("#333333"));
            tvTime.setTextColor(Color.parseColor("#666666"));

            vStepTop.setVisibility(View.INVISIBLE);
            vStepBottom.setVisibility(View.VISIBLE);

        } else {
            // getData().size() - 1 is the last record; rows in between show both lines.
            if (helper.getAdapterPosition() == getData().size() - 1) {//最后一个
                vStepTop.setVisibility(View.VISIBLE);
                vStepBottom.setVisibility(View.INVISIBLE);
            } else {
                vStepTop.setVisibility(View.VISIBLE);
                vStepBottom.setVisibility(View.VISIBLE);
            }
            tvName.setTextColor(Color.parseColor("#999999"));
            tvTime.setTextColor(Color.parseColor("#999999"));
            tvData.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * @说明：格式化时间
     **/
    private static String formatTime(String dateStr, SimpleDateFormat format) {
        // Input must match yyyy-MM-dd HH:mm:ss; text that fails to parse yields an empty string
        // instead of an exception.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // DateFormat.format accepts the millisecond value as a Number, so the parsed Date's
            // time is reformatted with the caller's pattern.
            return format.format(simpleDateFormat.parse(dateStr).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
