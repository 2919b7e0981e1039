/*
 * Connects BindPhoneActivity's annotated fields and click handler to views in its layout through
 * ButterKnife's Unbinder contract. The constructor looks up the phone field and the two clickable
 * views under a root view, assigns them into the activity, and routes both clicks to onClick
 * through debouncing listeners. It keeps the clickable views so unbind can detach those listeners
 * later. unbind may run only once and clears every reference it set.
 */
package com.evvalia.user.pages.login.page;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

/**
 * 绑定手机号
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    private View viewTvBindPhoneCode;
    private View viewIvBindPhoneClose;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // With only an activity, the window's decor view is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the quoted text names the field and
        // method in that error message.
        target.etBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.et_bind_phone_phone, "field 'etBindPhonePhone'",
                EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bind_phone_code, "field 'tvBindPhoneCode' and method 'onClick'");
        target.tvBindPhoneCode = Utils.castView(view, R.id.tv_bind_phone_code, "field 'tvBindPhoneCode'",
                SuperTextView.class);
        viewTvBindPhoneCode = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // which adds to the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bind_phone_close, "method 'onClick'");
        viewIvBindPhoneClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // Clearing target first makes a second unbind fail at this check instead of clearing the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etBindPhonePhone = null;
        target.tvBindPhoneCode = null;

        viewTvBindPhoneCode.setOnClickListener(null);
        viewTvBindPhoneCode = null;
        viewIvBindPhoneClose.setOnClickListener(null);
        viewIvBindPhoneClose = null;
    }
}
