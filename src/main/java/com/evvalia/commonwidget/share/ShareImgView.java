/*
 * A horizontal row of share buttons, one per ShareImgType, that snapshots the view given to
 * setShareView into a bitmap when a button is tapped and passes it to ShareUtils. The constructor
 * builds a button for every type, and setShareList can rebuild the row with a chosen subset. On
 * each tap, share captures the bitmap first and then picks the WeChat route or the intent route.
 * ShareUtils returns null on success or an error string, and share reports that result to the
 * listener if one is set.
 */
package com.evvalia.commonwidget.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * 图片分享栏：点中某个方式时把 setShareView 给定的控件截成图片分享出去。
 */
public class ShareImgView extends LinearLayout {
    /**
     * Captured on each tap, not when set, so the image shows the view as it is at that moment. The
     * view must already be laid out, or capture yields null.
     */
    private View shareView;
    private OnShareImgResultListener listener;

    public ShareImgView(Context context) {
        this(context, null);
    }

    public ShareImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setShareList(ShareImgType.values());
    }

    public void setShareView(View shareView) {
        this.shareView = shareView;
    }

    public void setOnShareListener(OnShareImgResultListener listener) {
        this.listener = listener;
    }

    public void setShareList(ShareImgType... types) {
        removeAllViews();
        // 12 dp of vertical padding converted to pixels; for example, density 3 gives 36 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (ShareImgType type : types) {
            TextView item = new TextView(getContext());
            item.setText(type.mName);
            item.setTextSize(12);
            item.setTextColor(0xff666666);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad, 0, pad);
            item.setCompoundDrawablesWithIntrinsicBounds(0, type.mImageRes, 0, 0);
            item.setOnClickListener(v -> share(type));
            // A width of 0 with weight 1 splits the row equally among the buttons.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private Bitmap capture() {
        // An unset view, or one not yet measured, returns null, which share reports as a failure.
        // This also avoids calling createBitmap with a zero size, which it rejects.
        if (shareView == null || shareView.getWidth() == 0 || shareView.getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is filled first so transparent parts of the view come out white. This matters once
        // ShareUtils compresses the image to JPEG, which has no alpha.
        canvas.drawColor(Color.WHITE);
        shareView.draw(canvas);
        return bitmap;
    }

    private void share(ShareImgType type) {
        Bitmap bitmap = capture();
        String error;
        if (bitmap == null) {
            error = "图片生成失败";
        } else if (type == ShareImgType.SHARE_IMG_WECHAT_FRIEND || type == ShareImgType.SHARE_IMG_WECHAT_MOMENTS) {
            error = ShareUtils.wxImage(getContext(), type == ShareImgType.SHARE_IMG_WECHAT_MOMENTS, bitmap);
        } else {
            // Every type other than the two WeChat ones takes the intent route; only SHARE_IMG_QQ
            // maps to PKG_QQ, and anything else maps to PKG_WEIBO.
            error = ShareUtils.sendImage(getContext(), type == ShareImgType.SHARE_IMG_QQ ? ShareUtils.PKG_QQ : ShareUtils.PKG_WEIBO, bitmap);
        }
        // Without a listener the outcome is dropped; the share itself has already been attempted
        // by this point.
        if (listener == null) return;
        if (error == null) listener.onShareSuccess(type);
        else listener.onShareFailed(type, error);
    }

    public enum ShareImgType {
        SHARE_IMG_WECHAT_FRIEND("微信好友", android.R.drawable.ic_menu_send),
        SHARE_IMG_WECHAT_MOMENTS("朋友圈", android.R.drawable.ic_menu_camera),
        SHARE_IMG_WEIBO("微博", android.R.drawable.ic_menu_share),
        SHARE_IMG_QQ("QQ", android.R.drawable.ic_menu_call);

        public final String mName;
        @DrawableRes
        public final int mImageRes;

        ShareImgType(String name, int imageRes) {
            this.mName = name;
            this.mImageRes = imageRes;
        }
    }

    public interface OnShareImgResultListener {
        void onShareSuccess(ShareImgType type);

        void onShareFailed(ShareImgType type, String msg);
    }
}
