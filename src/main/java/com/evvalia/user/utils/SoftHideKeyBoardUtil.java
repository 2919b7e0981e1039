/*
 * Resizes an activity's root content view so it stays above the soft keyboard. attachTo creates an
 * instance that registers a global layout listener on the first child of android.R.id.content. On
 * each layout pass the listener compares the window's visible height with the root view height.
 * When they differ by more than a quarter of the root height, it shrinks the content's layout
 * height to the visible area; otherwise it restores the height recorded on the first layout.
 */
package com.evvalia.user.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 监听是否有软键盘显示
 */
public class SoftHideKeyBoardUtil {
    private View contentView; //activity最根部的容器
    private boolean firstLayout = true;//第一次加载布局
    private int initialHeight;//第一次布局时根部容器的高度
    private int statusBarOffset;
    private FrameLayout.LayoutParams contentLayoutParams;//最根部容器的布局参数
    private int previousVisibleHeight;//记录上次的可视高度

    private SoftHideKeyBoardUtil(Activity activity) {
        //获取activity的根视图
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // This assumes the content frame already has a child, so attachTo must be called after
        // setContentView.
        contentView = content.getChildAt(0);
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // initialHeight is captured once, on the first layout pass, and is
                        // restored later when the keyboard goes away.
                        if (firstLayout){
                            initialHeight = contentView.getHeight();
                            firstLayout = false;
                        }
                        adjustContentHeight();
                    }
                });
        //获取当前页面View的布局参数
        contentLayoutParams = (FrameLayout.LayoutParams)  contentView.getLayoutParams();
        //获取状态栏高度
        int statusBarResId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform dimen is not found, statusBarOffset stays 0 and no offset is added.
        if (statusBarResId > 0) {
            statusBarOffset = activity.getResources().getDimensionPixelSize(statusBarResId);
        }
    }

    //重新调整跟布局的高度
    private void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        // Acts only when the visible height has changed since the last pass. requestLayout below
        // triggers another layout pass, and this check keeps that pass from resizing again.
        if (visibleHeight != previousVisibleHeight) {
            int rootHeight = contentView.getRootView().getHeight();
            int heightDifference = rootHeight - visibleHeight;
            // A difference above a quarter of the root height counts as the keyboard. For example,
            // with root 2000 and visible 1100, the difference 900 exceeds 500, so the height
            // becomes 2000 - 900 + statusBarOffset on KitKat and later.
            if (heightDifference > (rootHeight/4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    // 如果软键盘占据了空间，则减去该空间高度，再加上状态栏偏移
                    contentLayoutParams.height = rootHeight - heightDifference + statusBarOffset;
                }else {
                    contentLayoutParams.height = rootHeight - heightDifference;
                }
            } else {
                // 软键盘没有占据空间，则使用初始状态的高度
                contentLayoutParams.height = initialHeight;
            }
            contentView.requestLayout();
            // Recording the handled height makes the next pass with the same value do nothing.
            previousVisibleHeight = visibleHeight;
        }
    }


    /**
     * 在最外层布局调用该方法
     */
    public static void attachTo(Activity activity) {
        // The instance is not kept here; it stays reachable through the listener registered on the
        // view tree.
        new SoftHideKeyBoardUtil(activity);
    }

    /**
     * 计算视图可视高度
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // The visible frame height in pixels, which shrinks when the keyboard covers part of the
        // window.
        return r.bottom - r.top;
    }
}
