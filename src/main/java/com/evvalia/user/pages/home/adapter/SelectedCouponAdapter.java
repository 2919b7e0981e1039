/*
 * Lists coupons for one goods item, with single selection and expiry hints. A coupon with a
 * non-empty goodsIds list that lacks this goods id is drawn with a disabled ring; any other coupon
 * shows a check when its position equals selectedPosition. Changing the selection notifies only
 * the old and new rows, and the arrow toggles a coupon's rule flag.
 */
package com.evvalia.user.pages.home.adapter;

import android.view.View;

import com.evvalia.api.bean.user.mine.CouponListBean;
import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterSelectedCouponBinding;

public class SelectedCouponAdapter extends BaseBindingListAdapter<AdapterSelectedCouponBinding, CouponListBean.DataBean.RecordsBean> {
    private final String goodsId;
    /**
     * -1 means nothing is selected; setSelectedPosition skips notification for any negative value.
     */
    private int selectedPosition = -1;

    public SelectedCouponAdapter(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;

        // The old row is refreshed first to clear its check, then the new row. For example, moving
        // from 2 to 5 rebinds rows 2 and 5, and setting -1 from 5 rebinds only row 5.
        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition);
        }
        if (this.selectedPosition >= 0) {
            notifyItemChanged(this.selectedPosition);
        }
    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterSelectedCouponBinding> holder, int position, final CouponListBean.DataBean.RecordsBean bean) {
        //支持的商品id
        if (!ArrayUtils.isEmpty(bean.goodsIds) && !bean.goodsIds.contains(goodsId)) {
            holder.getBinding().viewCheck.setBackgroundResource(R.drawable.shape_eee_500_line);
        } else {
            if (selectedPosition == position) {
                holder.getBinding().viewCheck.setBackgroundResource(R.drawable.ic_check2);
            } else {
                holder.getBinding().viewCheck.setBackgroundResource(R.drawable.shape_999_500_line);
            }
        }

        // The expiry text is parsed with the pattern yyyy年MM月dd and turned into a day count from
        // now.
        int dayDiff = TimeUtils.daysFromNow(AppDateUtil.parse(bean.expireTimeDes, "yyyy年MM月dd").toMillis());
        // Between 0 and 7 days, the countdown replaces the plain label: 0 reads 今天到期 and 3 reads
        // 3天后到期. Past dates and dates more than 7 days away keep the plain label.
        if (dayDiff >= 0 && dayDiff <= 7) {
            holder.getBinding().tvExpireTime.setVisibility(View.GONE);
            holder.getBinding().tvExpireTimeIng.setVisibility(View.VISIBLE);

            if (dayDiff == 0) {
                holder.getBinding().tvExpireTimeIng.setText("今天到期");
            } else {
                holder.getBinding().tvExpireTimeIng.setText(dayDiff + "天后到期");
            }
        } else {
            holder.getBinding().tvExpireTime.setVisibility(View.VISIBLE);
            holder.getBinding().tvExpireTimeIng.setVisibility(View.GONE);
        }

        // Flips showRule on the bean and rebinds the row at the position captured when it was
        // bound.
        holder.getBinding().tvArrow.setOnClickListener(v -> {
            bean.showRule = !bean.showRule;
            notifyItemChanged(position);
        });
    }
}
