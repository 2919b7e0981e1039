/*
 * Unbinds a saved bank card after SMS verification. The card id comes from the launching intent
 * and the phone is pre-filled from the user info. "Get code" sends a code to that phone and starts
 * a countdown timer; confirm sends card id, phone and code to the unbind endpoint and closes the
 * screen on success. The confirm colour follows whether the code field is empty, and the get-code
 * colour is dimmed on send and restored when the timer reports its end.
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
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.SendCodeCountDownTimerUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

public class BankCardMessageVerifyActivity extends BaseActivity {
    /**
     * Intent extra key holding the id of the card to unbind, read in initParams.
     */
    public static final String CARD_ID_KEY = "card_id";
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    SuperTextView tvGetCode;
    @BindView(R.id.tv_confirm)
    SuperTextView tvConfirm;

    /**
     * Created in initData and cancelled in onDestroy. It is started only after the send-code
     * request succeeds.
     */
    SendCodeCountDownTimerUtils countDownTimer;
    String cardId;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_message_code_verify;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The listener acts only on the end state, restoring the full colour that onViewClicked
        // dimmed when the code was sent.
        countDownTimer = new SendCodeCountDownTimerUtils(this, tvGetCode, new SendCodeCountDownTimerUtils.OnStateChangedListener() {
            @Override
            public void onStateChanged(boolean endState) {
                if (endState) {
                    tvGetCode.setSolidColor(getResources().getColor(R.color.color_main));
                }
            }
        });
        ViewUtils.setText(etPhone, UserInfoUtils.getPhone());
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only emptiness is checked: any non-empty code lights the confirm button, and only
            // colour changes.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvConfirm.setSolidColor(getResources().getColor(R.color.color_main_40));
                } else {
                    tvConfirm.setSolidColor(getResources().getColor(R.color.color_main));

                }
            }
        });
    }

    @Override
    protected void initParams() {
        cardId = getIntent().getStringExtra(CARD_ID_KEY);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_confirm, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The phone is read from the editable field at click time, so it may differ from
                // the pre-filled value.
                JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("cardId", cardId)
                        .put("phone", etPhone.getText().toString().trim())
                        .put("verificationCode", etCode.getText().toString().trim());
                FansRequestUtil.getInstance().unbindBankCard(jsonObjectUtils)
                        .compose(RxUtil.applySchedulers())
                        .compose(this.bindToLifecycle())
                        .subscribe(new BaseObserver<BaseBean>() {
                            @Override
                            protected void onSuccess(@NotNull BaseBean bean) {
                                ToastUtils.show("解绑银行卡成功");
                                finish();
                            }
                        });
                break;
            case R.id.tv_get_code:
                String phone = etPhone.getText().toString().trim();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("phone", phone);
                // This uses the generic sendCode endpoint with just the phone number, unlike the
                // card-specific code request used when adding a card.
                FansRequestUtil.getInstance().sendCode(FansRequestUtil.toRequestBody(jsonObject))
                        .compose(RxUtil.applySchedulers())
                        .compose(this.bindToLifecycle())
                        .subscribe(new BaseObserver<BaseBean>() {
                            @Override
                            protected void onSuccess(@NotNull BaseBean bean) {
                                ToastUtils.show("获取验证码成功");
                                // The timer starts and the button is dimmed only after the server
                                // confirms; a failed request leaves the button unchanged.
                                countDownTimer.start();
                                tvGetCode.setSolidColor(getResources().getColor(R.color.color_main_40));
                            }
                        });
                break;
        }
    }
}
