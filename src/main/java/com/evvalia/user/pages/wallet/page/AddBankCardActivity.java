/*
 * Binds a bank card in two steps: the user fills in the card details and requests an SMS code,
 * then submits the code with the returned flow id. Each watched field change re-runs the
 * validators and recolours the send-code and confirm buttons. Changes to the card number also
 * trigger a card-bin lookup that fills in the bank name. A 60-second RxJava countdown blocks
 * repeat code requests. A failed bind drops the flow id and ends the countdown, so the user has to
 * request a new code before confirming again.
 */
package com.evvalia.user.pages.wallet.page;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.mine.BankCardBinBean;
import com.evvalia.api.bean.user.mine.RealNameCodeBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.SelectedProvinceCityDistrictDialog;
import com.evvalia.commonwidget.util.RegexUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityAddBankCardBinding;
import com.evvalia.user.utils.UserInfoUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class AddBankCardActivity extends BaseBindingActivity<ActivityAddBankCardBinding> {

    /**
     * Non-null and not yet disposed means a countdown is running; startCountDown and
     * refreshButtons both read this to decide whether a new code may be requested.
     */
    @Nullable
    private Disposable mCountDownDisposable;
    /**
     * Id returned by a successful code request. validateCode requires it, onOkClick sends it, and
     * a failed bind clears it.
     */
    private String mFlowId;

    /**
     * Region codes set only by the region dialog's callback. They are passed back to the dialog as
     * its starting selection and sent in the bind request.
     */
    private String mProvinceCode;
    private String mCityCode;
    private String mDistrictCode;

    /**
     * Returns the first error message, or "" when the whole form plus the code is acceptable. The
     * form is checked first, so an invalid card number is reported before a missing code.
     */
    private String validateCode() {
        String validateMsg = validateForm();
        if (!TextUtils.isEmpty(validateMsg)) {
            return validateMsg;
        }
        // With no flow id there is nothing to match the code against, so the code request must
        // have succeeded first.
        if (TextUtils.isEmpty(mFlowId)) {
            return "请先获取验证码";
        }
        String code = getBinding().etCode.getText().toString().trim();
        // Only length is checked here: "123" fails, while any input of four or more characters
        // passes.
        if (TextUtils.isEmpty(code) || code.length() < 4) {
            return "请输入正确的验证码";
        }
        return "";
    }

    /**
     * Checks the fields in screen order and returns the message for the first failure, or "" if
     * all pass. It is used both to gate the code request and inside validateCode.
     */
    private String validateForm() {
        String cardNumberStr = getBinding().etCardNumber.getText().toString().trim();
        if (!RegexUtils.isBankCard(cardNumberStr)) {
            return "请输入正确的银行卡号";
        }
        String bankNameStr = getBinding().etBankName.getText().toString().trim();
        // Bank and branch names need at least three characters after trimming, so a two-character
        // entry is rejected.
        if (TextUtils.isEmpty(bankNameStr) || bankNameStr.length() < 3) {
            return "请输入正确的开户行";
        }
        String subBranchNameStr = getBinding().etSubBranch.getText().toString().trim();
        if (TextUtils.isEmpty(subBranchNameStr) || subBranchNameStr.length() < 3) {
            return "请输入正确的支行名称";
        }
        // Only non-empty is required. The region text is normally filled by the dialog callback,
        // which sets the codes at the same time.
        String provinceCityDistrictStr = getBinding().tvRegion.getText().toString().trim();
        if (TextUtils.isEmpty(provinceCityDistrictStr)) {
            return "请选择开户行所在地区";
        }
        String phone = getBinding().etPhone.getText().toString().trim();
        if (!RegexUtils.isPhone(phone)) {
            return "请输入正确的手机号";
        }
        return "";
    }

    /**
     * Runs on every card-number edit but only hits the network once the text passes the bank-card
     * regex, so partial input makes no request.
     */
    private void queryBankCardBin() {
        String bankCard = getBinding().etCardNumber.getText().toString().trim();
        if (!RegexUtils.isBankCard(bankCard)) {
            return;
        }
        FansRequestUtil.getInstance().getBankCardBin(bankCard)
                .compose(RxUtil.applySchedulers())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseObserver<BankCardBinBean>() {
                    @Override
                    protected void onSuccess(@NotNull final BankCardBinBean bean) {
                        BankCardBinBean.DataEntity data = bean.data;
                        if (data == null) {
                            return;
                        }
                        // A card type containing the credit-card word only triggers a toast and
                        // leaves the bank name field as it is. Otherwise a non-empty bank name
                        // from the lookup replaces whatever the user typed.
                        if (!TextUtils.isEmpty(data.card_type) && bean.data.card_type.contains("信用")) {
                            ToastUtils.show("提现不支持信用卡，请重新输入。");
                        } else if (!TextUtils.isEmpty(bean.data.bank_name)) {
                            AddBankCardActivity.this.getBinding().etBankName.setText(bean.data.bank_name);
                        }
                    }

                    // The empty body replaces BaseObserver's own error handling, so a failed
                    // lookup is silent and the user can still type the bank name by hand.
                    @Override
                    protected void showError(int code, String msg) {
                    }
                });
    }

    /**
     * Sets colours only: the full colour signals ready and color_main_40 signals not ready. Clicks
     * are still handled, and each click handler re-validates on its own.
     */
    private void refreshButtons() {
        String validateFormMsg = validateForm();
        if (!TextUtils.isEmpty(validateFormMsg)) {
            getBinding().tvSendCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
        } else {
            // A valid form still shows the send button dimmed while a countdown is running.
            if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
                getBinding().tvSendCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
            } else {
                getBinding().tvSendCode.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
            }
        }
        String validateCodeMsg = validateCode();
        if (!TextUtils.isEmpty(validateCodeMsg)) {
            getBinding().tvConfirm.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
        } else {
            getBinding().tvConfirm.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
        }
    }

    /**
     * The card number gets its own watcher because it also triggers the bin lookup. The other five
     * fields, including the region label that the dialog writes to, share one watcher.
     */
    private void bindTextWatchers() {
        getBinding().etCardNumber.addTextChangedListener(new BankCardNumberWatcher(this));
        BankCardHolderWatcher watcher = new BankCardHolderWatcher(this);
        this.getBinding().etBankName.addTextChangedListener(watcher);
        this.getBinding().etSubBranch.addTextChangedListener(watcher);
        this.getBinding().tvRegion.addTextChangedListener(watcher);
        this.getBinding().etPhone.addTextChangedListener(watcher);
        this.getBinding().etCode.addTextChangedListener(watcher);
    }

    /**
     * Returns early if a countdown is already running, so repeated successes never start two
     * timers.
     */
    private void startCountDown() {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            return;
        }
        ViewUtils.setEnabled(getBinding().tvSendCode, false);
        // interval emits 0, 1, 2, … once per second, and take(60) stops it after index 59. The
        // label therefore counts 59 down to 1, and on the 60th tick the button is re-enabled.
        // Example: times = 0 gives "59秒后重试", and times = 59 gives 60, which is not below 60.
        mCountDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(times -> {
                    if (times + 1 < 60) {
                        getBinding().tvSendCode.setText(60 - (times + 1) + "秒后重试");
                    } else {
                        ViewUtils.setEnabled(getBinding().tvSendCode, true);
                        getBinding().tvSendCode.setText("重新获取");
                    }
                });
    }

    /**
     * Safe to call whether or not a countdown was ever started.
     */
    private void cancelCountDown() {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
    }

    @Override
    protected void initViews() {
        // The phone is pre-filled and the buttons are refreshed before the watchers are attached,
        // so this setText does not trigger the watchers or a bin lookup.
        getBinding().etPhone.setText(UserInfoUtils.getUserInfo().phone);
        refreshButtons();
        bindTextWatchers();
    }

    @Override
    protected void initData() {
        String name = UserInfoUtils.getUserInfo().trueName;
        if (!TextUtils.isEmpty(name)) {
            // Masks the first character of the real name. A three-character name shows "*" plus
            // its last two characters, and a one-character name shows just "*".
            getBinding().tvTrueName.setText("*" + name.substring(1));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the interval before teardown, since its ticks run on the main thread and write to
        // the binding.
        cancelCountDown();

        super.onDestroy();
    }

    public void onOkClick(View view) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        // Re-validates on click because the dimmed button colour does not block the click.
        String validateCodeMsg = validateCode();
        if (!TextUtils.isEmpty(validateCodeMsg)) {
            ToastUtils.show(validateCodeMsg);
            return;
        }
        // The region codes come from the dialog fields rather than from the region label text. The
        // code request is not repeated here; mFlowId links this request to the earlier one.
        JsonObjectUtils jsonObject = JsonObjectUtils.newPut("flowId", mFlowId)
                .put("bankNumber", getBinding().etCardNumber.getText().toString().trim())
                .put("bankName", getBinding().etBankName.getText().toString().trim())
                .put("subBranchName", getBinding().etSubBranch.getText().toString().trim())
                .put("province", mProvinceCode)
                .put("city", mCityCode)
                .put("district", mDistrictCode)
                .put("bankPhone", getBinding().etPhone.getText().toString().trim())
                .put("verificationCode", getBinding().etCode.getText().toString().trim());
        FansRequestUtil.getInstance().bindBankCard(jsonObject)
                .compose(RxUtil.applySchedulers())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        ToastUtils.show("绑定银行卡成功");
                        AddBankCardActivity.this.setResult(RESULT_OK);
                        AddBankCardActivity.this.finish();
                    }

                    // On failure the countdown is cancelled, the send button is restored and
                    // mFlowId is cleared. validateCode then fails until a new code is requested,
                    // and refreshButtons dims confirm right away.
                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        cancelCountDown();
                        ViewUtils.setEnabled(getBinding().tvSendCode, true);
                        getBinding().tvSendCode.setText("重新获取");
                        mFlowId = null;
                        refreshButtons();
                    }
                });
    }

    public void onProvinceCityDistrictClick(View view) {
        // The current codes are handed in as the starting selection. The callback stores the new
        // codes and writes the joined names into tvRegion, whose watcher then refreshes the
        // buttons.
        SelectedProvinceCityDistrictDialog dialog = new SelectedProvinceCityDistrictDialog(this, mProvinceCode, mCityCode, mDistrictCode, (province, city, district) -> {
            AddBankCardActivity.this.mProvinceCode = province.regionCode;
            AddBankCardActivity.this.mCityCode = city.regionCode;
            AddBankCardActivity.this.mDistrictCode = district.regionCode;
            AddBankCardActivity.this.getBinding().tvRegion.setText(province.regionName + city.regionName + district.regionName);
        });
        dialog.show();
    }

    public void onSendCodeClick(View view) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        // Sends the request only when every form field passes. The code is tied to this card
        // number and phone.
        String validateFormMsg = validateForm();
        if (!TextUtils.isEmpty(validateFormMsg)) {
            ToastUtils.show(validateFormMsg);
            return;
        }
        FansRequestUtil.getInstance()
                .sendBankCardCode(getBinding().etCardNumber.getText().toString().trim(), getBinding().etPhone.getText().toString().trim())
                .compose(RxUtil.applySchedulers())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseObserver<RealNameCodeBean>() {
                    @Override
                    protected void onSuccess(@NotNull RealNameCodeBean bean) {
                        // A response without data neither sets the flow id nor starts the
                        // countdown, so the button stays usable.
                        if (bean.data != null) {
                            ToastUtils.show("获取验证码成功");
                            mFlowId = bean.data.flowId;
                            startCountDown();
                        }
                    }
                });
    }

    // Called when any form field other than the card number changes
    public void onFormChanged(Editable editable) {
        refreshButtons();
    }

    // Called when the card number changes; also looks up the card's bank
    public void onCardNumberChanged(Editable editable) {
        refreshButtons();
        queryBankCardBin();
    }

    @Override
    protected void initParams() {
    }
}
