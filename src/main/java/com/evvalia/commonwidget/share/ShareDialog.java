/*
 * Wraps the ShareView from its binding. The dialog installs its own ShareView.OnShareListener once
 * in the constructor, and that inner listener dismisses the dialog before forwarding each of the
 * four events to the caller's listener. The forwarding reads the listener field at event time, so
 * setOnShareListener works before or after showing, and a null listener means events end with the
 * dismiss. The setters return this for chaining.
 */
package com.evvalia.commonwidget.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.commonwidget.databinding.DialogShareBinding;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;

/**
 * 底部分享弹窗：选中任一分享方式后关闭，再把结果转给调用方的监听。
 */
public class ShareDialog extends BaseBindingDialog<DialogShareBinding> {
    private ShareView.OnShareListener listener;

    public ShareDialog(@NonNull Activity activity) {
        super(activity);
        getBinding().shareView.setOnShareListener(new ShareView.OnShareListener() {
            @Override
            public void onShareSuccess(ShareView.ShareType type, ShareImgView.ShareImgType imgType) {
                // Dismiss runs first in every callback, so the caller's handler runs with the
                // dialog already closing.
                dismiss();
                if (listener != null) listener.onShareSuccess(type, imgType);
            }

            @Override
            public void onShareFailed(ShareView.ShareType type, ShareImgView.ShareImgType imgType, String msg) {
                dismiss();
                if (listener != null) listener.onShareFailed(type, imgType, msg);
            }

            @Override
            public void onReport() {
                dismiss();
                if (listener != null) listener.onReport();
            }

            @Override
            public void onShareLongImg(View view) {
                dismiss();
                if (listener != null) listener.onShareLongImg(view);
            }
        });
    }

    /**
     * Same as calling the one-argument constructor, then setShareBean and setOnShareListener.
     */
    public ShareDialog(@NonNull Activity activity, ShareBean shareBean, Bitmap thumb, ShareView.OnShareListener listener) {
        this(activity);
        setShareBean(shareBean, thumb);
        setOnShareListener(listener);
    }

    public ShareDialog setShareBean(ShareBean shareBean, Bitmap thumb) {
        getBinding().shareView.setShareData(shareBean, thumb);
        return this;
    }

    /**
     * Same as setShareBean.
     */
    public ShareDialog setShareInfo(ShareBean shareBean, Bitmap thumb) {
        return setShareBean(shareBean, thumb);
    }

    public ShareDialog setShareTypes(ShareView.ShareType... types) {
        // The varargs array goes to ShareView.setShareList as given.
        getBinding().shareView.setShareList(types);
        return this;
    }

    public ShareDialog setOnShareListener(ShareView.OnShareListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams lp) {
        // The lp argument is not touched; window styling comes from applyWindowStyle.
        applyWindowStyle();
    }
}
