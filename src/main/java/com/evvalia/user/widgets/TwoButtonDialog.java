/*
 * Builds and shows a two-button confirm dialog on top of CommonDialog. Builder writes the title,
 * content, button texts, colours and listeners straight into one TwoButtonDialog instance, and
 * build() returns that instance. show() does nothing if the activity is no longer alive; otherwise
 * it creates a CommonDialog whose convert step fills in the layout. Each button calls its listener
 * with this object and the clicked view, or dismisses the dialog when no listener is set, so a
 * listener that wants the dialog closed must call dismiss() itself. The dialog field holds the
 * showing CommonDialog and is cleared by dismiss() or by the dismiss listener.
 */
package com.evvalia.user.widgets;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.dailog.DialogViewHolder;
import com.evvalia.commonwidget.util.ActivityUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;

import org.jetbrains.annotations.Nullable;

public class TwoButtonDialog {
    private String title;
    private String content;
    private CommonDialog dialog;
    @Nullable
    private OnButtonClickListener confirmListener;
    @Nullable
    private OnButtonClickListener cancelListener;
    private String confirmText;
    private String cancelText;
    /**
     * Both colour strings are parsed with Color.parseColor when the dialog is shown, so any value
     * given through set*WithColor must be a form it accepts, such as "#RRGGBB"; otherwise it
     * throws IllegalArgumentException.
     */
    private String confirmColor = "#666666";
    private String cancelColor = "#333333";

    private final Activity activity;

    /**
     * When reached from show(), target is this same instance, so the target.* and
     * TwoButtonDialog.this.* reads in convert refer to the same fields.
     */
    private void showDialog(TwoButtonDialog target) {
        if (!ActivityUtils.isActivityAlive(target.activity)) {
            return;
        } else {
            (this.dialog = new CommonDialog(target.activity, R.layout.common_dialog_two_button) {
                @Override
                public void convert(DialogViewHolder holder) {
                    TextView cancel = (TextView) holder.getView(R.id.tv_cancel);
                    TextView confirm = (TextView) holder.getView(R.id.tv_sure);
                    TextView titleText = (TextView) holder.getView(R.id.title);
                    TextView contentText = (TextView) holder.getView(R.id.content);
                    // The title and content views are made visible only when their text is
                    // non-empty; otherwise they keep the visibility set in the layout.
                    if (!TextUtils.isEmpty(target.title)) {
                        titleText.setVisibility(View.VISIBLE);
                        titleText.setText(target.title);
                    }
                    if (!TextUtils.isEmpty(target.content)) {
                        contentText.setVisibility(View.VISIBLE);
                        contentText.setText(target.content);
                    }
                    cancel.setTextColor(Color.parseColor(target.cancelColor));
                    confirm.setTextColor(Color.parseColor(target.confirmColor));
                    // A button label is replaced only when its text is non-empty; otherwise the
                    // layout's own label stays.
                    if (!TextUtils.isEmpty(TwoButtonDialog.this.cancelText)) {
                        cancel.setText(TwoButtonDialog.this.cancelText);
                    }
                    if (!TextUtils.isEmpty(TwoButtonDialog.this.confirmText)) {
                        confirm.setText(TwoButtonDialog.this.confirmText);
                    }
                    cancel.setOnClickListener(v -> {
                        if (target.cancelListener != null) {
                            target.cancelListener.onClick(target, v);
                        } else {
                            target.dismiss();
                        }
                    });
                    confirm.setOnClickListener(v -> {
                        if (target.confirmListener != null) {
                            target.confirmListener.onClick(target, v);
                        } else {
                            target.dismiss();
                        }
                    });
                }
            }).setDimAmount(0.30D).setCancelOnTouchOutside(true).setWidth(ViewUtils.dp2px(300f)).setHeight(WindowManager.LayoutParams.WRAP_CONTENT).setCancelOnBack(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Clearing the reference when the dialog closes by back press or outside touch
                    // makes a later dismiss() do nothing.
                    if (TwoButtonDialog.this.dialog != null) {
                        TwoButtonDialog.this.dialog = null;
                    }
                }
            }).showDialog();
        }

    }
    /**
     * Private, so instances come only from Builder.
     */
    private TwoButtonDialog(Activity activity) {
        this.activity = activity;
    }
    public void show() {
        showDialog(this);
    }

    /**
     * Does nothing if the dialog was never shown or is already closed.
     */
    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismissDialog();
            this.dialog = null;
        }
    }

    /**
     * Every setter writes into the same instance, so calling build() twice returns the same
     * object. setCancel and setConfirm also replace any listener set earlier by setCancelListener
     * or setConfirmListener, and the last call wins.
     */
    public static class Builder {
        private TwoButtonDialog dialog;

        public Builder(Activity activity) {
            this.dialog = new TwoButtonDialog(activity);
        }

        public Builder setContent(String content) {
            this.dialog.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            this.dialog.title = title;
            return this;
        }

        public Builder setCancelListener(@Nullable TwoButtonDialog.OnButtonClickListener cancelListener) {
            this.dialog.cancelListener = cancelListener;
            return this;
        }

        public Builder setConfirmListener(@Nullable TwoButtonDialog.OnButtonClickListener confirmListener) {
            this.dialog.confirmListener = confirmListener;
            return this;
        }

        public Builder setCancel(String text, @Nullable TwoButtonDialog.OnButtonClickListener listener) {
            this.dialog.cancelText = text;
            this.dialog.cancelListener = listener;
            return this;
        }

        public Builder setConfirm(String text, @Nullable TwoButtonDialog.OnButtonClickListener listener) {
            this.dialog.confirmText = text;
            this.dialog.confirmListener = listener;
            return this;
        }

        public Builder setCancelWithColor(String text, String color, @Nullable TwoButtonDialog.OnButtonClickListener listener) {
            this.dialog.cancelText = text;
            this.dialog.cancelColor = color;
            this.dialog.cancelListener = listener;
            return this;
        }

        public Builder setConfirmWithColor(String text, String color, @Nullable TwoButtonDialog.OnButtonClickListener listener) {
            this.dialog.confirmText = text;
            this.dialog.confirmColor = color;
            this.dialog.confirmListener = listener;
            return this;
        }

        public TwoButtonDialog build() {
            return this.dialog;
        }
    }

    /**
     * The dialog is passed in so the listener can call dismiss() on it, since a button with a
     * listener does not close the dialog on its own.
     */
    public interface OnButtonClickListener {
        void onClick(TwoButtonDialog dialog, View view);
    }
}
