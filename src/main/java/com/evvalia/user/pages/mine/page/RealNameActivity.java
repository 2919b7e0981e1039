/*
 * Runs a real-name check: the user enters name, ID number and phone, requests a captcha for that
 * phone, then submits all four with the user id to realNameAuth. A watcher built with this
 * activity is added to all four fields, and onInputChanged recolours the captcha button from
 * validateBasicInfo and the submit button from validateCode. After a successful captcha request, a
 * 60-second countdown disables the captcha button, and onDestroy disposes it. When the check
 * succeeds, the profile is fetched and saved again before the screen returns RESULT_OK.
 */
package com.evvalia.user.pages.mine.page;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.RegexUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityRealNameBinding;
import com.evvalia.user.utils.UserInfoUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class RealNameActivity extends BaseBindingActivity<ActivityRealNameBinding> {
    
    /**
     * Runs the basic checks first and returns their message, then requires a trimmed captcha of at
     * least 4 characters; e.g. "123" gets the second captcha message while "1234" passes.
     */
    private String validateCode() {
        String error = validateBasicInfo();
        if (!TextUtils.isEmpty(error)) {
            return error;
        }
        String trim = getBinding().etCaptcha.getText().toString().trim();
        if (trim.length() == 0) {
            return "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801";
        }
        if (trim.length() < 4) {
            return "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u9a8c\u8bc1\u7801";
        }
        return "";
    }

    /**
     * Checks name, ID number and phone in that order, each first for empty and then against its
     * RegexUtils pattern, and returns the message for the first failure; all values are trimmed
     * first.
     */
    private String validateBasicInfo() {
        String name = getBinding().etName.getText().toString().trim();
        String id = getBinding().etIdCard.getText().toString().trim();
        String phone = getBinding().etPhone.getText().toString().trim();
        
        if (TextUtils.isEmpty(name)) {
            return "\u8bf7\u8f93\u5165\u60a8\u7684\u59d3\u540d";
        } else if (!RegexUtils.isName(name)) {
            return "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u59d3\u540d";
        } else if (TextUtils.isEmpty(id)) {
            return "\u8bf7\u8f93\u5165\u60a8\u7684\u8eab\u4efd\u8bc1\u53f7";
        } else if (!RegexUtils.isIdCard(id)) {
            return "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7";
        } else if (TextUtils.isEmpty(phone)) {
            return "\u8bf7\u8f93\u5165\u60a8\u7684\u624b\u673a\u53f7\u7801";
        } else if (!RegexUtils.isMobile(phone)) {
            return "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801";
        }
        return "";
    }

    /**
     * Called only after realNameAuth succeeds; the stored user info is replaced before RESULT_OK
     * is set, and nothing here sets a result if this request fails.
     */
    private void refreshUserInfo() {
        FansRequestUtil.getApi().getUserInfo()
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull UserInfoBean userInfoBean) {
                        UserInfoUtils.saveUserInfo(userInfoBean.data, false);
                        ToastUtils.show("\u5b9e\u540d\u8ba4\u8bc1\u6210\u529f");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * The captcha button looks active only when the basic info is valid and no countdown is
     * running; the submit button looks active only when validateCode passes. These are colours
     * only, since both click handlers validate again.
     */
    private void updateButtons() {
        if (TextUtils.isEmpty(validateBasicInfo())) {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                getBinding().tvGetCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
            } else {
                getBinding().tvGetCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
            }
        } else {
            getBinding().tvGetCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
        }
        if (TextUtils.isEmpty(validateCode())) {
            getBinding().tvOk.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
        } else {
            getBinding().tvOk.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
        }
    }

    @Override
    protected void initViews() {
        
    }

    @Override
    protected void initData() {
        RealNameTextWatcher watcher = new RealNameTextWatcher(this);
        getBinding().etName.addTextChangedListener(watcher);
        getBinding().etIdCard.addTextChangedListener(watcher);
        getBinding().etCaptcha.addTextChangedListener(watcher);
        getBinding().etPhone.addTextChangedListener(watcher);
    }

    /**
     * Non-null and not disposed only while a countdown runs; updateButtons, startCountdown and
     * onDestroy all read it.
     */
    @Nullable
    private Disposable countdownDisposable;

    private void startCountdown() {
        // A running countdown is left alone, so a second successful captcha request does not
        // restart it.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            return;
        }
        ViewUtils.setEnabled(getBinding().tvGetCode, false);
        // interval emits 0, 1, ... once a second and take(60) stops after 60 values; the first
        // tick comes one second after the button is disabled, so the label keeps its old text for
        // that second.
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // aLong from 0 to 58 shows 59 down to 1 seconds left; aLong 59, sixty seconds
                    // in, re-enables the button and sets the retry label.
                    if (aLong + 1 < 60) {
                        getBinding().tvGetCode.setText((60 - (aLong + 1)) + "\u79d2\u540e\u91cd\u8bd5");
                    } else {
                        ViewUtils.setEnabled(getBinding().tvGetCode, true);
                        getBinding().tvGetCode.setText("\u91cd\u65b0\u83b7\u53d6");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops further ticks, whose handler writes to this activity's
        // binding.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    public void onGetCodeClick(View view) {
        // Quick repeat taps are dropped before any validation or request.
        if (ViewUtils.isFastClick()) {
            return;
        }
        String error = validateBasicInfo();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.show(error);
            return;
        }
        String phone = getBinding().etPhone.getText().toString().trim();
        // Only the phone is sent; the countdown starts only after the request succeeds, so a
        // failed request leaves the button enabled.
        FansRequestUtil.getApi().sendCaptcha(JsonObjectUtils.newPut("phone", phone).buildToRequestBody())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.show("\u83b7\u53d6\u9a8c\u8bc1\u7801\u6210\u529f");
                        startCountdown();
                    }
                });
    }

    public void onOkClick(View view) {
        String error = validateCode();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.show(error);
            return;
        }
        String name = getBinding().etName.getText().toString().trim();
        String idCard = getBinding().etIdCard.getText().toString().trim();
        String mobile = getBinding().etPhone.getText().toString().trim();
        String captcha = getBinding().etCaptcha.getText().toString().trim();
        
        // relation is always 1 and the user id comes from the stored profile; the other values are
        // the trimmed field texts that validateCode has just accepted.
        JsonObjectUtils utils = JsonObjectUtils.newPut("userId", UserInfoUtils.getUserInfo().userId)
                .put("relation", 1)
                .put("captcha", captcha)
                .put("idCardNumber", idCard)
                .put("mobile", mobile)
                .put("name", name);
        
        FansRequestUtil.getApi().realNameAuth(utils)
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        refreshUserInfo();
                    }
                });
    }

    private String phone;

    @Override
    protected void initParams() {
    }

    /**
     * The editable argument is not read; every change recomputes both buttons from all four
     * fields.
     */
    public void onInputChanged(Editable editable) {
        updateButtons();
    }
}
