/*
 * Collects a patient's name, ID card number, phone and SMS code, together with a relation chosen
 * in a radio group where position 0 is self and position 1 is someone else. The intent may carry
 * an existing patient. With one present and self selected, submitting updates that patient;
 * otherwise it adds a new one. Every text change saves the fields into that relation's draft in
 * patientsByRelation, then calls refreshFormState. That method reloads the fields when the
 * relation changes and recolors the code and confirm buttons. A successful code request starts a
 * 60-second countdown on the code button, and a successful submit returns RESULT_OK and finishes.
 */
package com.evvalia.user.pages.order.page;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.bean.user.order.PatientBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.commonwidget.util.RegexUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.CallCenterUtils;
import com.evvalia.user.utils.UserInfoUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class AddPatientActivity extends BaseActivity {

    /**
     * The intent key for an optional serialized PatientBean.DataBean, read in initParams.
     */
    public static final String EXTRA_PATIENT_DATA = "patient_data";
    @BindView(R.id.et_add_patient_name)
    EditText etName;
    @BindView(R.id.et_add_patient_id_card)
    EditText etIdCard;
    @BindView(R.id.et_add_patient_phone)
    EditText etPhone;
    @BindView(R.id.et_add_patient_code)
    EditText etCode;
    @BindView(R.id.stv_add_patient_get_code)
    SuperTextView stvGetCode;
    @BindView(R.id.tv_add_patient_commit)
    SuperTextView tvConfirm;
    @BindView(R.id.mrg_add_patient_relation)
    MyRadioGroup mrgAddPatientRelation;
    /**
     * Null when the activity starts without EXTRA_PATIENT_DATA; then the form always adds a new
     * patient.
     */
    @Nullable
    private PatientBean.DataBean patient;
    /**
     * Holds one draft per relation, with index 0 for self and 1 for other. The radio group's
     * checked position indexes it directly, so that position must be 0 or 1.
     */
    private PatientBean.DataBean[] patientsByRelation = {new PatientBean.DataBean(), new PatientBean.DataBean()};
    @BindView(R.id.tv_add_patient_phone_hint)
    TextView tvAddPatientPhoneHint;
    /**
     * The running countdown. It is non-null and not disposed only while the code button is
     * counting down.
     */
    private Disposable countdownDisposable;
    /**
     * Set to false while refreshFormState writes into the fields. Otherwise each setEditText would
     * fire the watcher and save a half-swapped set of fields into the newly checked relation's
     * draft.
     */
    private boolean textListenerEnabled = true;
    // 本人/非本人
    private int lastCheckedPosition = -1;


    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_add_patient;
    }

    /**
     * 效验表单
     */
    private String validateForm() {
        // Returns the first error message, or an empty string when the whole form is valid. The
        // code must have at least 4 characters after trimming, so "123" fails and "1234" passes.
        String error = validateNameIdPhone();
        if (!TextUtils.isEmpty(error)) {
            return error;
        }
        if (etCode.getText().toString().trim().length() < 4) {
            return "请输入正确的验证码";
        }
        return "";
    }

    /**
     * 效验姓名、身份证号和手机号
     */
    private String validateNameIdPhone() {
        // Checks run in the order name, ID card, then phone, and only the first failure's message
        // comes back.
        if (!RegexUtils.isValidName(etName.getText().toString().trim())) {
            return "请输入正确的姓名";
        }
        if (!RegexUtils.isIdCard(etIdCard.getText().toString().trim())) {
            return "请输入正确的身份证号";
        }
        if (!RegexUtils.isMobile(etPhone.getText().toString().trim())) {
            return "请输入正确的手机号码";
        }
        return "";
    }

    private void submitForm() {
        String error = validateForm();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showShort(error);
            return;
        }

        // The update path sends only the patient id, the captcha and the mobile number.
        if (patient != null && mrgAddPatientRelation.getCheckedPosition() == 0) {
            String phone = etPhone.getText().toString().trim();
            JsonObjectUtils params = JsonObjectUtils.newPut("id", patient.id)
                    .put("captcha", etCode.getText().toString().trim())
                    .put("mobile", phone);
            FansRequestUtil.getInstance().updateSelfPatientInfo(params).compose(RxUtil.applySchedulers()).compose(bindToLifecycle())
                    .subscribe(new BaseObserver<BaseBean>() {

                        @Override
                        protected void onSuccess(@NotNull BaseBean baseBean) {
                            ToastUtils.showShort("成功修改本人信息");
                            UserInfoBean.DataBean userInfoOrDefault = UserInfoUtils.getUserInfoOrDefault();
                            // Storing the new number keeps UserInfoUtils.getPhone in step, and
                            // refreshFormState compares against that value for the phone hint.
                            userInfoOrDefault.phone = phone;
                            UserInfoUtils.saveUserInfo(userInfoOrDefault, false);
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });
        } else {

            // The relation is sent as the position plus one, so self becomes 1 and other becomes
            // 2.
            JsonObjectUtils params = JsonObjectUtils.newPut("userId", UserInfoUtils.getUserInfoOrDefault().userId)
                    .put("relation", mrgAddPatientRelation.getCheckedPosition() + 1)
                    .put("captcha", etCode.getText().toString().trim())
                    .put("idCardNumber", etIdCard.getText().toString().trim())
                    .put("mobile", etPhone.getText().toString().trim())
                    .put("name", etName.getText().toString().trim());
            FansRequestUtil.getInstance().addPatient(params).compose(RxUtil.applySchedulers()).compose(bindToLifecycle())
                    .subscribe(new BaseObserver<BaseBean>() {

                        @Override
                        protected void onSuccess(@NotNull BaseBean baseBean) {
                            ToastUtils.showShort("成功添加就诊人信息");
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });
        }
    }

    private void requestCaptcha() {
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }
        // A code is requested only when name, ID and phone are all valid, even though only the
        // phone is sent.
        String error = validateNameIdPhone();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showShort(error);
            return;
        }
        String phone = etPhone.getText().toString().trim();
        FansRequestUtil.getInstance().sendCaptcha(JsonObjectUtils.newPut("phone", phone)
                .buildToRequestBody())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.showShort("获取验证码成功");
                        // The countdown starts only after the server confirms that the code was
                        // sent.
                        startCountdown();
                    }
                });
    }

    /**
     * 重置校验
     */
    private void refreshFormState() {
        textListenerEnabled = false;
        int checkedPosition = mrgAddPatientRelation.getCheckedPosition();
        if (lastCheckedPosition != checkedPosition) {
            lastCheckedPosition = checkedPosition;
            // The fields are filled from the draft of the newly checked relation, so switching
            // back restores what was typed before.
            PatientBean.DataBean relationData = patientsByRelation[checkedPosition];
            // 本人
            if (checkedPosition == 0) {
                if (patient == null) {
                    ViewUtils.setEditText(etName, relationData.patientName);
                    ViewUtils.setEditText(etIdCard, relationData.idCard);
                    ViewUtils.setEditText(etPhone, relationData.phone);
                } else {
                    // When editing an existing patient as self, the name is locked to that
                    // patient's name, while the ID card and phone still come from the draft.
                    etName.setEnabled(false);
                    ViewUtils.setEditText(etName, patient.patientName);
                    ViewUtils.setEditText(etIdCard, relationData.idCard);
                    ViewUtils.setEditText(etPhone, relationData.phone);
                }
            } else {
                // Leaving self unlocks the name field again.
                etName.setEnabled(true);
                ViewUtils.setEditText(etName, relationData.patientName);
                ViewUtils.setEditText(etIdCard, relationData.idCard);
                ViewUtils.setEditText(etPhone, relationData.phone);
            }
            // The code is cleared on every relation switch, and the code field is never saved into
            // a draft.
            ViewUtils.setEditText(etCode, "");

            // A running countdown is cancelled and the button reset, so the phone number now in
            // the field can request its own code straight away.
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
                stvGetCode.setEnabled(true);
                stvGetCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
                stvGetCode.setText("获取验证码");
            }
        }
        // 联系人不同
        if (checkedPosition == 0 && !TextUtils.equals(etPhone.getText().toString().trim(), UserInfoUtils.getPhone())) {
            // For example, with self checked and an account phone different from the typed one,
            // the hint appears; it is always hidden for other.
            tvAddPatientPhoneHint.setVisibility(View.VISIBLE);
        } else {
            tvAddPatientPhoneHint.setVisibility(View.GONE);
        }


        // 获取验证码
        if (TextUtils.isEmpty(validateNameIdPhone())) {
            // This changes only the color. While counting down, the button stays dimmed even when
            // the inputs are valid; it is disabled only by startCountdown, and requestCaptcha
            // validates again on click.
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                stvGetCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
            } else {
                stvGetCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
            }
        } else {
            stvGetCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
        }
        // 确认按钮
        if (TextUtils.isEmpty(validateForm())) {
            // The confirm button is only recolored, never disabled, and submitForm validates again
            // before sending.
            tvConfirm.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
        } else {
            tvConfirm.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
        }
        textListenerEnabled = true;
    }

    private void bindTextWatchers() {
        // One watcher is shared by all four text fields.
        TextWatcher afterTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!textListenerEnabled) {
                    return;
                }
                // The fields are saved before refreshing, so the draft is current whenever a later
                // relation switch reloads it.
                saveInputs();
                refreshFormState();
            }

            private void saveInputs() {
                // Writes into the draft of the relation that is checked now. The code field is
                // left out on purpose, since it is cleared on every switch.
                PatientBean.DataBean relationData =
                        patientsByRelation[mrgAddPatientRelation.getCheckedPosition()];
                relationData.patientName = etName.getText().toString().trim();
                relationData.idCard = etIdCard.getText().toString().trim();
                relationData.phone = etPhone.getText().toString().trim();
            }
        };

        etName.addTextChangedListener(afterTextChangedListener);
        etIdCard.addTextChangedListener(afterTextChangedListener);
        etCode.addTextChangedListener(afterTextChangedListener);
        etPhone.addTextChangedListener(afterTextChangedListener);
        // A relation tap goes straight to refreshFormState without saving, which relies on the
        // last text change having already saved the previous relation's fields.
        mrgAddPatientRelation.setOnItemClickListener((compoundButton, position) -> refreshFormState());
    }

    private void startCountdown() {
        // Any earlier timer is disposed first so two countdowns never write to the button.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        stvGetCode.setEnabled(false);
        stvGetCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
        // interval emits 0, 1, … one second apart, and take(60) stops it after 60 values. After 1
        // s (aLong 0) the text reads 59, after 59 s (aLong 58) it reads 1, and at 60 s (aLong 59)
        // the button is enabled again.
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong + 1 < 60) {
                        stvGetCode.setText((60 - (aLong + 1)) + "秒后重试");
                    } else {
                        stvGetCode.setEnabled(true);
                        stvGetCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
                        stvGetCode.setText("重新获取");
                    }
                });
    }

    @Override
    protected void initData() {
        // The self draft starts with the account phone, so choosing self fills the phone field on
        // the first refresh.
        patientsByRelation[0].phone = UserInfoUtils.getPhone();
        refreshFormState();
        // The watchers are attached after the first refresh, so the initial fill cannot trigger
        // any saves.
        bindTextWatchers();
    }

    /////////////////////////////////////////////////////////////////////////////
    // Initialization
    /////////////////////////////////////////////////////////////////////////////

    @Override
    protected void initParams() {

        patient = (PatientBean.DataBean) getIntent()
                .getSerializableExtra(EXTRA_PATIENT_DATA);
    }

    @Override
    protected void onDestroy() {
        // Disposing the timer stops it from updating the button after the activity is destroyed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.stv_add_patient_get_code, R.id.tv_add_patient_commit, R.id.tv_add_patient_contact_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_add_patient_get_code:
                requestCaptcha();
                break;
            case R.id.tv_add_patient_commit:
                submitForm();
                break;
            case R.id.tv_add_patient_contact_customer:
                CallCenterUtils.contactCustomerService(this);
                break;
            default:
                break;
        }

    }
}
