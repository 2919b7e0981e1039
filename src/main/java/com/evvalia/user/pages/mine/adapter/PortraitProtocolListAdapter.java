/*
 * Binds each portrait protocol record to a list row: the status code picks a badge background and
 * an action label, and the period fields together with the status pick a two-line detail text. The
 * status is read twice, once by range for the colour and once by exact value for the texts, so the
 * two can change independently.
 */
package com.evvalia.user.pages.mine.adapter;

import com.evvalia.api.bean.user.home.PortraitProtocolListBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterPortraitProtocolListBinding;

public class PortraitProtocolListAdapter extends BaseBindingListAdapter<AdapterPortraitProtocolListBinding, PortraitProtocolListBean.DataBean.RecordsBean> {


    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterPortraitProtocolListBinding> holder, int position, PortraitProtocolListBean.DataBean.RecordsBean item) {
        // The ranges are half-open: status 39 takes the first background, 40 through 49 the
        // second, and 50 or above the third. Statuses 41 to 44 therefore share the middle colour.
        if (item.status < 40) {
            holder.getBinding().statusText.setBackgroundResource(R.drawable.shape_ff595f_500);
        } else if (item.status < 50) {
            holder.getBinding().statusText.setBackgroundResource(R.drawable.shape_ffc155_500);
        } else {
            holder.getBinding().statusText.setBackgroundResource(R.drawable.shape_ccc_500);
        }

        switch (item.status) {
            case 10:
                holder.getBinding().statusTip.setText("立即支付");
                break;
            case 21:
                holder.getBinding().statusTip.setText("立即签署");
                break;
            case 41://待上传
                holder.getBinding().statusTip.setText("立即上传");
                break;
            case 44://驳回
                holder.getBinding().statusTip.setText("重新上传");
                break;
            // Any other status clears the label, which matters because recycled rows would
            // otherwise keep the label of the record they showed before.
            default:
                holder.getBinding().statusTip.setText("");
                break;
        }

        String tip = "";
        if (item.currentPeriod == 0) {//第0期
            tip = "术前照片  |  开启返现\n";
        } else {
            // For currentPeriod 3 and period 12 the line starts 第3/12期, then shows cashBackAmount
            // passed through FormatUtils.formatDecimal with 2, then a newline.
            tip = "第" + item.currentPeriod + "/" + item.period + "期" + "  |  返现金额：¥" + FormatUtils.formatDecimal(item.cashBackAmount, 2) + "\n";
        }
        switch (item.status) {
            case 41://待上传
            case 44://重新上传
                holder.getBinding().detailDescription.setText(tip + "应上传日期" + item.planUploadTime);
                break;
            case 42://待审核
                holder.getBinding().detailDescription.setText(tip + "照片上传日期" + item.realUploadTime);
                break;
            case 43://审核通过
                holder.getBinding().detailDescription.setText(tip + "审核通过日期" + item.auditTime);
                break;
            // Only statuses 41 to 44 use the period line built above; every other status shows the
            // record's description alone, so tip is discarded.
            default:
                holder.getBinding().detailDescription.setText(item.description);
                break;
        }
    }
}
