/*
 * Shows a small number tip in the middle of the top activity's content view and dismisses it two
 * seconds later through a Handler. showFaceNum finds the top activity and skips one that is
 * finishing. showAt skips a null view or a value below 1. The popup is not focusable, so it does
 * not take focus from the screen beneath it.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.evvalia.api.utils.ActivityStackManager;
import com.evvalia.commonwidget.dailog.BaseBindingPopupWindow;
import com.evvalia.user.databinding.PopupFaceNumTipBinding;

public class FaceNumTipPopupWindow extends BaseBindingPopupWindow<PopupFaceNumTipBinding> {
    /**
     * The no-argument Handler uses the Looper of the thread that creates the popup, so it must be
     * created on a thread that has one, such as the main thread.
     */
    private Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };
    private final int faceNum;

    private FaceNumTipPopupWindow(@NonNull Context ctx, int faceNum) {
        super(ctx, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.faceNum = faceNum;
        // Not focusable and not touchable outside, so the tip does not take input focus while it
        // shows and goes away only through the timer.
        setFocusable(false);
        setOutsideTouchable(false);
    }

    // Hides the tip automatically two seconds after it is shown.
    @Override
    protected void onShow(View view, View anchor) {
        // Clearing earlier messages first means a repeat show restarts the two-second timer
        // instead of closing the tip early.
        hideHandler.removeCallbacksAndMessages(null);
        hideHandler.sendEmptyMessageDelayed(1, 2000);
    }

    @Override
    protected void initView() {
        getBinding().tipText.setText(String.valueOf(faceNum));
    }

    @Override
    public void show() {
        super.show();
    }

    public static void showFaceNum(int faceNum) {
        final Activity activity = ActivityStackManager.getTopActivity();
        // A null or finishing top activity is skipped, so no popup is attached to a window that is
        // going away.
        if (activity != null && !activity.isFinishing()) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            View contentView = decorView.findViewById(android.R.id.content);
            showAt(contentView, faceNum);
        }
    }

    public static void showAt(View view, int faceNum) {
        // For example, faceNum 0 shows nothing.
        if (view == null || faceNum < 1) {
            return;
        }
        new FaceNumTipPopupWindow(view.getContext(), faceNum).showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
