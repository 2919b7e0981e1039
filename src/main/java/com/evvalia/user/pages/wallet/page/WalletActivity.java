/*
 * Shows the wallet screen: a RecyclerView of tasks with an inflated header and footer. The header
 * holds the balance, the withdrawable amount, a tips row and entry points. Each onResume sends two
 * independent requests, one for the account and one for the task list. The account response is
 * kept in walletData, which drives the header texts and is read again inside the click handlers at
 * click time. The bank-account and withdraw entries both pass a real-name check first. They then
 * open the bound-account page, offer a bind-choice dialog, or start WithDrawActivity with the
 * withdrawable amount.
 */
package com.evvalia.user.pages.wallet.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.mine.TaskBean;
import com.evvalia.api.bean.user.wallet.WalletAccountBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.roundview.RoundedFrameLayout;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.wallet.adapter.WalletTaskAdapter;
import com.evvalia.user.utils.EsignRealNameUtils;
import com.evvalia.user.widgets.EvvaliaActionBar;
import com.evvalia.user.widgets.dialog.WalletBindChoiceDialog;

import org.jetbrains.annotations.NotNull;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    WalletTaskAdapter taskAdapter;
    View headerView;
    View footerView;

    /**
     * These header views are found in initData through headerView, not by ButterKnife, because
     * they live in the inflated header layout rather than the activity layout.
     */
    NumberTextView balanceView;
    NumberTextView withdrawView;
    SuperTextView withdrawButton;

    TextView tipsText;
    LinearLayout tipsLayout;
    RoundedFrameLayout bankCardLayout;
    RoundedFrameLayout recordsLayout;
    TextView bindCardText;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_wallet;
    }

    @Override
    protected void initParams() {


    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvTask.setLayoutManager(layoutManager);
        taskAdapter = new WalletTaskAdapter(this);
        rvTask.setAdapter(taskAdapter);

        // Both layouts are inflated with no parent, so layout_ attributes on their root views are
        // not applied; the adapter then hosts them as header and footer.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_wallet_header, null);
        footerView = LayoutInflater.from(this).inflate(R.layout.layout_wallet_footer, null);

        balanceView = headerView.findViewById(R.id.ntv_balance);
        withdrawView = headerView.findViewById(R.id.ntv_withdraw);
        withdrawButton = headerView.findViewById(R.id.stv_withdraw);
        tipsText = headerView.findViewById(R.id.tv_tips);
        tipsLayout = headerView.findViewById(R.id.ll_tips);
        bankCardLayout = headerView.findViewById(R.id.rfl_bank_card);
        recordsLayout = headerView.findViewById(R.id.rfl_records);
        bindCardText = headerView.findViewById(R.id.tv_bind_card);
        // The header's child views are looked up before the header is handed to the adapter, so
        // the fields are ready before any account response arrives.
        taskAdapter.setHeaderView(headerView);
        taskAdapter.setFooterView(footerView);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than initData means returning from the bind or withdraw
        // screens refreshes the balance and the binding state.
        loadWallet();
    }

    /**
     * Stays null until the first account response and can become null again if a later response
     * has no data. That is why both click handlers re-check it.
     */
    private WalletAccountBean.DataBean walletData;

    /**
     * 加载账户信息
     */
    private void loadWallet() {
        // The two requests are independent, so the header and the task list may fill in either
        // order, and a failure of one does not stop the other.
        FansRequestUtil.getApi().getWalletAccount()
                .compose(RxUtil.<WalletAccountBean>transformer())
                .subscribe(new BaseObserver<WalletAccountBean>() {
                    @Override
                    protected void onSuccess(@NotNull WalletAccountBean bean) {
                        bindAccount(bean);
                    }
                });

        FansRequestUtil.getApi().getWalletTasks()
                .compose(RxUtil.<TaskBean>transformer())
                .subscribe(new BaseObserver<TaskBean>() {
                    @Override
                    protected void onSuccess(@NotNull TaskBean bean) {
                        taskAdapter.setData(bean.data);
                    }
                });

    }

    /**
     * Called for each successful account load. It stores bean.data even when null and returns
     * early in that case, leaving the previous texts and listeners in place.
     */
    private void bindAccount(WalletAccountBean bean) {

        walletData = bean.data;

        if (walletData == null) return;

        if (walletData.isBindCard) {
            bindCardText.setText("我的提现账户");
        } else {
            bindCardText.setText("去绑定提现账户");
        }

        ViewUtils.setText(balanceView, FormatUtils.formatAmount(walletData.balance));
        ViewUtils.setText(withdrawView, FormatUtils.formatAmount(walletData.amount));

        // The tips row is shown only when the response carries a non-empty title; otherwise it is
        // removed from layout entirely with GONE.
        if (TextUtils.isEmpty(walletData.title)){
            tipsLayout.setVisibility(View.GONE);
        }else {
            tipsLayout.setVisibility(View.VISIBLE);
            tipsText.setText(walletData.title);
        }
        // Listeners are set again on each successful load, and each call replaces the previous
        // one. The lambdas read walletData when clicked, so they see the latest response.
        bankCardLayout.setOnClickListener(view ->

                EsignRealNameUtils.checkRealName(this,()->{
                    if (walletData == null) return;
                    if (walletData.isBindCard) {
                        openActivity(MyBankCardActivity.class);
                    } else {

                        WalletBindChoiceDialog choiceDialog = new WalletBindChoiceDialog(this);
                        choiceDialog.show();
                        choiceDialog.setNextListener(new WalletBindChoiceDialog.OnNextListener() {
                            @Override
                            public void onBankChosen() {
                                //去绑定银行卡
                                openActivity(AddBankCardActivity.class);
                            }

                            @Override
                            public void onAlipayChosen() {
                                //去绑定支付宝
                                openActivity(BindAlipayActivity.class);
                            }
                        });
                    }
                })

        );

        // The records entry needs no account data, so it skips the real-name check and opens the
        // tabbed record list directly.
        recordsLayout.setOnClickListener(view -> openActivity(TradeRecordsActivity.class));

        withdrawButton.setOnClickListener(view->
                //实名认证入口校验
                EsignRealNameUtils.checkRealName(this,()->{
                    if (walletData == null) return;
                    Bundle bundle = new Bundle();
                    // The key "max_amount" matches WithDrawActivity.EXTRA_MAX_AMOUNT, which reads
                    // the withdrawable amount from this extra as the upper limit for input.
                    bundle.putString("max_amount", walletData.amount);
                    startActivityWithBundle(WithDrawActivity.class, bundle);

                })

        );
    }
}
