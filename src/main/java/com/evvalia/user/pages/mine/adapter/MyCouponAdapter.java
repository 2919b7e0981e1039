/*
 * Binds coupon records into data-binding rows, showing a countdown label when a coupon with status
 * below 2 expires within the next seven days and the plain expiry text otherwise. The same status
 * drives the use button: below 2 it is coloured and a tap opens the welfare page, while 2 or above
 * greys it out and the tap does nothing.
 */
package com.evvalia.user.pages.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.evvalia.api.bean.user.mine.CouponListBean;
import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.databinding.AdapterMyCouponBinding;
import com.evvalia.user.utils.Navigation;

public class MyCouponAdapter extends BaseBindingListAdapter<AdapterMyCouponBinding, CouponListBean.DataBean.RecordsBean> {
    Context context;

    public MyCouponAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterMyCouponBinding> helper, int position, CouponListBean.DataBean.RecordsBean item) {
        // expireTimeDes is parsed with the pattern "yyyy年MM月dd" and turned into whole days from
        // now. For example, a coupon expiring three days ahead gives day 3, and the label reads
        // "3天后到期".
        int day = TimeUtils.daysUntil(AppDateUtil.parse(item.expireTimeDes, "yyyy年MM月dd").getTime());
        // Negative days (already expired) and coupons with status 2 or above fall to the else
        // branch, so they show the plain expiry text instead.
        if (day >= 0 && day <= 7 && item.status < 2) {
            helper.getBinding().expireTimeText.setVisibility(View.GONE);
            helper.getBinding().expireTimeIngText.setVisibility(View.VISIBLE);
            if (day == 0) {
                helper.getBinding().expireTimeIngText.setText("今天到期");
            } else {
                helper.getBinding().expireTimeIngText.setText(day + "天后到期");
            }
        } else {
            helper.getBinding().expireTimeText.setVisibility(View.VISIBLE);
            helper.getBinding().expireTimeIngText.setVisibility(View.GONE);
        }

        // Flips showRule on the bound item and rebinds only this row, using the position captured
        // when the row was bound.
        helper.getBinding().expandText.setOnClickListener(v -> {
            item.showRule = !item.showRule;
            notifyItemChanged(position);
        });
        helper.getBinding().useButton.setText(item.statusDes);
        if (item.status >= 2) {
            helper.getBinding().useButton.setSolidColor(Color.parseColor("#CCCCCC"));
        } else {
            helper.getBinding().useButton.setSolidColor(Color.parseColor("#FF6B59"));
        }
        ViewUtils.setClickInterval(helper.getBinding().useButton, 300);
        helper.getBinding().useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is checked again at tap time because the listener reads item.status
                // when it fires, not when it was bound.
                if (item.status < 2) {
                    Navigation.getInstance().getRouter().openSuggestWelfare(context);
                }
            }
        });
    }
}
