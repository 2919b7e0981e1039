/*
 * Shows a payment dialog: the user picks a pay channel in the bound PayView, and the dialog pays
 * one order for a fixed amount. The order number is either given up front or requested through
 * OnGetOrderNoListener when payment starts. Once the number is known, setOrderNo resumes the
 * payment. Each outcome reaches the caller's PayView.OnPayListener: the channel's success or
 * failure, or onFailure with an empty message when the dialog is closed with dismiss.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.user.databinding.DialogPayBinding;
import com.evvalia.user.widgets.PayView;

import org.jetbrains.annotations.NotNull;

/**
 * 付款对话框
 */
public class PayDialog extends BaseBindingDialog<DialogPayBinding> {

    /**
     * 订单号
     */
    @Nullable
    private String orderNo;

    /**
     * 支付金额
     */
    private final double amount;
    /**
     * 付款监听器
     */
    private final PayView.OnPayListener payListener;
    /**
     * 订单号监听器
     */
    private OnGetOrderNoListener orderNoListener;

    /**
     * Use when the order already exists. orderNoListener stays null here, so an empty orderNo
     * makes startPay return without paying or asking anyone.
     */
    public PayDialog(@NonNull Activity activity, @NotNull String orderNo, double amount, PayView.OnPayListener listener) {
        super(activity);
        this.orderNo = orderNo;
        this.amount = amount;
        this.payListener = listener;
    }

    /**
     * Use when the order is created lazily. orderNo starts null, so the first startPay asks
     * orderNoListener for a number instead of paying.
     */
    public PayDialog(@NonNull Activity activity, double amount, OnGetOrderNoListener orderNoListener, PayView.OnPayListener listener) {
        super(activity);
        this.amount = amount;
        this.orderNoListener = orderNoListener;
        this.payListener = listener;
    }

    /**
     * Stores the number and starts payment at once, so answering onOrderNoRequested takes a single
     * call. Passing an empty string sends the request back to the listener.
     */
    public void setOrderNo(@NotNull String orderNo) {
        this.orderNo = orderNo;
        this.startPay();
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both hooks keep the pay button label in step with the checked channel: once when the
        // channels finish loading, and again on each selection.
        getBinding().payView.setOnItemClickListener((button, position) -> updateAmountText());
        getBinding().payView.setOnPayChannelInitListener(() -> PayDialog.this.updateAmountText());
    }

    public void onPayClick(View view) {
        startPay();
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams lp) {
        applyDefaultWindowStyle();
    }

    private void updateAmountText() {
        int index = getBinding().payView.getCheckedPosition();
        // A negative position means no channel is checked yet, so the button text is left as it
        // is.
        if (index < 0) {
            return;
        }
        String text = ((RadioButton) getBinding().payView.getRadioButtonList().get(index)).getText().toString();
        // The suffix is added only if missing, so a channel labelled "微信" and one labelled "微信支付"
        // both produce "微信支付：¥" followed by FormatUtils.formatPrice of the amount.
        if (!text.endsWith("支付")) {
            text += "支付";
        }
        text += "：¥" + FormatUtils.formatPrice(this.amount);
        getBinding().payButton.setText(text);
    }

    private void startPay() {
        // Without an order number nothing is paid. The listener, if set, is asked for one, and
        // payment runs again when setOrderNo is called.
        if (TextUtils.isEmpty(this.orderNo)) {
            if (this.orderNoListener != null) {
                this.orderNoListener.onOrderNoRequested(this);
            }
            return;
        }
        // Both outcomes are forwarded and then closed with dismissDialog rather than dismiss. This
        // stops the caller from also getting an empty onFailure after onSuccess or after the real
        // failure message.
        getBinding().payView.pay(this.orderNo, new PayView.OnPayListener() {
            @Override
            public void onFailure(String msg) {
                if (payListener != null) {
                    payListener.onFailure(msg);
                }
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                if (payListener != null) {
                    payListener.onSuccess();
                }
                dismissDialog();
            }
        });
    }

    /**
     * A plain dismiss, including the one from the close button, is reported as onFailure with an
     * empty message before closing. Use dismissDialog to close without any callback.
     */
    @Deprecated
    @Override
    public void dismiss() {
        if (this.payListener != null) {
            this.payListener.onFailure("");
        }
        dismissDialog();
    }

    public void dismissDialog() {
        super.dismiss();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // The close button is shown only when the dialog is not cancelable. INVISIBLE still keeps
        // its space in the layout.
        getBinding().closeButton.setVisibility(cancelable ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Called from startPay when no order number is set. The dialog passes itself so the
     * implementer can call setOrderNo on it.
     */
    public interface OnGetOrderNoListener {
        void onOrderNoRequested(PayDialog dialog);
    }
}
