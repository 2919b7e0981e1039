/*
 * Edits one after-surgery day: a heading with the date and its day count after surgery, a text
 * note and a picture list. initParams reads the item and the surgery date string, initData builds
 * the adapter with the surgery date as filter time, and initViews fills the views, so that call
 * order is required. Saving returns the edited item under EXTRA_BEAN with RESULT_OK; deleting
 * returns RESULT_OK with no extra.
 */
package com.evvalia.user.pages.cases.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.evvalia.api.bean.user.cases.EditAddCaseBean;
import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.ActivityCaseEditRightBinding;
import com.evvalia.user.databinding.ActivityCaseOneDayBinding;
import com.evvalia.user.pages.cases.adapter.UploadCaseImageVideoAdapter;
import com.evvalia.user.widgets.TwoButtonDialog;

public class CaseOneDayActivity extends BaseBindingActivity<ActivityCaseOneDayBinding> {
    /**
     * Same key string as EXTRA_BEAN, the key under which the item is read and returned.
     */
    public static final String EXTRA_ITEM_BEAN = "bean";

    /**
     * Key for the surgery date string, which is parsed as yyyy年MM月dd.
     */
    public static final String EXTRA_TIME = "time";
    public static final String EXTRA_BEAN = "bean";

    /**
     * Action bar view whose tvOk is the save button.
     */
    private ActivityCaseEditRightBinding rightBinding;
    private EditAddCaseBean.ItemDataData item;
    private String time;
    private UploadCaseImageVideoAdapter imageAdapter;

    @Override
    protected void initViews() {
        // Both dates become offsets from today, and their difference is the item's distance from
        // surgery. For example, itemDay 12 and a surgery offset of 2 give day 10 and the label
        // 术后第10天. A difference of 0 or less is labelled as the surgery day.
        long surgeryTimeMills = AppDateUtil.parse(time, "yyyy年MM月dd").getTimeMillis();
        int day = TimeUtils.daysFromToday(surgeryTimeMills);
        AppDateUtil itemDateUtil = AppDateUtil.parse(item.date, "yyyy-MM-dd");
        int itemDay = TimeUtils.daysFromToday(itemDateUtil.getTimeMillis());
        StringBuilder stringBuilder = new StringBuilder();
        // An item dated today shows 今天 instead of its formatted date.
        if (itemDay == 0) {
            stringBuilder.append("今天");
        } else {
            stringBuilder.append(itemDateUtil.format());
        }
        day = itemDay - day;
        if (day <= 0) {
            stringBuilder.append("（手术当天）");
        } else {
            stringBuilder.append("（术后第");
            stringBuilder.append(day);
            stringBuilder.append("天）");
        }
        getBinding().tvTime.setText(stringBuilder.toString());
        getBinding().etContent.setText(item.content);
        imageAdapter.setNewData(item.pics);
        // Every picture change recolours the save button.
        imageAdapter.setOnImageChangedListener(() -> updateSaveButton());
        updateSaveButton();
    }

    @Override
    protected void initData() {
        rightBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_case_edit_right, null, false);
        rightBinding.tvOk.setText("保存");
        getBinding().viewActionBar.setRightView(rightBinding.getRoot());
        imageAdapter  = new UploadCaseImageVideoAdapter(this, UploadCaseImageVideoAdapter.MODE_NORMAL);
        // The picture adapter's filter time is the surgery date.
        imageAdapter.setFilterTime(AppDateUtil.parse(time, "yyyy年MM月dd").getTimeMillis());
        getBinding().rvList.setAdapter(imageAdapter);
    }

    @Override
    protected void initParams() {
        item = (EditAddCaseBean.ItemDataData) getIntent().getSerializableExtra(EXTRA_BEAN);
        time = getIntent().getStringExtra(EXTRA_TIME);
    }

    public void onDeleteClick(View view) {
        new TwoButtonDialog.Builder(this)
                .setTitle("确定删除该记录？")
                .setContent("")
                .setConfirm("确定", ((dialog, view1) -> {
                    dialog.dismiss();
                    // Deletion returns RESULT_OK with an empty intent; the absence of EXTRA_BEAN
                    // is what separates it from a save.
                    setResult(RESULT_OK, new Intent());
                    finish();
                }))
                .setCancel("取消", null)
                .build().show();
    }

    public void onExampleClick(View view) {
        openActivity(CaseSurgeryExampleActivity.class);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        String error = getPicsError();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.show(error);
            return;
        }
        // Only pictures are required here, so the note may be empty, although CaseEditActivity's
        // publish check needs text for every group.
        item.pics = imageAdapter.getAllImages();
        item.content = getBinding().etContent.getText().toString().trim();
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_BEAN, item));
        finish();
    }


    /**
     * Returns a message when no picture is selected, otherwise an empty string.
     */
    private String getPicsError() {
        if (imageAdapter.getAllImages().isEmpty()) {
            return "至少选择一张图片";
        }
        return "";
    }

    /**
     * The button gets the full main colour when at least one picture exists and the 40 variant
     * otherwise.
     */
    private void updateSaveButton() {
        if (TextUtils.isEmpty(getPicsError())) {
            rightBinding.tvOk.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
        } else {
            rightBinding.tvOk.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
        }
    }
}
