/*
 * Binds each welfare entry to a row with a title, subtitle, amount and icon. It shows the tv_sign
 * label for welfare type 2 and hides it for type 1.
 */
package com.evvalia.user.widgets.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.home.HomeWelfareInfoBean;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.utils.TextViewHelper;

public class NewbieWelfareAdapter extends BaseQuickAdapter<HomeWelfareInfoBean.WelfareListBean, BaseViewHolder> {
    public NewbieWelfareAdapter() {
        super(R.layout.item_newbie_welfare);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeWelfareInfoBean.WelfareListBean item) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_sign = holder.getView(R.id.tv_sign);
        TextView tv_sub_title = holder.getView(R.id.tv_sub_title);
        NumberTextView ntv_amount = holder.getView(R.id.ntv_amount);
        ImageView iv_icon = holder.getView(R.id.iv_icon);

        TextViewHelper.setTextOrHide(tv_title, item.title);
        TextViewHelper.setTextOrHide(tv_sub_title, item.subTitle);
        // Type 1 hides the sign but keeps its space, and type 2 shows it. Any other type leaves
        // whatever visibility a reused row already had.
        if (item.welfareType == 1) {
            tv_sign.setVisibility(View.INVISIBLE);
        } else if (item.welfareType == 2) {
            tv_sign.setVisibility(View.VISIBLE);
        }
        // Appending "" turns the numeric field into its string form before it is passed for
        // display.
        TextViewHelper.setTextOrHide(ntv_amount, item.numerical + "");
        BaseImageUtil.loadIcon(iv_icon, item.icon);
    }
}
