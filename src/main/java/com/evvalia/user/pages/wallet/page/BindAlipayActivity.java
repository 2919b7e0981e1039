/*
 * Binds an Alipay account by reusing the bank-card bind endpoint with bandType 2 and the account
 * in bankNumber. The OK button colour follows whether the account field is empty. "Find" opens
 * AliPayGuideActivity, and OK submits the account and closes the screen on success.
 */
package com.evvalia.user.pages.wallet.page;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

public class BindAlipayActivity extends BaseActivity {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.tv_ok)
    SuperTextView tvOk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is tested, so the colour changes as soon as one character is
                // typed or the last one is deleted.
                if (!TextUtils.isEmpty(s.toString())) {
                    tvOk.setSolidColor(getColorCompat(R.color.color_main));
                } else {
                    tvOk.setSolidColor(getColorCompat(R.color.color_main_40));
                }
            }
        });
    }

    private void bindAlipay() {
        // The text is not trimmed here, so input of only spaces is not empty and is sent as is.
        String account = etAccount.getText().toString();
        // An empty account returns with no message; the dimmed button colour is the only cue.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        // Same request shape as a card bind, with bandType 2 and the account in bankNumber; no
        // flow id or verification code is sent.
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("bandType", 2)
                .put("bankNumber", account)
                ;
        FansRequestUtil.getInstance().bindBankCard(jsonObjectUtils)
                .compose(RxUtil.applySchedulers())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        ToastUtils.show("绑定支付宝成功");
                        finish();
                    }
                });
    }

    @OnClick({R.id.tv_find, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_find:
                // Opens the guide screen, which only shows the downloaded help image.
                openActivity(AliPayGuideActivity.class);
                break;
            case R.id.tv_ok:
                bindAlipay();
                break;
        }
    }
}
