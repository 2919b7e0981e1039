/*
 * PopupWindow base that inflates a data-binding layout at construction and defers the subclass's
 * initView until the first show. Both show paths run ensureInit, then the framework show, then
 * onShow. show() finds the hosting Activity and centres the window over its content view.
 */
package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.utils.GenericUtils;
import com.evvalia.commonwidget.BR;

/**
 * 数据绑定弹出窗基类：布局取自泛型里的 Binding 类，自身作为变量 popupWindow 传给布局；
 * initView 在第一次显示前调用（子类构造中设的字段此时已可用），每次显示后回调 onShow。
 */
public abstract class BaseBindingPopupWindow<DB extends ViewDataBinding> extends PopupWindow {
    private final Context context;
    private final DB binding;
    private boolean initialized;

    public BaseBindingPopupWindow(Context context, int width, int height) {
        super(width, height);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                GenericUtils.getLayoutId(BaseBindingPopupWindow.class, getClass()), null, false);
        binding.setVariable(BR.popupWindow, this);
        setContentView(binding.getRoot());
        // The transparent background, together with focusable and outside-touchable, lets an
        // outside tap or the back key dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public DB getBinding() {
        return binding;
    }

    public Context getContext() {
        return context;
    }

    protected abstract void initView();

    protected void onShow(View view, View anchor) {
    }

    private void ensureInit() {
        if (!initialized) {
            // The flag is set first, so a show called from inside initView won't run initView
            // again.
            initialized = true;
            initView();
        }
    }

    /** 在宿主页面内容区居中显示 */
    public void show() {
        Context c = context;
        // Unwraps ContextWrapper layers until an Activity is found; if none is found, or it is
        // finishing, nothing is shown.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity && !((Activity) c).isFinishing()) {
            showAtLocation((View) ((Activity) c).findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        ensureInit();
        super.showAtLocation(parent, gravity, x, y);
        // For a located show, the parent also serves as the anchor.
        onShow(parent, parent);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        ensureInit();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // onShow gets the anchor's root view as its first argument.
        onShow(anchor.getRootView(), anchor);
    }
}
