package com.evvalia.user.pages.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.wallet.TradeBean;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.utils.Navigation;

/**
 * Fills item_trade_records rows with trade entries, showing title, creation time and a signed
 * amount; tapping a row opens that trade's detail by flowId.
 */
public class TradeAdapter extends BaseQuickAdapter<TradeBean.DataBean, BaseViewHolder> {
    Context context;

    public TradeAdapter(Context context) {
        super(R.layout.item_trade_records);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeBean.DataBean item) {
        TextView tvMonth = helper.getView(R.id.tv_month);
        RelativeLayout rlParent = helper.getView(R.id.rl_parent);
        NumberTextView ntvAmount = helper.getView(R.id.ntv_amount);
        TextView tvDuration = helper.getView(R.id.tv_duration);
        ViewUtils.setText(tvMonth, item.title);
        ViewUtils.setText(tvDuration, item.createTime);
        // An empty or null money value clears the amount text.
        if(!TextUtils.isEmpty(item.money)) {
            // A leading "-" is kept as it is and anything else gets "+", so "12.50" shows "+12.50"
            // and "-3" stays "-3".
            if (item.money.startsWith("-")) {
                ViewUtils.setText(ntvAmount, item.money);
            } else {
                ViewUtils.setText(ntvAmount, "+" + item.money);
            }
        } else {
            ViewUtils.setText(ntvAmount, "");
        }

        // The listener is set again on every bind, so a reused row always opens the detail of the
        // item it currently shows.
        rlParent.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Navigation.getInstance().getRouter().openTradeDetail(context, item.flowId);
            }
        });
    }
}
