/*
 * Shows a share sheet inside a dialog: the share data given to the constructor is loaded into the
 * bound share view, which is limited to WeChat friends, QQ and copy-link targets. Share results go
 * to whatever listener the caller sets.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.share.ShareView;
import com.evvalia.user.databinding.DialogSharePortraitAgreementBinding;

public class SharePortraitAgreementDialog extends BaseBindingDialog<DialogSharePortraitAgreementBinding> {

    private final ShareBean shareBean;

    public SharePortraitAgreementDialog(@NonNull Activity context, ShareBean shareBean) {
        super(context);
        this.shareBean = shareBean;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        getBinding().shareView.setShareData(shareBean, null);
        getBinding().shareView.setShareList(ShareView.ShareType.SHARE_WECHAT_FRIEND, ShareView.ShareType.SHARE_QQ, ShareView.ShareType.SHARE_COPY_URL);
    }

    public void setListener(ShareView.OnShareResultListener listener) {
        getBinding().shareView.setOnShareListener(listener);
    }

    @Override
    protected void setupWindow(WindowManager.LayoutParams p) {
        // The supplied layout params are left as they are; the base class's default style decides
        // the window shape.
        applyDefaultStyle();
    }

    /**
     * Closes the dialog without calling the share listener.
     */
    public void onCloseClick(View v) {
        dismiss();
    }

}
