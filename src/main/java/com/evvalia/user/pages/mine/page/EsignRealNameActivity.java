/*
 * Runs e-signature real-name verification for one patient, whose id comes from the intent. The
 * name, ID card and phone are prefilled from the server, and the name and ID card fields are
 * locked. Requesting a code validates these fields, sends them, stores the returned flowId and
 * starts a 60-second cooldown on the get-code button. Submitting sends the same fields with the
 * flowId and the typed code, and returns RESULT_OK on success. validateBasicInfo and validateCode
 * also recolor the two buttons, and every edit calls validateCode so the colors track the input.
 * The countdown subscription is shared state, disposed in onDestroy.
 */
package com.evvalia.user.pages.mine.page;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.mine.RealNameCodeBean;
import com.evvalia.api.bean.user.order.PatientBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.RegexUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.UserInfoUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class EsignRealNameActivity extends BaseActivity {

    /**
     * Callers must put a non-empty patient id under this key, or the activity finishes.
     */
    public static final String EXTRA_PATIENT_ID = "patient_id";

    private String patientId;
    /**
     * Null before the first code request, and not yet disposed while a countdown is running.
     */
    @Nullable
    private Disposable countdownDisposable;
    /**
     * Set from the code response, and submitRealName refuses to send until it is non-empty.
     */
    private String flowId;

    @BindView(R.id.stv_esign_real_name_get_code)
    SuperTextView stvGetCode;
    @BindView(R.id.tv_esign_real_name_commit)
    SuperTextView tvConfirm;

    @BindView(R.id.et_esign_real_name_code)
    EditText etCode;

    @BindView(R.id.et_esign_real_name_name)
    EditText etName;

    @BindView(R.id.et_esign_real_name_id_card)
    EditText etIdCard;
    @BindView(R.id.et_esign_real_name_phone)
    EditText etPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_esign_real_name;
    }

    @Override
    protected void initParams() {
        // An empty or missing id only calls finish(), so the code after this method still runs.
        patientId = getIntent().getStringExtra(EXTRA_PATIENT_ID);
        if (TextUtils.isEmpty(patientId)) {
            finish();
        }
    }

    @Override
    protected void initViews() {
        // The name and ID card can only be filled by loadPatientInfo, while the phone stays
        // editable.
        etName.setEnabled(false);
        etIdCard.setEnabled(false);
        loadPatientInfo();
    }

    @Override
    protected void initData() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The returned message is ignored here, because the call is made for its side
                // effect of recoloring both buttons.
                validateCode();
            }
        };
        etName.addTextChangedListener(textWatcher);
        etIdCard.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        etPhone.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the ticks from touching views after the activity is destroyed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.stv_esign_real_name_get_code, R.id.tv_esign_real_name_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_esign_real_name_get_code:
                requestVerifyCode();
                break;
            case R.id.tv_esign_real_name_commit:
                submitRealName();
                break;
            default:
                break;
        }
    }

    private void requestVerifyCode() {
        // A rapid repeat tap, or invalid fields shown by toast, ends the request before it is
        // sent.
        if (ViewUtils.isFastClick()) {
            return;
        }
        String error = validateBasicInfo();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.show(error);
            return;
        }

        JsonObjectUtils object = JsonObjectUtils.newPut("userId",
                        UserInfoUtils.getUserInfoOrDefault().userId)
                .put("name", etName.getText().toString().trim())
                .put("idCard", etIdCard.getText().toString().trim())
                .put("phone", etPhone.getText().toString().trim())
                .put("patientId", patientId);
        FansRequestUtil.getService().getRealNameCode(object)
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<RealNameCodeBean>() {
                    @Override
                    protected void onSuccess(@NotNull RealNameCodeBean data) {
                        // A response without data does nothing, so no flowId is stored and no
                        // countdown starts.
                        if (data == null || data.data == null) {
                            return;
                        }
                        ToastUtils.show("获取验证码成功");
                        // Each successful request replaces the earlier flowId, so only the latest
                        // code can be submitted with it.
                        flowId = data.data.flowId;
                        startCountdown();
                    }
                });
    }

    private void submitRealName() {
        // This runs the full check chain, including that a code was requested.
        String error = validateCode();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.show(error);
            return;
        }
        // The payload uses the same user and patient fields as the code request, plus the flowId
        // and the trimmed code.
        JsonObjectUtils object = JsonObjectUtils.newPut("userId",
                        UserInfoUtils.getUserInfoOrDefault().userId)
                .put("name", etName.getText().toString().trim())
                .put("idCard", etIdCard.getText().toString().trim())
                .put("phone", etPhone.getText().toString().trim())
                .put("flowId", flowId)
                .put("verifyCode", etCode.getText().toString().trim());
        FansRequestUtil.getService().commitRealName(object)
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        ToastUtils.show("实名认证成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void startCountdown() {
        // A second call during a running countdown is ignored, so there is never more than one
        // timer.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            return;
        }

        final int COUNTDOWN_SEC = 60;
        ViewUtils.setClickEnabled(stvGetCode, false);
        // interval emits 0, 1, … once per second, and take stops after 60 ticks, so the label
        // first changes one second after the button is disabled.
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(COUNTDOWN_SEC)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(interval -> {
                    // Tick 0 shows "59秒后重试" and tick 58 shows "1秒后重试", then tick 59 re-enables the
                    // button and shows "重新获取".
                    if (interval + 1 < COUNTDOWN_SEC) {
                        long countdown = COUNTDOWN_SEC - (interval + 1);
                        stvGetCode.setText(countdown + "秒后重试");
                    } else {
                        ViewUtils.setClickEnabled(stvGetCode, true);
                        stvGetCode.setText("重新获取");
                    }
                });
    }

    private void loadPatientInfo() {
        // The request sends the patient id with a desensitization value of 2.
        JsonObjectUtils jsonObject = JsonObjectUtils.newPut("patientId", patientId)
                .put("desensitization", 2);

        FansRequestUtil.getService().getPatientInfo(jsonObject)
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<PatientBean>() {
                    @Override
                    protected void onSuccess(@NotNull PatientBean data) {
                        // With no data the fields stay empty, and because name and ID card are
                        // locked, validation cannot pass.
                        if (data == null || data.data == null) {
                            ToastUtils.show("姓名获取失败，请稍后再试");
                            return;
                        }
                        etName.setText(data.data.patientName);
                        etIdCard.setText(data.data.idCard);
                        etPhone.setText(data.data.phone);
                    }
                });
    }

    /**
     * The fields are checked in order: name, ID card, then phone, first for emptiness and then for
     * format. The first failure's message is returned, and an empty string means all passed.
     */
    private String validateBasicInfo() {
        String error = "";
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            error = "请输入您的姓名";
        } else if (!RegexUtils.isValidName(name)) {
            error = "请输入正确的姓名";
        } else if (TextUtils.isEmpty(idCard)) {
            error = "请输入您的身份证号";
        } else if (!RegexUtils.isValidIdCard(idCard)) {
            error = "请输入正确的身份证号";
        } else if (TextUtils.isEmpty(phone)) {
            error = "请输入您的手机号码";
        } else if (!RegexUtils.isValidPhone(phone)) {
            error = "请输入正确的手机号码";
        }

        // The get-code button is full color only when all fields pass and no countdown is running;
        // for example, valid input during a countdown still gives color_main_40.
        if (TextUtils.isEmpty(error)) {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                stvGetCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
            } else {
                stvGetCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
            }
        } else {
            stvGetCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
        }
        return error;
    }

    /**
     * Basic-info errors win, then a missing flowId, then the code length; for example, "12" with a
     * flowId gives "请输入正确的验证码". Codes of four or more characters pass, with no upper limit here.
     */
    private String validateCode() {
        String error = validateBasicInfo();
        if (TextUtils.isEmpty(error)) {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(flowId)) {
                error = "请先获取验证码";
            } else if (code.length() == 0) {
                error = "请输入验证码";
            } else if (code.length() < 4) {
                error = "请输入正确的验证码";
            }
        }
        // The confirm button is full color only when every check passes.
        if (TextUtils.isEmpty(error)) {
            tvConfirm.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
        } else {
            tvConfirm.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
        }
        return error;
    }
}
