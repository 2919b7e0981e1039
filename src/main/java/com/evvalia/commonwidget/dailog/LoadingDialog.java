/*
 * Constructing the dialog is enough to display it, because show() runs at the end of the
 * constructor after back-press and outside-touch cancelling have been turned off.
 */
package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evvalia.commonwidget.databinding.DialogLoadingBinding;

/**
 * 加载中弹窗：创建即显示，返回键和点外部都不能关闭，只能由调用方 dismiss。
 */
public class LoadingDialog extends BaseBindingDialog<DialogLoadingBinding> {

    public LoadingDialog(@NonNull Activity activity) {
        super(activity);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams lp) {
        // A zero dim amount keeps the screen behind the dialog from darkening while loading is
        // shown.
        lp.dimAmount = 0f;
    }

}
