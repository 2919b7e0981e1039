/*
 * Shows a full-screen, non-cancelable dialog with an integer reward amount and two buttons. While
 * it exists, it keeps the shared static flag VersionUpdateDialogHandler.updateDialogShowing
 * raised. The flag is set in the constructor and cleared by the dismiss listener. The open button
 * runs the optional callback before dismissing, and the close button just dismisses.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.api.loginintecepter.action.Action;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.chain.VersionUpdateDialogHandler;

public class CashRewardDialog extends BaseCommonDialog {
    @BindView(R.id.ntv_amount)
    NumberTextView ntvAmount;
    private final Action callback;
    int amount;

    public CashRewardDialog(@NonNull Activity activity, int amount, Action callback) {
        super(activity);
        // The flag is raised when the dialog is built, not when it is shown, and only this dismiss
        // listener lowers it again.
        VersionUpdateDialogHandler.updateDialogShowing = true;
        this.callback = callback;
        this.amount = amount;
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                VersionUpdateDialogHandler.updateDialogShowing = false;
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come before ntvAmount is used on the next lines, since the field is null
        // until then.
        ButterKnife.bind(this);
        // Back presses and outside taps do not close it, so the two buttons are the only way out.
        setCancelable(false);
        // Concatenation turns the int into text, e.g. 50 becomes "50".
        ntvAmount.setText(amount + "");
    }

    @OnClick({R.id.iv_close, R.id.stv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.stv_open:
                // A null callback is skipped, and the open button then behaves like close.
                if (callback != null) {
                    callback.call();
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void setWindowParams(WindowManager.LayoutParams p) {
        // The dialog fills the screen in both directions.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cash_reward;
    }
}
