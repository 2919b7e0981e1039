/*
 * Offers a full-screen choice between binding Alipay or a bank card. Clicking either option
 * notifies the listener set through setNextListener, if there is one, and then dismisses; cancel
 * only dismisses. The listener is read at click time, so it can be set at any point before a
 * click.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.user.R;

/**
 * 钱包 绑定银行卡、支付宝 选择
 */
public class WalletBindChoiceDialog extends BaseCommonDialog {

    /**
     * Optional; while it is null, both choices just close the dialog.
     */
    OnNextListener nextListener;

    public WalletBindChoiceDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wallet_bind_choice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the click handlers for the three views handled in onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void setWindowParams(WindowManager.LayoutParams p) {
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * All three views share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.ll_bind_alipay, R.id.ll_bind_bank, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bind_alipay:
                if (nextListener != null) {
                    nextListener.onAlipayChosen();
                }

                // The dialog is dismissed whether or not a listener received the choice.
                dismiss();
                break;
            case R.id.ll_bind_bank:
                if (nextListener != null) {
                    nextListener.onBankChosen();
                }

                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns both choices into plain dismissals.
     */
    public void setNextListener(OnNextListener nextListener) {
        this.nextListener = nextListener;
    }

    public interface OnNextListener {
        void onAlipayChosen();
        void onBankChosen();
    }
}
