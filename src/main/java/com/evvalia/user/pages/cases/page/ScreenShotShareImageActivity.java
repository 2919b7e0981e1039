/*
 * Shows a screenshot from a file path as both foreground and background image, and offers it for
 * sharing to four social targets. The path comes from the intent. The screenshot listener is
 * created here only if none exists yet.
 */
package com.evvalia.user.pages.cases.page;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evvalia.commonwidget.share.ShareImgView;
import com.evvalia.commonwidget.util.ScreenShotListenManager;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.ActivityScreenShotShareImageBinding;

public class ScreenShotShareImageActivity extends BaseBindingActivity<ActivityScreenShotShareImageBinding> {

    public static final String EXTRA_PATH = "path";

    /**
     * The file path taken from the intent; the bitmap decoded from it fills both image views.
     */
    String screenshotPath;

    @Override
    protected void initParams() {
        screenshotPath = getIntent().getStringExtra(EXTRA_PATH);
    }

    @Override
    protected void initData() {
        // Creates the listener only when the field is still null, so an existing instance is kept.
        if (screenShotListenManager == null) {
            screenShotListenManager = ScreenShotListenManager
                    .newInstance(ScreenShotShareImageActivity.this);
        }
        Bitmap bitmap = BitmapFactory.decodeFile(screenshotPath);
        getBinding().ivScreen.setImageBitmap(bitmap);
        getBinding().ivBg.setImageBitmap(bitmap);
        // The share view is given the foreground image view, not the background one.
        getBinding().sivShare.setShareView(getBinding().ivScreen);
        getBinding().sivShare.setShareList(ShareImgView.ShareImgType.SHARE_IMG_WECHAT_FRIEND, ShareImgView.ShareImgType.SHARE_IMG_WECHAT_MOMENTS, ShareImgView.ShareImgType.SHARE_IMG_WEIBO, ShareImgView.ShareImgType.SHARE_IMG_QQ);
    }

    @Override
    protected void initViews() {

    }
}
