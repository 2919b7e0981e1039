/*
 * Verification-code screen that finishes one of three phone flows (login, phone change or phone
 * binding), chosen by the type extra that initParams reads. initData saves the phone, starts the
 * resend countdown and sets up the code input so that a complete code goes to loginWithCode,
 * changePhoneWithCode or bindPhoneWithCode. Login and binding both store the returned token and
 * then continue through onLoginSuccess, which fetches and saves the user profile before routing
 * onward. When a request fails, each flow shows the error, opens a fresh copy of this page for the
 * same phone and closes the current one.
 */
package com.evvalia.user.pages.login.page;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.login.LoginBean;
import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.DeviceIdUtils;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.VerificationCodeInput;
import com.evvalia.commonwidget.util.SendCodeCountDownTimerUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.Router;
import com.evvalia.user.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

public class VerifyCodeActivity extends BaseActivity {
    /**
     * Intent extra keys: initParams reads them, and the error handlers write them back when the
     * page reopens itself.
     */
    public static final String KEY_PHONE = "phone";
    public static final String KEY_TYPE = "type";
    public static final String KEY_AREA = "area";
    public static final String KEY_MOCK = "mock";
    public static final String KEY_IS_RELOGIN = "is_relogin";
    /**
     * Values of the type extra; they decide which request a complete code sends.
     */
    public static final String TYPE_LOGIN = "login";
    public static final String TYPE_CHANGE_PHONE = "change_phone";
    public static final String TYPE_BIND_PHONE = "bind_phone";
    public static final String KEY_USER_ID = "user_id";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;
    @BindView(R.id.code_input_view)
    VerificationCodeInput codeInputView;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    String phoneNum;
    String type;  // 类型
    String areaCode; // 国家代码
    /**
     * Read from the KEY_MOCK extra and sent as permissionCode with a login request only when it is
     * non-empty.
     */
    String permissionCode;
    /**
     * Used only by the bind flow, both in its request and when the page reopens after an error.
     */
    private String userId;
    /**
     * Decides where a successful login goes in onLoginSuccess; it is false when the extra is
     * absent.
     */
    private boolean isRelogin;
    /**
     * Created in initData and cancelled in onDestroy, so it stops updating tvGetCode once the page
     * is gone.
     */
    SendCodeCountDownTimerUtils countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_verify_code;
    }

    @Override
    protected void initParams() {
        // With no extras at all, every string field stays null and isRelogin stays false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            phoneNum = extras.getString(KEY_PHONE);
            type = extras.getString(KEY_TYPE);
            areaCode = extras.getString(KEY_AREA);
            permissionCode = extras.getString(KEY_MOCK);
            isRelogin = extras.getBoolean(KEY_IS_RELOGIN);
            userId = extras.getString(KEY_USER_ID);
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The phone is saved before any code is entered, so it stays saved even if the user leaves
        // without verifying.
        UserInfoUtils.saveLastPhone(phoneNum);
        // 更新验证码发送时间
        countDownTimer = new SendCodeCountDownTimerUtils(this, tvGetCode);
        // The countdown starts as soon as the page opens; requestVerifyCode starts it again only
        // from its onSuccess.
        countDownTimer.start();

        codeInputView.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                // TextUtils.equals is null-safe, so a missing or unknown type matches no branch
                // and the entered code is ignored.
                if (TextUtils.equals(TYPE_CHANGE_PHONE, type)) {
                    changePhoneWithCode(content);
                } else if (TextUtils.equals(TYPE_LOGIN, type)) {
                    loginWithCode(content);
                } else if (TextUtils.equals(TYPE_BIND_PHONE, type)) {
                    bindPhoneWithCode(content);
                }
            }
        });

        tvVerifyCode.setText("验证码已发送至 " + phoneNum);
    }

    /**
     * 使用code直接登录
     *
     * @param code 验证码
     */
    private void loginWithCode(String code) {
        // Phone and code are always sent, while area code and permission code are sent only when
        // non-empty, so both null and "" are left out.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phoneNum);
        jsonObject.addProperty("verifyCode", code);
        if (!TextUtils.isEmpty(areaCode)) {
            jsonObject.addProperty("areaCode", areaCode);
        }

        if (!TextUtils.isEmpty(permissionCode)) {
            jsonObject.addProperty("permissionCode", permissionCode);
        }

        jsonObject.addProperty("deviceId", DeviceIdUtils.getDeviceId(this));

        FansRequestUtil.getApi().loginByVerifyCode(FansRequestUtil.toRequestBody(jsonObject))
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    protected void onSuccess(@NotNull LoginBean loginBean) {
                        // If the reply has no data, nothing happens: no token is saved and the
                        // page stays open.
                        if (loginBean != null && loginBean.data != null) {
                            String token = loginBean.data.token;
                            LogUtils.debug(token);
                            UserUtils.saveToken(token);

                            // newUserFlag becomes userType in onLoginSuccess, where 1 sends a
                            // relogin to the personal info page.
                            onLoginSuccess(loginBean.data.newUserFlag);
                        }
                    }

                    /**
                     * 使用code登录验证，出错
                     * @param code 错误码
                     * @param message 错误信息
                     */
                    @Override
                    protected void showError(int code, String message) {
                        // On any error the page reopens itself with phone, type, area code,
                        // permission code and the relogin flag. The user id is dropped.
                        super.showError(code, message);
                        Bundle bundle = new Bundle();
                        bundle.putString(KEY_PHONE, phoneNum);
                        bundle.putString(KEY_TYPE, TYPE_LOGIN);
                        bundle.putString(KEY_AREA, areaCode);
                        bundle.putString(KEY_MOCK, permissionCode);
                        bundle.putBoolean(KEY_IS_RELOGIN, isRelogin);
                        // The new page runs initData again, so it saves the phone and restarts its
                        // own countdown; this page then closes.
                        startActivityWithBundle(VerifyCodeActivity.class, bundle);
                        finish();
                    }
                });

    }

    /**
     * 获取手机验证码
     */
    private void requestVerifyCode() {

        JsonObject jsonObject = new JsonObject();
        // Only the phone goes into the resend request.
        jsonObject.addProperty("phone", phoneNum);

        DoctorRequestUtil.getApi().sendVerifyCode(DoctorRequestUtil.toRequestBody(jsonObject))
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.show("获取验证码成功");
                        countDownTimer.start();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code})
    public void onViewClicked(View view) {
        // Both ids are wired by the view binding through debouncing click listeners; any other id
        // is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                requestVerifyCode();
                break;
            default:
                break;
        }
    }

    /**
     * 修改手机号
     *
     * @param code 验证码
     */
    private void changePhoneWithCode(String code) {
        // Phone change sends the number under "phoneNum" instead of "phone", and it sends no area
        // code.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phoneNum", phoneNum);
        jsonObject.addProperty("verifyCode", code);
        jsonObject.addProperty("deviceId", DeviceIdUtils.getDeviceId(this));

        FansRequestUtil.getApi().changePhone(FansRequestUtil.toRequestBody(jsonObject))
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.show("修改手机号成功");
                        finish();
                    }

                    /**
                     * 修改手机号错误处理
                     * @param code 错误码
                     * @param message 错误信息
                     */
                    @Override
                    protected void showError(int code, String message) {
                        super.showError(code, message);
                        // The reopened page gets only phone and type, so its area code, permission
                        // code and user id are null and its isRelogin is false.
                        Bundle bundle = new Bundle();
                        bundle.putString(KEY_PHONE, phoneNum);
                        bundle.putString(KEY_TYPE, TYPE_CHANGE_PHONE);
                        startActivityWithBundle(VerifyCodeActivity.class, bundle);
                        finish();
                    }
                });

    }

    /**
     * 绑定手机号
     *
     * @param code 验证码
     */
    private void bindPhoneWithCode(String code) {
        // The area code is the fixed value "86", and userId comes from the intent extra.
        JsonObjectUtils objectUtils = JsonObjectUtils.newPut("phone", phoneNum)
                .put("areaCode", "86")
                .put("verifyCode", code)
                .put("deviceId", DeviceIdUtils.getDeviceId(this))
                .put("userId", userId)
                .put("type", 1);

        FansRequestUtil.getApi().bindPhone(objectUtils)
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    protected void onSuccess(@NotNull LoginBean loginBean) {
                        if (loginBean != null && loginBean.data != null) {
                            UserUtils.saveToken(loginBean.data.token);
                            // userType is always 1 here, so a relogin through binding always
                            // continues to InitPersonalInfoActivity.
                            onLoginSuccess(1);
                        }
                    }

                    @Override
                    protected void showError(int code, String message) {
                        super.showError(code, message);

                        Router router = Navigation.getInstance().getRouter();
                        // This one carries isRelogin and userId into the reopened page through
                        // the router.
                        router.openVerifyCodeWithUser(VerifyCodeActivity.this, TYPE_BIND_PHONE, phoneNum, isRelogin, userId);
                        finish();
                    }
                });


    }

    /**
     * 登录成功
     *
     * @param userType 为1时进入完善个人信息页面
     */
    private void onLoginSuccess(int userType) {
        // Runs only after the caller has saved the token.
        FansRequestUtil.getApi().getUserInfo()
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull final UserInfoBean userInfoBean) {
                        // The profile is saved first; the routing below runs one second later
                        // through a Handler on the current thread's looper.
                        UserInfoUtils.saveUserInfo(userInfoBean.data, true);
                        new Handler().postDelayed(() -> {
                            // Every outcome posts login_success with the fetched profile before it
                            // routes.
                            LiveEventBus.get("login_success").post(userInfoBean);
                            // Example: with isRelogin true and userType 0, home opens with -1;
                            // with isRelogin false, neither page opens, and the pending SingleCall
                            // runs before the page closes.
                            if (isRelogin) {
                                if (userType == 1) {
                                    openActivity(InitPersonalInfoActivity.class);
                                    finish();
                                } else {
                                    Navigation.getInstance().getRouter().openHome(VerifyCodeActivity.this, -1);
                                    finish();
                                }
                            } else {
                                SingleCall.getInstance().doCall();
                                finish();
                            }
                        }, 1000);
                    }
                });
    }

}
