/*
 * Phone-number login screen that requests an SMS code and hands off to a code-entry screen, with
 * WeChat login as an alternative. initViews loads the area-code list, which tv_phone_suffix offers
 * in a popup whose choice is written back as "+code". getAreaCode strips that "+" for validation
 * and for the send-code request. Tapping tv_code validates the number, sends it with any area
 * code, and on success opens the code screen through Navigation, then finishes. The WeChat path
 * mirrors LoginActivity: token, then user info, then binding or home.
 */
package com.evvalia.user.pages.login.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.home.AreaPhoneBean;
import com.evvalia.api.bean.user.login.LoginBean;
import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.login.WXLogin;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.DeviceIdUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.util.RegexUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.dialog.SelectPhoneAreaPopupWindow;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PhoneLoginActivity extends BaseActivity {

    /**
     * Same string as LoginActivity.KEY_IS_RELOGIN, so the flag passed from there is read here.
     */
    public static final String KEY_IS_RELOGIN = "is_relogin";

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    SuperTextView tvCode;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_phone_suffix)
    TextView tvPhoneSuffix;
    @BindView(R.id.rl_login_bg)
    LinearLayout rlLoginBg;
    @BindView(R.id.et_mock)
    EditText etMock;

    /**
     * Stays null until the list request succeeds; the suffix click checks for null or empty and
     * shows no popup then.
     */
    List<AreaPhoneBean.DataBean> areaPhoneList;

    private boolean relogin;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_login;
    }

    @Override
    protected void initViews() {
        // A failed or empty response leaves areaPhoneList null, which only disables the area
        // picker.
        FansRequestUtil.getInstance().getAreaPhoneList()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<AreaPhoneBean>() {
                    @Override
                    protected void onSuccess(@NotNull AreaPhoneBean areaPhoneBean) {
                        if (areaPhoneBean != null && areaPhoneBean.data!=null) {
                            areaPhoneList = areaPhoneBean.data;
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // tvCode starts disabled. A saved last phone is prefilled and tvCode marked selected, and
        // the watcher is attached after that, so only later edits toggle enabled.
        ViewUtils.setEnabled(tvCode, false);
        if (!TextUtils.isEmpty(UserInfoUtils.getLastPhone())) {
            ViewUtils.setText(etPhone, UserInfoUtils.getLastPhone());
            ViewUtils.setSelected(tvCode, true);
        }
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enabled tracks non-emptiness only; format checks wait for isPhoneValid on click.
                if (TextUtils.isEmpty(editable)) {
                    ViewUtils.setEnabled(tvCode, false);
                } else {
                    ViewUtils.setEnabled(tvCode, true);
                }
            }
        });
        // Length is capped at 11 characters whatever area code is chosen; setFilters replaces any
        // filters the field already had.
        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        SpannableString ss = new SpannableString("登录代表你已阅读并同意《隐私政策》和《用户协议》");
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                loadUrl("agreement.html#/fans-privacy");
            }
        };
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                loadUrl("agreement.html#/user-use");
            }
        };
        // 11-17 《隐私政策》 18-24 《用户协议》
        ss.setSpan(privacySpan, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // End offsets are exclusive, so each span covers exactly the six characters of one
        // bracketed title.
        ss.setSpan(userAgreementSpan, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color spans reuse the same ranges, so the sentence and all four offset pairs must
        // change together.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")), 11, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")), 18, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the spans
        // are only drawn.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setHintTextColor(ContextCompat.getColor(this, android.R.color.transparent));
        tvPrivacy.setText(ss);
    }

    @Override
    protected void initParams() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            relogin = extras.getBoolean(KEY_IS_RELOGIN);
        }
    }

    /**
     * Same decision as in LoginActivity, except home is opened with
     * openActivity(HomeActivity.class) instead of the router.
     */
    private void fetchUserInfo() {
        FansRequestUtil.getInstance().getUserInfo()
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull UserInfoBean userInfoBean) {
                        if (userInfoBean == null) {
                            return;
                        }
                        // An empty phone sends user_id and relogin to BindPhoneActivity; the
                        // profile is saved only on the other branch.
                        if (TextUtils.isEmpty(userInfoBean.data.phone)) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(KEY_IS_RELOGIN,relogin);
                            bundle.putString("user_id", userInfoBean.data.userId);
                            startActivityWithBundle(BindPhoneActivity.class, bundle);
                        } else {
                            UserInfoUtils.saveUserInfo(userInfoBean.data, true);
                            openActivity(HomeActivity.class);
                            LiveEventBus.get("login_success").post(userInfoBean);
                            if (!relogin) {
                                SingleCall.getInstance().doCall();
                            }
                        }
                        // Runs on both branches, so this screen closes either way.
                        finish();
                    }
                });
    }

    /**
     * tvPhoneSuffix is expected to hold "+" followed by the code; the first character is dropped,
     * so "+86" gives "86". Empty text or a single character gives "", while "+1" yields "1".
     */
    private String getAreaCode() {
        String areaCode = tvPhoneSuffix.getText().toString();
        if (TextUtils.isEmpty(areaCode) || areaCode.length() <= 1) {
            return "";
        } else {
            return areaCode.substring(1);
        }
    }

    /**
     * A tv_code click must pass isFastClick and then isPhoneValid before any request is sent.
     */
    @OnClick({R.id.iv_close, R.id.tv_code, R.id.tv_login_wechat, R.id.tv_phone_suffix})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_code:
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (!isPhoneValid()) {
                    return;
                }
                sendCode();
                break;
            case R.id.tv_login_wechat:
                startWechatLogin();
                break;
            case R.id.tv_phone_suffix:
                // The popup is built on each click from the loaded list, and the selected index
                // maps back into that same list. The suffix gets the "+" that getAreaCode later
                // strips.
                if (areaPhoneList!=null && areaPhoneList.size()>0){
                    SelectPhoneAreaPopupWindow popupWindow = new SelectPhoneAreaPopupWindow(this, areaPhoneList);
                    popupWindow.showAtLocation(rlLoginBg, Gravity.BOTTOM, 0, 0);
                    popupWindow.setSelectListener(new SelectPhoneAreaPopupWindow.OnSelectListener() {
                        @Override
                        public void onSelected(int index) {
                            tvPhoneSuffix.setText("+"+areaPhoneList.get(index).areaCode);
                        }
                    });
                }

                break;
        }
    }

    private void sendCode() {
        // phone, mock and areaCode are read once here and captured by the success callback, so
        // edits made while the request runs do not change what is passed on.
        String phone = etPhone.getText().toString().trim();
        String mock = etMock.getText().toString().trim();
        String areaCode = getAreaCode();


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        // areaCode is left out of the body when empty, so only phone is sent when no code is
        // shown.
        if (!TextUtils.isEmpty(getAreaCode())) {
            jsonObject.addProperty("areaCode", getAreaCode());
        }
        FansRequestUtil.getInstance().sendVerifyCode(FansRequestUtil.toRequestBody(jsonObject))
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.show("获取验证码成功");
                        // The code screen receives the "login" mode string plus phone, area code,
                        // the et_mock text and relogin.
                        Navigation.getInstance().getRouter().openVerifyCodeWithArea(PhoneLoginActivity.this,
                                "login", phone,
                                areaCode, mock,relogin);
                        finish();
                    }
                });
    }

    /**
     * 微信登录
     */
    private void startWechatLogin() {
        // Same exchange as in LoginActivity: the auth code and device id become a token, which is
        // saved before fetchUserInfo.
        WXLogin.login(this, new WXLogin.OnWXListener() {
            @Override
            public void onFailure(String msg, @Nullable BaseResp baseResp) {
                ToastUtils.show("微信登录失败");
            }

            @Override
            public void onSuccess(BaseResp baseResp) {
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("code", resp.code)
                            .put("deviceId", DeviceIdUtils.getDeviceId(PhoneLoginActivity.this));
                    FansRequestUtil.getInstance().wechatLogin(jsonObjectUtils)
                            .compose(RxUtil.applySchedulers())
                            .subscribe(new BaseObserver<LoginBean>() {
                                @Override
                                protected void onSuccess(@NotNull LoginBean loginBean) {
                                    if (loginBean != null && loginBean.data != null) {
                                        UserUtils.saveToken(loginBean.data.token);
                                        fetchUserInfo();
                                    }
                                }
                            });
                }
            }
        });
    }

    // 校验手机号
    public boolean isPhoneValid() {
        // Each failure shows its own toast and returns false. Only area code 86 is checked with
        // RegexUtils.isMobile, while any other or empty code accepts any non-empty input. Example:
        // "+86" with "12345" fails, "+1" with "12345" passes.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号码不能为空");
            return false;
        } else if (TextUtils.equals("86", getAreaCode()) && !RegexUtils.isMobile(phone)) {
            ToastUtils.show("手机格式不正确");
            return false;
        } else {
            return true;
        }
    }
}
