/*
 * Dialog whose binding holds a ShareImgView. The view passed to the constructor goes straight to
 * setShareView, so it must exist before the dialog is built.
 */
package com.evvalia.commonwidget.share;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evvalia.commonwidget.databinding.DialogShareImgBinding;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;

/**
 * 图片分享弹窗：分享 setShareView 给定的控件截图，点布局里的关闭区域收起。
 */
public class ShareImgDialog extends BaseBindingDialog<DialogShareImgBinding> {

    public ShareImgDialog(@NonNull Activity activity, View shareView) {
        super(activity);
        getBinding().shareImgView.setShareView(shareView);
    }

    /**
     * Takes the clicked View to match a click-handler signature, and dismisses no matter which
     * view was clicked.
     */
    public void onShareClick(View view) {
        dismiss();
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams lp) {
        // Styling comes from applyWindowStyle; lp is not changed here.
        applyWindowStyle();
    }
}
