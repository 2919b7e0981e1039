/*
 * Shows the outcome of a withdrawal. initParams reads the card label and amount that
 * WithDrawActivity puts under EXTRA_BANK_NAME and EXTRA_MONEY. initData writes them into the two
 * text views, with the amount formatted and given a currency sign. The confirm button only
 * finishes the screen; because WithDrawActivity already finished itself, this returns to the
 * screen before the form.
 */
package com.evvalia.user.pages.wallet.page;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;

public class WithdrawResultActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    String bankName;
    String money;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_withdraw_result;
    }

    @Override
    protected void initParams() {
        bankName = getIntent().getStringExtra(EXTRA_BANK_NAME);
        money = getIntent().getStringExtra(EXTRA_MONEY);

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        tvBankName.setText(bankName);
        tvMoney.setText("¥" + FormatUtils.formatAmount(money));

    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        finish();

    }

    public static final String EXTRA_BANK_NAME = "bank_name";
    public static final String EXTRA_MONEY = "money";
}
