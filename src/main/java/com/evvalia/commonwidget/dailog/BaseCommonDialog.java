/*
 * Dialog base whose layout is set in onCreate from the subclass's getLayoutId, after which
 * initView wires the controls. Before initView runs, the window gets a transparent background and
 * two parameter hooks are applied in order. Each applyDefault method switches the window to full
 * width at the bottom.
 */
package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * 普通布局弹窗基类：子类给出布局，在 initView 里取控件。
 */
public abstract class BaseCommonDialog extends Dialog {
    protected final Activity activity;
    /**
     * Same object as activity, kept as a Context.
     */
    protected final Context context;

    public BaseCommonDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        this.context = activity;
        // Requested before any content exists, since window features cannot be requested
        // afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // initWindowParams, then setWindowParams, both on the same params, applied once by
        // setAttributes.
        initWindowParams(lp);
        setWindowParams(lp);
        window.setAttributes(lp);
        initView(savedInstanceState);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected void initWindowParams(WindowManager.LayoutParams lp) {
    }

    protected void setWindowParams(WindowManager.LayoutParams lp) {
    }

    /** 底部弹出：宽度铺满，贴底 */
    protected void applyDefaultWindowStyle() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
    }

    protected void applyDefaultWindowParams() {
        applyDefaultWindowStyle();
    }

    protected void applyDefaultParams() {
        applyDefaultWindowStyle();
    }
}
