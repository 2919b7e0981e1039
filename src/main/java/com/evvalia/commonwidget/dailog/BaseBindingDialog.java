/*
 * Dialog base that inflates a data-binding layout in its constructor and shows it without a title
 * bar. onCreate makes the window background transparent, runs three window-parameter hooks in
 * order on one LayoutParams object, applies it once, and then calls initView and onInit.
 * Subclasses override whichever hooks they need; every apply method and setBottomStyle switches
 * the window to full width at the bottom.
 */
package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.utils.GenericUtils;
import com.evvalia.commonwidget.BR;

/**
 * 数据绑定弹窗基类：布局取自泛型里的 Binding 类，绑定在构造时建好（show 之前即可用），
 * 弹窗自身作为变量 dialog 传给布局。
 */
public abstract class BaseBindingDialog<DB extends ViewDataBinding> extends Dialog {
    private final Activity activity;
    private final DB binding;

    public BaseBindingDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                GenericUtils.getLayoutId(BaseBindingDialog.class, getClass()), null, false);
        binding.setVariable(BR.dialog, this);
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // The hooks run as initWindowParams, setWindowParams and setupWindow, so a later hook
        // overrides fields set by an earlier one; the window only sees the result at
        // setAttributes.
        initWindowParams(lp);
        setWindowParams(lp);
        setupWindow(lp);
        window.setAttributes(lp);
        // initView runs before onInit; both get the saved state, which may be null.
        initView(savedInstanceState);
        onInit(savedInstanceState);
    }

    public DB getBinding() {
        return binding;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Same object as getActivity.
     */
    public Activity getHostActivity() {
        return activity;
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void onInit(Bundle savedInstanceState) {
    }

    /** 默认居中、宽高包裹内容 */
    protected void initWindowParams(WindowManager.LayoutParams lp) {
    }

    protected void setWindowParams(WindowManager.LayoutParams lp) {
    }

    protected void setupWindow(WindowManager.LayoutParams lp) {
    }

    /** 底部弹出：宽度铺满，贴底 */
    protected void applyWindowStyle() {
        // Only width and gravity change; height keeps its current value.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
    }

    protected void applyDefaultWindowStyle() {
        applyWindowStyle();
    }

    protected void applyDefaultWindowParams() {
        applyWindowStyle();
    }

    protected void applyDefaultStyle() {
        applyWindowStyle();
    }

    protected void applyDefaultParams() {
        applyWindowStyle();
    }

    protected void setBottomStyle() {
        applyWindowStyle();
    }
}
