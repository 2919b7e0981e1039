/*
 * Shows a form where the user types a new phone number, can pick an international area code, and
 * requests a verification code for the phone change. initViews fetches the area-code list into
 * areaPhoneList. Tapping the suffix opens a picker over that list, and the picker writes "+code"
 * back into tvPhoneSuffix. getAreaCode reads that suffix, isPhoneValid checks the number against
 * it, and sendVerifyCode posts both to the server. On success it opens the verify-code screen and
 * closes this one. A text watcher keeps the code button disabled while the input is empty.
 */
package com.evvalia.user.pages.mine.page;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.home.AreaPhoneBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.RegexUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.widgets.dialog.SelectPhoneAreaPopupWindow;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_phone)
    SuperTextView tvPhone;
    @BindView(R.id.tv_phone_suffix)
    TextView tvPhoneSuffix;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    SuperTextView tvCode;
    @BindView(R.id.rl_login_bg)
    LinearLayout rlLoginBg;
    /**
     * Stays null until the area-list request returns a non-null list, and until then tapping the
     * suffix does nothing.
     */
    List<AreaPhoneBean.DataBean> areaPhoneList;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_change_phone;
    }

    @Override
    protected void initViews() {
        // 加载手机号地区区号列表
        FansRequestUtil.getService().getAreaPhoneList()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<AreaPhoneBean>() {
                    @Override
                    protected void onSuccess(@NotNull AreaPhoneBean data) {
                        // A failed or empty response leaves the field unchanged, so the picker
                        // stays unavailable.
                        if (data != null && data.data != null) {
                            areaPhoneList = data.data;
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        ViewUtils.expandTouchArea(ivClose);
        // The code button starts disabled, and only the watcher below turns it on once the input
        // holds text.
        ViewUtils.setClickEnabled(tvCode, false);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit resets the button: empty input gives the disabled, faded color_main_40
                // state, and any other input gives the enabled color_main state.
                if (TextUtils.isEmpty(s)) {
                    tvCode.setEnabled(false);
                    tvCode.setSolidColor(ContextCompat.getColor(ChangePhoneActivity.this, R.color.color_main_40));
                } else {
                    tvCode.setEnabled(true);
                    tvCode.setSolidColor(ContextCompat.getColor(ChangePhoneActivity.this, R.color.color_main));
                }
            }
        });
        // setFilters replaces any filters already on the field, leaving only this 11-character
        // cap.
        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    @Override
    protected void initParams() {

    }

    /**
     * The binding class forwards clicks from these three ids here through a debouncing listener.
     */
    @OnClick({R.id.iv_close, R.id.tv_code, R.id.tv_phone_suffix})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_code:
                // A rapid repeat tap or an invalid number returns before any request is sent.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (!isPhoneValid()) {
                    return;
                }
                sendVerifyCode();
                break;
            case R.id.tv_phone_suffix:
                // The picker opens only after the area list has loaded with at least one entry.
                if (areaPhoneList != null && areaPhoneList.size() > 0) {
                    SelectPhoneAreaPopupWindow selectPhonePop = new SelectPhoneAreaPopupWindow(this, areaPhoneList);
                    selectPhonePop.showAtLocation(rlLoginBg, Gravity.BOTTOM, 0, 0);
                    selectPhonePop.setSelectListener(new SelectPhoneAreaPopupWindow.OnSelectListener() {
                        @Override
                        public void onSelected(int index) {
                            // Stores the code with a leading "+", which getAreaCode removes again;
                            // for example, areaCode 852 is shown as "+852" and sent as "852".
                            tvPhoneSuffix.setText("+" + areaPhoneList.get(index).areaCode);
                        }
                    });
                }
                break;

        }
    }

    /**
     * 发送更换手机号验证码
     */
    private void sendVerifyCode() {
        // The input is trimmed, so surrounding spaces never reach the server.
        String phone = etPhone.getText().toString().trim();
        String areaCode = getAreaCode();
        JsonObject object = new JsonObject();
        object.addProperty("phone", phone);
        // The areaCode key is left out of the request when the suffix is empty or only "+".
        if (!TextUtils.isEmpty(getAreaCode())) {
            object.addProperty("areaCode", getAreaCode());
        }
        // The request is composed with bindToLifecycle, which ties its subscription to this
        // activity.
        FansRequestUtil.getService().getChangePhoneCode(FansRequestUtil.toRequestBody(object))
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        ToastUtils.show("获取验证码成功");
                        // The phone and area code sent in the request are what gets passed on.
                        Navigation.getInstance().getRouter().openVerifyCodeWithArea(ChangePhoneActivity.this,
                                "change_phone", phone, areaCode, "", false);
                        // Finishing after navigation takes this screen off the back stack, so
                        // going back from the verify screen skips it.
                        finish();
                    }
                });
    }

    /**
     * 获取手机号国际区号
     */
    @NotNull
    private String getAreaCode() {
        // Example: "+86" gives "86". A suffix of one character or fewer gives an empty string.
        String phoneSuffix = tvPhoneSuffix.getText().toString();
        // substring(1) removes the first character whatever it is, so this relies on the picker
        // always writing a leading "+".
        if (TextUtils.isEmpty(phoneSuffix) || phoneSuffix.length() <= 1) {
            return "";
        }

        // + 号去掉
        return phoneSuffix.substring(1);
    }

    /**
     * 非空和格式校验
     * @return 校验结果
     */
    public boolean isPhoneValid() {
        // The number is required in all cases.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号码不能为空");
            return false;
        }

        // Only area code "86" gets the regex format check, so any other code, or an empty suffix,
        // passes as long as the number is not empty.
        if (TextUtils.equals("86", getAreaCode())) {
            if (!RegexUtils.isValidPhone(phone)) {
                ToastUtils.show("手机格式不正确");
                return false;
            }
        }

        return true;
    }

}
