/*
 * Fills item_trade_records rows with face-score records, showing a signed amount along with the
 * record's name and time.
 */
package com.evvalia.user.pages.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.wallet.FaceScoreRecordsBean;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.utils.TextViewHelper;

public class FaceScoreRecordsAdapter extends BaseQuickAdapter<FaceScoreRecordsBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;
    public FaceScoreRecordsAdapter(Context context) {
        super(R.layout.item_trade_records);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceScoreRecordsBean.DataBean.RecordsBean item) {
        TextView tvMonth = helper.getView(R.id.tv_month);
        NumberTextView ntvAmount = helper.getView(R.id.ntv_amount);
        TextView tvDuration = helper.getView(R.id.tv_duration);
        RelativeLayout rlParent = helper.getView(R.id.rl_parent);
        // An empty or null faceNum clears the amount text.
        if(!TextUtils.isEmpty(item.faceNum)){
            // Negative values already carry "-" and are shown as they are; any other value gets a
            // "+" in front. For example, "20" shows "+20" and "-5" stays "-5".
            if(item.faceNum.startsWith("-")){
                ViewUtils.setText(ntvAmount, item.faceNum);
            }else{
                ViewUtils.setText(ntvAmount, "+" + item.faceNum);
            }
        }else{
            ViewUtils.setText(ntvAmount, "");
        }

        // The name goes into the month field of the shared trade-record layout, and the time into
        // the duration field.
        TextViewHelper.setTextOrHide(tvMonth, item.name);
        TextViewHelper.setTextOrHide(tvDuration, item.time);
    }
}
