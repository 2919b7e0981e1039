/*
 * Lets the user enter or edit a shipping address and save it to the server, returning the saved
 * address to the caller. When an address id arrives in the intent, the address is fetched and its
 * values refill the form; without one the form starts empty and the delete button is hidden.
 * Switch changes and region choices re-run validation to set the save button's look, and saving
 * re-runs it to block invalid input. The region codes chosen in the dialog are kept in fields, not
 * read back from the views.
 */
package com.evvalia.user.pages.mine.page;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.evvalia.api.bean.user.order.AddressBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.SelectedProvinceCityDistrictDialog;
import com.evvalia.commonwidget.util.RegexUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityAddEditAddressBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 添加地址
 */
public class AddAddressActivity extends BaseBindingActivity<ActivityAddEditAddressBinding> {


    /**
     * Result code callers can check, besides RESULT_OK, to treat the address as deleted.
     */
    public static final int RESULT_CODE_DELETED = 999;


    public static final String EXTRA_ADDRESS_ID = "addressId";
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_BEAN = "bean";


    private String buttonText; // 按钮名（由列表页面传入）

    protected String addressId; // 地址ID

    /**
     * Region codes; an empty province means no region has been chosen yet, which fails validation.
     */
    private String province; // 省
    private String city; // 市
    private String district; // 区

    private boolean isDataLoaded = true; // 回填已有地址时为false，暂停刷新保存按钮




    /**
     * Returns the message of the first failing rule, checked in the order name, phone, region,
     * detail, or an empty string when all pass; callers treat empty as valid. Example: a name "张"
     * fails because it is shorter than 2 even if it matches the name pattern, and a detail "12"
     * fails because it is shorter than 3.
     */
    private String getValidationMessage() {
        String name = getBinding().tietNickname.getText().toString().trim();
        if (!RegexUtils.isName(name) || name.length() < 2) {
            // 检查昵称是否合法
            return "请输入正确的姓名";
        }


        String phoneNum = getBinding().tietPhone.getText().toString().trim();
        if (!RegexUtils.isMobile(phoneNum)) {
            // 检查手机号是否合法
            return "请输入正确的手机号";
        }

        // Only province is checked; city and district are set together with it, by the dialog or
        // by the fetched data.
        if (TextUtils.isEmpty(province)) {
            return "请选择所在地区";
        }

        String addressDetail = getBinding().tietDetail.getText().toString().trim();
        if (TextUtils.isEmpty(addressDetail) || addressDetail.length() < 3) {
            return "请详细输入街道信息";
        }

        return "";
    }




    /**
     * Does nothing for a new address.
     */
    private void loadAddress() {
        if (TextUtils.isEmpty(addressId))
            return;

        FansRequestUtil.getInstance()
                .getAddressDetail(addressId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<AddressBean.AddressData>() {
                    @Override
                    protected void onSuccess(@NotNull AddressBean.AddressData result) {
                        if(result.data != null) {
                            // Setting text on the watched fields can fire their text watchers.
                            // With the flag false, any save-button update they cause returns
                            // early, and one update runs after all fields are set.
                            isDataLoaded = false; // 回填数据期间不刷新保存按钮
                            getBinding().tietNickname.setText(result.data.name);
                            getBinding().tietPhone.setText(result.data.phone);
                            getBinding().tvRegion.setText(result.data.region);

                            province = result.data.province;
                            city = result.data.city;
                            district = result.data.district;

                            getBinding().tietDetail.setText(result.data.detail);
                            getBinding().switchIsDefault.setChecked(result.data.isDefault);

                            isDataLoaded = true;
                        }

                        // Runs even when the response has no data, so the button still reflects
                        // the current form.
                        updateSaveButton();
                    }
                });
    }


    /**
     * Uses one background drawable when validation passes and the other otherwise. The button
     * stays clickable either way, since onSaveClick validates again.
     */
    private void updateSaveButton() {
        if (!isDataLoaded) // 回填数据中，暂不刷新
            return;
        if (TextUtils.isEmpty(getValidationMessage()))
            getBinding().btnSave.setBackgroundResource(R.drawable.shape_2cd6b1_500);
        else
            getBinding().btnSave.setBackgroundResource(R.drawable.shape_662cd6b1_500);
    }


    private void addTextWatchers() {
        // One watcher instance is shared by the three text fields.
        AddressTextWatcher textWatcher = new AddressTextWatcher(this);
        getBinding().tietNickname.addTextChangedListener(textWatcher);
        getBinding().tietPhone.addTextChangedListener(textWatcher);
        getBinding().tietDetail.addTextChangedListener(textWatcher);

        // The default switch does not affect validation, but toggling it still refreshes the
        // button.
        getBinding().switchIsDefault.setOnCheckedChangeListener((buttonView, isChecked) -> updateSaveButton());

    }


    @Override
    protected void initViews() {
        addTextWatchers();
        // Sets the initial button state before anything has been typed.
        updateSaveButton();
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(buttonText))
            getBinding().btnSave.setText(buttonText);

        // Delete is offered only when editing an existing address.
        getBinding().btnDelete.setVisibility(TextUtils.isEmpty(addressId) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initParams() {
        buttonText = getIntent().getStringExtra(EXTRA_TEXT); // 从列表传入按钮名
        addressId = getIntent().getStringExtra(EXTRA_ADDRESS_ID); // 从列表传入地址ID
        // addressId must be read before loadAddress, which returns early when it is empty.
        loadAddress();
    }


    // 选择地区
    public void onProvinceCityDistrictClick(View v) {
        // The dialog opens on the current codes. Its callback stores the new codes and shows the
        // concatenated region names.
        new SelectedProvinceCityDistrictDialog(this, this.province, city, district, (p, c, d) -> {
            province = p.regionCode;
            city = c.regionCode;
            district = d.regionCode;
            getBinding().tvRegion.setText(p.regionName + c.regionName + d.regionName);
            updateSaveButton();
        }).show();
    }


    // 保存
    public void onSaveClick(View v) {
        // 验证输入
        String errorMessage = getValidationMessage();
        // Invalid input only shows the message; no request is sent.
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.show(errorMessage);
            return;
        }

        JsonObjectUtils addressData = JsonObjectUtils.newPut("addressId", addressId) // 如果地址Id为空，表示新增地址
                .put("name", getBinding().tietNickname.getText().toString().trim())
                .put("phone", getBinding().tietPhone.getText().toString().trim())
                .put("province", province)
                .put("city", city)
                .put("district", district)
                .put("detail", getBinding().tietDetail.getText().toString().trim())
                .put("isDefault", Boolean.valueOf(getBinding().switchIsDefault.isChecked()));

        // When the response carries data, the saved address is returned under EXTRA_BEAN with
        // RESULT_OK and the page closes; without data the page stays open. The toast wording
        // depends on whether addressId was empty.
        FansRequestUtil.getInstance()
                .saveAddress(addressData)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<AddressBean.AddressData>() {
                    @Override
                    protected void onSuccess(@NotNull AddressBean.AddressData result) {
                        if(result.data != null) {
                            ToastUtils.show(TextUtils.isEmpty(addressId) ? "添加成功" : "修改成功");
                            setResult(RESULT_OK, new Intent().putExtra(EXTRA_BEAN, result.data));
                            AddAddressActivity.this.finish();
                        }
                    }
                });
    }


    public void onDeleteClick(View view) {

    }

    /**
     * Re-evaluates the save button after an edit.
     */
    public void afterTextChanged(Editable s) {
        updateSaveButton();
    }


}
