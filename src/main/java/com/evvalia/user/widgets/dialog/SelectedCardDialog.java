/*
 * Dialog that lists the user's bound payout cards and reports the tapped card's cardId through
 * OnCardClickListener before closing. With fewer than two cards a title row appears. The first
 * card's type (bandType 2 or not) picks both that title's wording and which binding page the add
 * action opens. The other actions dismiss first and then start the card list or a binding
 * activity.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.user.wallet.BankCardBean;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.user.R;
import com.evvalia.user.databinding.DialogSelectedCardBinding;
import com.evvalia.user.pages.wallet.page.AddBankCardActivity;
import com.evvalia.user.pages.wallet.page.BindAlipayActivity;
import com.evvalia.user.pages.wallet.page.MyBankCardActivity;

import java.util.List;

/**
 * 选择卡片的弹窗
 */
public class SelectedCardDialog extends BaseBindingDialog<DialogSelectedCardBinding> {
    private final List<BankCardBean.DataBean> cards;
    private final OnCardClickListener listener;

    public SelectedCardDialog(@NonNull Activity context, List<BankCardBean.DataBean> cards, OnCardClickListener listener) {
        super(context);
        this.cards = cards;
        this.listener = listener;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        BaseBindingListAdapter adapter = BaseBindingListAdapter.ofLayout(R.layout.adapter_selected_card);
        adapter.setNewData(cards);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (listener != null) {
                // Reads the card from the adapter's own data by position, so the id matches the
                // row tapped; the dialog closes even when no listener is set.
                listener.onCardSelected(((BankCardBean.DataBean) adapter.getData().get(position)).cardId);
            }
            dismiss();

        });
        getBinding().cardList.setAdapter(adapter);

        // Example: one card with bandType 2 shows the title with the bank-card wording. An empty
        // list also shows the title, but isFirstCardBank is false, so the other wording is used.
        if (cards.size() < 2) {
            getBinding().titleView.setVisibility(View.VISIBLE);
            getBinding().titleView.setText(isFirstCardBank() ? "新增银行卡绑定" : "新增支付宝绑定");
        } else {
            getBinding().titleView.setVisibility(View.GONE);
        }
    }

    /**
     * 第一张卡是否为银行卡
     */
    private boolean isFirstCardBank() {
        // Returns on the first iteration, so only the first card is checked; an empty list falls
        // through to false.
        for (BankCardBean.DataBean card : cards) {
            return card.bandType == 2;
        }
        return false;
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams windowLayoutParams) {
        applyDefaultWindowParams();
    }

    public void onMyCardsClick(View view) {
        dismiss();
        getActivity().startActivity(new Intent(getActivity(), MyBankCardActivity.class));
    }

    public void onAddCardClick(View view) {
        dismiss();
        // Same test as the title text, so the page opened matches the title shown:
        // AddBankCardActivity for a bank first card, otherwise BindAlipayActivity, including when
        // there are no cards.
        if (isFirstCardBank()) {
            getActivity().startActivity(new Intent(getActivity(), AddBankCardActivity.class));
        } else {
            getActivity().startActivity(new Intent(getActivity(), BindAlipayActivity.class));
        }

    }

    public interface OnCardClickListener {
        void onCardSelected(String id);
    }
}
