/*
 * Builder-style wrapper holding a Dialog and its inflated layout. Cancel and dismiss setters go
 * straight to the Dialog, while size and dim are stored. showDialog binds the views once through
 * convert and then bindView, applies the stored size and dim to the window on every call, and
 * shows it. Several setters are aliases of one another.
 */
package com.evvalia.commonwidget.dailog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

/**
 * 按布局建的通用弹窗，链式设置尺寸、遮罩和取消方式；子类在 convert 或 bindView 中绑定控件。
 */
public abstract class CommonDialog {
    private final Dialog dialog;
    private final View contentView;
    /**
     * Defaults are wrap content in both directions with half dimming.
     */
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private int height = WindowManager.LayoutParams.WRAP_CONTENT;
    private float dimAmount = 0.5f;
    /**
     * Set on the first showDialog so convert and bindView run only once, however often the dialog
     * is shown again.
     */
    private boolean bound;

    public CommonDialog(Context context, @LayoutRes int layoutId) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout_ attributes are ignored; width and height
        // come from the window settings in showDialog.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(contentView);
    }

    public void convert(DialogViewHolder holder) {
    }

    public void bindView(DialogViewHolder holder) {
    }

    public CommonDialog setDimAmount(double dimAmount) {
        // Narrowed to float; 0 means no dimming and 1 fully dark.
        this.dimAmount = (float) dimAmount;
        return this;
    }

    public CommonDialog setBackCancel(boolean cancel) {
        // Applied to the Dialog at once, unlike size and dim, which wait for showDialog.
        dialog.setCancelable(cancel);
        return this;
    }

    public CommonDialog setCancelOnBack(boolean cancel) {
        return setBackCancel(cancel);
    }

    public CommonDialog setCancelable(boolean cancel) {
        return setBackCancel(cancel);
    }

    public CommonDialog setOutCancel(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public CommonDialog setOutsideCancelable(boolean cancel) {
        return setOutCancel(cancel);
    }

    public CommonDialog setCancelOnTouchOutside(boolean cancel) {
        return setOutCancel(cancel);
    }

    public CommonDialog setWidth(int width) {
        // Pixels or a LayoutParams constant such as MATCH_PARENT; used at the next showDialog.
        this.width = width;
        return this;
    }

    public CommonDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public CommonDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public CommonDialog setDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public CommonDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        return setDismissListener(listener);
    }

    public CommonDialog showDialog() {
        if (!bound) {
            bound = true;
            DialogViewHolder holder = new DialogViewHolder(contentView);
            // Both hooks share one holder over the content view, and convert runs first.
            convert(holder);
            bindView(holder);
        }
        Window window = dialog.getWindow();
        // Window settings are reapplied on each show, so a size or dim changed after the first
        // show takes effect the next time.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = height;
        lp.dimAmount = dimAmount;
        window.setAttributes(lp);
        // Without this flag the dim amount has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        return this;
    }

    public void show() {
        showDialog();
    }

    public void dismissDialog() {
        // No-op unless the dialog is showing.
        if (dialog.isShowing()) dialog.dismiss();
    }

    public void dismiss() {
        dismissDialog();
    }
}
