/*
 * Shows the masked phone number and WeChat binding state of the stored user, and lets the user
 * change the phone, open the account-closing page or bind WeChat. Binding asks the WeChat SDK for
 * an auth code and sends it with the user id to bindWeChatAccount, then fetches and saves the
 * profile again and redraws the views. onResume redraws from the stored info each time the screen
 * comes back to the front.
 */
package com.evvalia.user.pages.mine.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.login.WXLogin;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

public class SafeAccountActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_safe_account_wechat)
    TextView tvWeChat;

    private void startWeChatLogin() {
        WXLogin.login(this, new WXLogin.OnWXListener() {
            @Override
            public void onFailure(String errorMsg, @Nullable BaseResp resp) {
                ToastUtils.show("\u5fae\u4fe1\u767b\u5f55\u5931\u8d25");
            }

            @Override
            public void onSuccess(BaseResp resp) {
                // Only a success whose type is the send-auth command carries a code; any other
                // success type is ignored without a message.
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    // 微信Res携带的参数
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    String code = authResp.code;
                    bindWeChat(code);
                }
            }
        });
    }

    private void refreshUserInfo() {
        FansRequestUtil.getApi().getUserInfo()
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull UserInfoBean bean) {
                        // The fresh profile is saved before updateAccountViews so the label reads
                        // the new unionId.
                        UserInfoUtils.saveUserInfo(bean.data, false);
                        updateAccountViews();
                    }
                });
    }

    private void updateAccountViews() {
        // The phone is masked and shown after a fixed +86 prefix; a non-empty unionId marks WeChat
        // as bound, and when it is empty the label is left as it was, so it is only ever switched
        // to the bound text.
        tvPhone.setText("+86 " + FormatUtils.maskPhone(UserInfoUtils.getPhone()));
        if (!TextUtils.isEmpty(UserInfoUtils.getUserInfo().unionId)) {
            tvWeChat.setText("\u5df2\u7ed1\u5b9a");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from stored info on every return to the front, for example after
        // ChangePhoneActivity closes.
        updateAccountViews();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_safe_account;
    }

    @Override
    protected void initParams() {

    }

    @BindView(R.id.tv_destroy)
    TextView tvDestroy;

    @OnClick({R.id.tv_destroy,
            R.id.tv_phone, R.id.tv_safe_account_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_destroy://注销账号
                loadUrl("destroy.html");
                break;
            case R.id.tv_phone:
                openActivity(ChangePhoneActivity.class);
                break;
            case R.id.tv_safe_account_wechat:
                // The bind flow starts only while no unionId is stored; otherwise only a message
                // is shown.
                if (TextUtils.isEmpty(UserInfoUtils.getUserInfo().unionId)) {
                    startWeChatLogin();
                } else {
                    ToastUtils.show("\u60a8\u5df2\u7ed1\u5b9a");
                }
                break;
        }
    }

    private void bindWeChat(String code) {
        // The auth code goes with the stored user id; on success the profile is fetched again, so
        // the label changes only after that second request succeeds.
        JsonObjectUtils utils = JsonObjectUtils.newPut("code", code)
                .put("userId", UserInfoUtils.getUserInfo().userId);
        FansRequestUtil.getApi().bindWeChatAccount(utils)
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.show("\u7ed1\u5b9a\u6210\u529f");
                        refreshUserInfo();
                    }
                });
    }
}
