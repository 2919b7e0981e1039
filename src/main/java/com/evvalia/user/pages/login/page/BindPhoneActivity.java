/*
 * Screen that collects a phone number to bind and asks the server to send it a verification code.
 * initParams reads the relogin flag and user id from the launching intent, and initViews enables
 * the send button only while the typed text passes RegexUtils.isMobile. A tap on that button posts
 * the trimmed number. On success it opens the verification-code screen in bind_phone mode with the
 * number, flag and user id, then closes itself; the close icon only finishes.
 */
package com.evvalia.user.pages.login.page;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.RegexUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.Navigation;

import org.jetbrains.annotations.NotNull;

public class BindPhoneActivity extends BaseActivity {

    /**
     * Intent extra keys read in initParams; when absent, the flag defaults to false and the user
     * id to null.
     */
    public static final String EXTRA_IS_RELOGIN="is_relogin";
    public static final String EXTRA_USER_ID="user_id";

    @BindView(R.id.et_bind_phone_phone)
    EditText etBindPhonePhone;
    @BindView(R.id.tv_bind_phone_code)
    SuperTextView tvBindPhoneCode;

    private boolean isRelogin;
    private String userId;


    @Override
    protected void initData() {
    }

    /**
     * Two guards run before any request: repeat taps are dropped through ViewUtils.isFastClick,
     * and a trimmed number that fails isMobile returns with no message.
     */
    private void sendBindPhoneCode() {

        if (ViewUtils.isFastClick()){
            return;
        }

        String phone = etBindPhonePhone.getText().toString().trim();

        if (!RegexUtils.isMobile(phone)){
            return;
        }

        // The request body is a JSON object whose only field is phone.
        FansRequestUtil.getInstance().sendBindPhoneCode(JsonObjectUtils.newPut("phone",phone).buildToRequestBody())
                .compose(RxUtil.applySchedulers()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onSuccess(@NotNull BaseBean bean) {
                ToastUtils.show("获取验证码成功");
                // The phone number and the extras from initParams are forwarded so the next screen
                // can complete the binding; finish() then removes this screen from the back stack.
                Navigation.getInstance().getRouter().openVerifyCodeWithUser(BindPhoneActivity.this,"bind_phone",phone,isRelogin,userId);
                finish();
            }
        });

    }

    @Override
    protected void initViews() {
        etBindPhonePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so the button toggles as soon as the number becomes valid
                // or invalid.
                if (RegexUtils.isMobile(editable.toString())){
                    ViewUtils.setEnabled(tvBindPhoneCode,true);
                }else {
                    ViewUtils.setEnabled(tvBindPhoneCode,false);
                }
            }
        });
    }

    @Override
    protected void initParams() {
        isRelogin = getIntent().getBooleanExtra(EXTRA_IS_RELOGIN,false);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_bind_phone;
    }

    @OnClick({R.id.tv_bind_phone_code, R.id.iv_bind_phone_close})
    public void onClick(View v) {
        switch (v.getId()) {
            // 发送手机验证码
            case R.id.tv_bind_phone_code:
                sendBindPhoneCode();
                break;
            case R.id.iv_bind_phone_close:
                finish();
                break;
        }
    }
}
