/*
 * Shows one transaction's details. initParams reads the flow id from the intent, and initViews
 * requests the detail for that id, so initViews depends on initParams having run first. On success
 * it fills the type, time, number and note views, sets the title bar to the type followed by 详情,
 * and shows the amount with an explicit sign. initData does nothing here.
 */
package com.evvalia.user.pages.wallet.page;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.evvalia.api.bean.user.wallet.TradeDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

/**
 * 交易详情
 */
public class TradeDetailActivity extends BaseActivity {

    /**
     * Intent key for the transaction's flow id; without it flowId is null when the request is
     * made.
     */
    public static final String EXTRA_FLOW_ID = "flowId";

    @BindView(R.id.ntv_amount)
    NumberTextView ntvAmount;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_note)
    TextView tvNote;

    String flowId;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_trade_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        FansRequestUtil.getApi()
                .getTradeDetail(flowId)
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        new BaseObserver<TradeDetailBean>() {
                            @Override
                            protected void onSuccess(@NotNull TradeDetailBean tradeDetailBean) {
                                // ViewUtils.setText is used for every text field, including the
                                // amount below.
                                ViewUtils.setText(tvType, tradeDetailBean.data.typeDes);
                                ViewUtils.setText(tvTime, tradeDetailBean.data.createTime);
                                ViewUtils.setText(tvNo, tradeDetailBean.data.flowNo);
                                ViewUtils.setText(tvNote, tradeDetailBean.data.remark);
                                // Title is the type text with 详情 appended, e.g. a type of X gives
                                // X详情.
                                actionBar.setActionBarTitleText(tradeDetailBean.data.typeDes + "详情");
                                // A null or empty money string leaves the amount view as the
                                // layout set it.
                                if (!TextUtils.isEmpty(tradeDetailBean.data.money)) {
                                    // Negative values keep their own minus sign; anything else
                                    // gets a plus, e.g. 12.50 shows as +12.50 and -3 stays -3.
                                    if (tradeDetailBean.data.money.startsWith("-")) {
                                        ViewUtils.setText(ntvAmount, tradeDetailBean.data.money);
                                    } else {
                                        ViewUtils.setText(ntvAmount, "+" + tradeDetailBean.data.money);
                                    }
                                }
                            }
                        }
                );
    }

    @Override
    protected void initParams() {
        flowId = getIntent().getStringExtra(EXTRA_FLOW_ID);
    }
}
