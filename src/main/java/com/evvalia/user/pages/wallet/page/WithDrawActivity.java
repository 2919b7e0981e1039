/*
 * Runs the withdraw form. The withdrawable maximum arrives as a string extra, the amount is typed
 * into netWithdraw, and the card list is fetched on every resume. canSubmit gates both the confirm
 * button's colour and the submit itself: it needs a non-empty card list and an amount above zero
 * and not above the maximum. selectedCardId tracks the chosen card, and getSelectedCard falls back
 * to the first card when no id matches. A successful withdraw opens WithdrawResultActivity with
 * the card label and amount, then finishes this screen.
 */
package com.evvalia.user.pages.wallet.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.wallet.BankCardBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.NumberEditText;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.widgets.dialog.SelectedCardDialog;
import com.evvalia.user.widgets.dialog.WalletBindChoiceDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WithDrawActivity extends BaseActivity {

    /**
     * The withdrawable amount as a string from the wallet screen; it is compared as a double both
     * in the TextWatcher and in canSubmit.
     */
    String maxAmount;

    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_withdraw_point)
    TextView tvPoint;
    @BindView(R.id.net_withdraw)
    NumberEditText netWithdraw;
    @BindView(R.id.tv_confirm)
    SuperTextView tvConfirm;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_withdraw_tip)
    TextView tvWithdrawTip;
    @BindView(R.id.tv_withdraw_all)
    TextView tvWithdrawAll;

    /**
     * Null until the first card response; each use is preceded by an ArrayUtils.isEmpty check.
     */
    private List<BankCardBean.DataBean> bankCards;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_withdraw;
    }

    @Override
    protected void initParams() {
        maxAmount = getIntent().getStringExtra(EXTRA_MAX_AMOUNT);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ViewUtils.setInputLimit(netWithdraw,2,10);

        tvWithdrawTip.setText("可提现余额 " + "¥" + FormatUtils.formatAmount(maxAmount));
        netWithdraw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is refreshed on every edit. For example, with a maximum of "100.00",
                // typing "150" shows the over-limit tip and dims the button, and "50" restores the
                // tip and the main colour. Clearing the field dims the button but leaves the tip
                // as it was.
                refreshConfirmButton();
                if (!TextUtils.isEmpty(s.toString())) {
                    if(Double.valueOf(s.toString()) > Double.valueOf(maxAmount)) {
                        tvWithdrawTip.setText("输入金额已超过可提现金额");
                    } else {
                        tvWithdrawTip.setText("可提现余额 " + "¥" + FormatUtils.formatAmount(maxAmount));
                    }
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadBankCards();
    }

    /**
     * Only the colour changes; the button stays clickable, which is why the confirm branch of
     * onViewClicked checks canSubmit again.
     */
    private void refreshConfirmButton() {
        if (canSubmit()) {
            tvConfirm.setSolidColor(getResources().getColor(R.color.color_main));
        } else {
            tvConfirm.setSolidColor(getResources().getColor(R.color.color_main_40));
        }
    }

    /**
     * Example with cards loaded and maximum "100": "0" gives false, "100" gives true, "100.01"
     * gives false. With no cards it is always false, whatever the amount.
     */
    private boolean canSubmit() {

        if (ArrayUtils.isEmpty(bankCards)) {
            return false;
        }

        String money = netWithdraw.getText().toString().trim();
        if (!TextUtils.isEmpty(money) && Double.valueOf(money) > 0 && Double.valueOf(money) <= Double.valueOf(maxAmount))  {
            return true;
        } else {
            return false;
        }
    }


    @OnClick({R.id.tv_confirm, R.id.rl_withdraw_way, R.id.tv_withdraw_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw_all:
                // Fills the field with the full maximum string as given by the wallet screen.
                ViewUtils.setText(netWithdraw, maxAmount);
                break;
            case R.id.rl_withdraw_way:
                // With no cards, the user is offered the bank or other-account bind flow.
                // Otherwise a picker lists the cards, and the chosen id comes back through
                // showSelectedCard.
                if (ArrayUtils.isEmpty(bankCards)) {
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

                } else {
                    new SelectedCardDialog(this, bankCards, cardId ->
                            showSelectedCard(cardId)).show();

                }
                break;
            case R.id.tv_confirm:
                if (canSubmit()) {
                    // 确认提现
                    submitWithdraw();
                }
                break;
            default:
        }

    }

    /**
     * An empty id matches no card, so getSelectedCard then picks the first card.
     */
    private String selectedCardId = "";

    /**
     * Shows the bind prompt when there is no card, or the logo, name and number of the resolved
     * card. getSelectedCard may replace the stored id with the first card's id.
     */
    private void showSelectedCard(String cardId) {
        this.selectedCardId = cardId;

        BankCardBean.DataBean card = getSelectedCard();
        if (card == null) {
            tvPoint.setVisibility(View.VISIBLE);
            ivLogo.setVisibility(View.GONE);
            tvBank.setText("去绑定提现账户");
        } else {
            tvPoint.setVisibility(View.GONE);
            ivLogo.setVisibility(View.VISIBLE);
            BaseImageUtil.loadImage(ivLogo, card.bankLogo);
            tvBank.setText(card.bankName + "（" + card.bankNumber + "）");
        }
    }

    /**
     * Example: cards [A, B] with selectedCardId "" match nothing, so A is returned and its id is
     * stored; later calls then match A directly. With an empty list it returns null and keeps the
     * id.
     */
    private BankCardBean.DataBean getSelectedCard() {

        if (ArrayUtils.isEmpty(bankCards)) {
            return null;
        }

        for (BankCardBean.DataBean item : bankCards) {
            if (TextUtils.equals(item.cardId, selectedCardId)) {
                return item;
            }
        }

        BankCardBean.DataBean item = bankCards.get(0);
        selectedCardId = item.cardId;
        return item;
    }


    /**
     * 加载名下银行卡
     */
    private void loadBankCards() {

        FansRequestUtil.getApi().getBankCards()
                .compose(RxUtil.<BankCardBean>transformer())
                .subscribe(new BaseObserver<BankCardBean>() {
                    @Override
                    protected void onSuccess(@NotNull BankCardBean bean) {
                        // Passing the previous id keeps the user's choice across onResume if that
                        // card still exists; otherwise the first card is shown. The button is
                        // refreshed because the card count affects canSubmit.
                        bankCards = bean.data;
                        showSelectedCard(selectedCardId);
                        refreshConfirmButton();
                    }
                });

    }

    public static final String EXTRA_MAX_AMOUNT = "max_amount";

    private void submitWithdraw() {

        // Non-null here, because submitWithdraw is only reached after canSubmit confirmed
        // the card list is non-empty.
        BankCardBean.DataBean card = getSelectedCard();

        JsonObject param = new JsonObject();
        // The request body keys are "cardId", "bandType" and "money"; the money value is the
        // trimmed field text exactly as typed.
        param.addProperty("cardId", card.cardId);
        param.addProperty("bandType", card.bandType);
        param.addProperty("money", netWithdraw.getText().toString().trim());

        FansRequestUtil.getApi().withdraw(FansRequestUtil.toRequestBody(param))
                .compose(RxUtil.<BaseBean>transformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        // The result screen's label is built from the card captured before the
                        // request. The amount is read from the field when the response arrives.
                        Bundle bundle = new Bundle();
                        bundle.putString(WithdrawResultActivity.EXTRA_BANK_NAME, card.bankName + "(" + card.bankNumber + ")");
                        bundle.putString(WithdrawResultActivity.EXTRA_MONEY, netWithdraw.getText().toString().trim());
                        startActivityWithBundle(WithdrawResultActivity.class, bundle);
                        // Finishing here means going back from the result screen skips this form.
                        finish();
                    }
                });

    }

}
