/*
 * Wraps a CommonDialog built on the confirm layout as a yes/no prompt before a share image is
 * generated. The constructor configures the dialog completely, and show only displays it.
 */
package com.evvalia.commonwidget.share;

import android.app.Activity;
import android.widget.TextView;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.dailog.DialogViewHolder;

/**
 * 分享前的确认：确定回调 onShare，取消回调 onCancel，两者都先关闭弹窗。
 */
public class ShareReshowImageDialog {
    private final CommonDialog dialog;

    public ShareReshowImageDialog(Activity activity, OnShareListener listener) {
        dialog = new CommonDialog(activity, R.layout.cw_dialog_confirm) {
            @Override
            public void convert(DialogViewHolder holder) {
                ((TextView) holder.getView(R.id.cw_title)).setText("分享");
                ((TextView) holder.getView(R.id.cw_content)).setText("生成分享图片，分享给好友？");
                TextView sure = (TextView) holder.getView(R.id.cw_sure);
                sure.setText("分享");
                // Each button dismisses the dialog before calling back, so a listener that opens
                // another screen starts with this one already closed. With a null listener the
                // buttons just close the dialog.
                holder.getView(R.id.cw_cancel).setOnClickListener(v -> {
                    dismissDialog();
                    if (listener != null) listener.onCancel();
                });
                sure.setOnClickListener(v -> {
                    dismissDialog();
                    if (listener != null) listener.onShare();
                });
            }
        }.setWidth((int) (300 * activity.getResources().getDisplayMetrics().density)).setDimAmount(0.4).setOutCancel(true);
    }

    public void show() {
        dialog.showDialog();
    }

    public interface OnShareListener {
        void onShare();

        void onCancel();
    }
}
