/*
 * Lists the user's withdrawal accounts and reloads them in every onResume, so an account bound on
 * another screen appears on return. A non-empty list fills the adapter; with exactly one account a
 * footer offers binding the other kind of account, with two or more any footer is removed. A null
 * or empty list replaces the content with an empty layout whose button opens
 * WalletBindChoiceDialog, from which the Alipay choice opens BindAlipayActivity and the bank
 * choice opens AddBankCardActivity. showWithdrawFooter always clears old footers first, so
 * repeated resumes never stack them.
 */
package com.evvalia.user.pages.wallet.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.wallet.BankCardBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.wallet.adapter.BankCardAdapter;
import com.evvalia.user.widgets.dialog.WalletBindChoiceDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 我的提现账户
 */
public class MyBankCardActivity extends BaseActivity {

    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Created in initData and refilled by each onResume response.
     */
    BankCardAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_my_bank_card;
    }

    @Override
    protected void initData() {
        adapter = new BankCardAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvBank.setLayoutManager(manager);
        rvBank.setAdapter(adapter);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through MyBankCardActivity_ViewBinding, using the window's
        // decor view as the source.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, not once, so the list reflects accounts added
        // since the last visit.
        FansRequestUtil.getApi()
                .getBankCardList()
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        new BaseObserver<BankCardBean>() {
                            @Override
                            protected void onSuccess(@NotNull BankCardBean bankCardBean) {
                                List<BankCardBean.DataBean> data = bankCardBean.data;
                                if (data != null && data.size() > 0) {
                                    adapter.setNewData(bankCardBean.data);
                                    // One account gets the footer; two or more clear it so a
                                    // footer left from an earlier one-account response does not
                                    // linger.
                                    if (bankCardBean.data.size() == 1) {
                                        showWithdrawFooter(bankCardBean.data.get(0));
                                    } else {
                                        adapter.removeAllFooterView();
                                    }
                                    // Switches back to the list in case an earlier response had
                                    // shown the empty layout.
                                    StateViewUtils.showContent(llContent);
                                } else {
                                    // Null or empty data swaps the content area for the empty
                                    // layout, whose texts and button are set up below on each such
                                    // response.
                                    View empty = StateViewUtils.showLayout(llContent, R.layout.layout_empty_attention_list);
                                    TextView tvEmpty = empty.findViewById(R.id.tv_empty);
                                    // Cast to SuperTextView but held as TextView, since only
                                    // setText and a click listener are used.
                                    TextView tvGo = (SuperTextView) empty.findViewById(R.id.tv_go);
                                    tvEmpty.setText("您当前暂未绑定提现账户…");
                                    tvGo.setText("立即去绑定");
                                    tvGo.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A new dialog is built on every tap; the listener is
                                            // attached after show and only decides which screen to
                                            // open.
                                            WalletBindChoiceDialog dialog = new WalletBindChoiceDialog(MyBankCardActivity.this);
                                            dialog.show();
                                            dialog.setNextListener(new WalletBindChoiceDialog.OnNextListener() {
                                                @Override
                                                public void onAlipayChosen() {
                                                    openActivity(BindAlipayActivity.class);
                                                }

                                                @Override
                                                public void onBankChosen() {
                                                    openActivity(AddBankCardActivity.class);
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                        }
                );
    }

    // 只有一个账户时，在底部提示绑定另一种账户
    private void showWithdrawFooter(BankCardBean.DataBean dataBean) {
        // Inflated without a parent; the adapter attaches it as a footer.
        View withdrawAccountFooter = LayoutInflater.from(this).inflate(R.layout.layout_my_withdraw_account_footer, null);
        // Clearing first keeps at most one footer however often this runs.
        adapter.removeAllFooterView();
        adapter.addFooterView(withdrawAccountFooter);
        TextView tvGo = withdrawAccountFooter.findViewById(R.id.tv_go);
        TextView tvBind = withdrawAccountFooter.findViewById(R.id.tv_bind);
        TextView stvRecommend = withdrawAccountFooter.findViewById(R.id.stv_recommend);
        // bandType 2 offers a bank card and hides the recommend badge, bandType 1 offers Alipay
        // and shows it; null or any other value removes the footer just added.
        if (dataBean != null && dataBean.bandType == 2) {
            tvBind.setText("绑定银行卡");
            stvRecommend.setVisibility(View.GONE);
            tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(AddBankCardActivity.class);
                }
            });
        } else if (dataBean != null && dataBean.bandType == 1) {
            tvBind.setText("绑定支付宝");
            stvRecommend.setVisibility(View.VISIBLE);
            tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(BindAlipayActivity.class);
                }
            });
        } else {
            // Leaves no footer for an account whose type is neither 1 nor 2.
            adapter.removeAllFooterView();
        }
    }
}
