/*
 * Login entry screen that starts a WeChat authorization and, on a hidden tap gesture, opens phone
 * login. A WeChat auth code plus the device id is exchanged through wechatLogin for a token. That
 * token is saved before fetchUserInfo loads the profile, and the profile's phone decides between
 * BindPhoneActivity and saving the user and opening home. The relogin flag read in initParams
 * travels down both paths and gates SingleCall.doCall. The privacy sentence in initData gets its
 * two bracketed titles made clickable, each opening its agreement page through loadUrl.
 */
package com.evvalia.user.pages.login.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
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
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

public class LoginActivity extends BaseActivity {

    public static final String KEY_IS_SELECT_PROTOCOL = "isSelectProtocol";
    /**
     * Extra key for the relogin flag; it is read here and written into the Bundle or Intent handed
     * to BindPhoneActivity and PhoneLoginActivity, which reads the same string literal.
     */
    public static final String KEY_IS_RELOGIN = "is_relogin";
    /**
     * Read from the extras in initParams. It is forwarded to PhoneLoginActivity and
     * BindPhoneActivity, and when true it skips SingleCall.doCall after a successful login.
     */
    private boolean relogin;

    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_wechat_login;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Links and colors are keyed by the bracketed titles passed as strings, so editing the
        // sentence means editing those arguments too; build ends the chain.
        TextDecorator.decorate(tvPrivacy, "登录代表你已阅读并同意《隐私政策》和《用户协议》")
                .makeTextClickable(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // 隐私政策
                        loadUrl("agreement.html#/fans-privacy");
                    }
                }, "《隐私政策》")
                .makeTextClickable(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // 用户协议
                        loadUrl("agreement.html#/user-use");
                    }
                }, "《用户协议》")
                .setTextColor(R.color.color_main,"《隐私政策》")
                .setTextColor(R.color.color_main,"《用户协议》")
                .build();

    }

    /**
     * Without extras relogin stays false, so a plain launch counts as a first login and
     * SingleCall.doCall runs after success.
     */
    @Override
    protected void initParams() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            relogin = extras.getBoolean(KEY_IS_RELOGIN);
        }
    }

    /**
     * Both bound clicks arrive through the debounced listeners set in LoginActivity_ViewBinding;
     * tv_welcome does not open phone login directly but feeds the click counter in goToPhoneLogin.
     */
    @OnClick({R.id.rl_wechat_login, R.id.tv_welcome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wechat_login:
                startWechatLogin();
                break;
            case R.id.tv_welcome:
                goToPhoneLogin();
                break;
        }
    }

    /**
     * Called only after UserUtils.saveToken in the WeChat flow; bindToLifecycle ties this
     * subscription to the activity.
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
                        // An empty phone means the account still needs a number, so the user id
                        // and relogin flag go to BindPhoneActivity and nothing is saved yet.
                        if (TextUtils.isEmpty(userInfoBean.data.phone)) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(KEY_IS_RELOGIN,relogin);
                            bundle.putString("user_id", userInfoBean.data.userId);
                            startActivityWithBundle(BindPhoneActivity.class, bundle);
                        } else {
                            // The profile is saved first, then home opens, then login_success is
                            // posted with the same bean.
                            UserInfoUtils.saveUserInfo(userInfoBean.data, true);
                            Navigation.getInstance().getRouter().openHome(LoginActivity.this, -1);
                            LiveEventBus.get("login_success").post(userInfoBean);
                            if (!relogin) {
                                SingleCall.getInstance().doCall();
                            }
                        }
                        // Reached on both branches, so this screen closes whether the next one is
                        // home or phone binding.
                        finish();
                    }
                });
    }

    /**
     * 微信登录
     */
    private void startWechatLogin() {
        // A failure only shows a toast and leaves this screen open for another attempt.
        WXLogin.login(this, new WXLogin.OnWXListener() {
            @Override
            public void onFailure(String msg, @Nullable BaseResp baseResp) {
                ToastUtils.show("微信登录失败");
            }

            @Override
            public void onSuccess(BaseResp baseResp) {
                // Only auth responses are handled, so the cast to SendAuth.Resp below runs only
                // when the type matches; other types are ignored.
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("code", resp.code)
                            .put("deviceId", DeviceIdUtils.getDeviceId(LoginActivity.this));
                    FansRequestUtil.getInstance().wechatLogin(jsonObjectUtils)
                            .compose(RxUtil.applySchedulers())
                            .subscribe(new BaseObserver<LoginBean>() {
                                @Override
                                protected void onSuccess(@NotNull LoginBean loginBean) {
                                    // If the response lacks data, the flow stops here with no
                                    // message.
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

    // 1.5秒内连续点击九次才跳转手机号登录
    long[] clickTimes = new long[9];

    public void goToPhoneLogin(){
        // clickTimes is a sliding window of the last nine click times: shifting left drops the
        // oldest and the newest goes at the end. The jump needs the oldest of the nine to be
        // within 1500 ms of now. Example: clicks at 0, 100 … 800 ms leave clickTimes[0]=0, and 0 >
        // 800-1500 passes. Slots start at 0, so fewer than nine clicks fail once uptime exceeds
        // 1.5 s.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        if (clickTimes[0] > SystemClock.uptimeMillis() - 1500) {
            // Even after the window check passes, ViewUtils.isFastClick can still cancel the jump.
            if (ViewUtils.isFastClick()) {
                return;
            }
            // The relogin flag is forwarded, then this screen finishes so Back does not return to
            // it.
            startActivity(new Intent(this, PhoneLoginActivity.class).putExtra(KEY_IS_RELOGIN, relogin));
            finish();
        }
    }
}
