/*
 * Edits an existing case record after surgery. The record arrives as a serialized bean in the
 * fragment arguments. initData fills a day label, the text box and the image adapter from it.
 * Saving first requires at least one image, then uploads all images with a loading dialog and an
 * upload listener. submitCase sends caseId, itemId, the given list and the trimmed text, while
 * delete sends only the two ids. On success of either request, its observer sets the activity
 * result and closes the screen.
 */
package com.evvalia.user.pages.cases.page.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.LoadingDialog;
import com.evvalia.commonwidget.upload.UploadWatermarkFileUtil;
import com.evvalia.user.R;
import com.evvalia.user.databinding.ActivityCaseEditRightBinding;
import com.evvalia.user.databinding.FragmentCaseOneDayAfterReeditBinding;
import com.evvalia.user.pages.cases.adapter.UploadCaseImageVideoAdapter;
import com.evvalia.user.pages.cases.page.CaseSurgeryExampleActivity;
import com.evvalia.user.widgets.TwoButtonDialog;

import java.util.List;

public class CaseOneDayAfterReeditFragment extends BaseBindingFragment<FragmentCaseOneDayAfterReeditBinding> {

    /**
     * Holds the save button shown at the right of the action bar; refreshSaveButton changes its
     * tint.
     */
    private ActivityCaseEditRightBinding editRightBinding;

    private UploadCaseImageVideoAdapter imageAdapter;

    private CaseContributionDetailBean.DataBean caseDetail;


    /**
     * The bean is stored in the arguments under "bean", the same key initData reads back, so it
     * survives recreation of the fragment.
     */
    public static CaseOneDayAfterReeditFragment newInstance(CaseContributionDetailBean.DataBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        CaseOneDayAfterReeditFragment fragment = new CaseOneDayAfterReeditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns an empty string when the data is valid and the message otherwise. Callers test the
     * result with TextUtils.isEmpty, and onSaveClick also uses it as the toast text.
     */
    private String getPicsError() {
        if (imageAdapter.getAllImages().isEmpty()) {
            return "至少选择一张图片";
        }
        return "";
    }

    /**
     * Only the button colour changes, between color_main and color_main_40. The button still
     * accepts clicks, which is why onSaveClick checks again.
     */
    private void refreshSaveButton() {
        if (TextUtils.isEmpty(getPicsError())) {
            editRightBinding.tvOk.setSolidColor(ContextCompat.getColor(requireActivity(), R.color.color_main));
        } else {
            editRightBinding.tvOk.setSolidColor(ContextCompat.getColor(requireActivity(), R.color.color_main_40));
        }
    }

    private void bindActionBarListener() {
        getBinding().actionBar.setOnActionBarClickListener(new CaseOneDayAfterReeditActionBarListener(this));
    }

    public void onDeleteClick(View view){
        TwoButtonDialog dialog = new TwoButtonDialog.Builder(requireActivity())
                .setTitle("确定删除该记录？").setContent("")
                .setConfirm("确定", (dialog1, which) -> {
                    dialog1.dismiss();
                    // The delete request identifies the record by the case id and the item id
                    // alone.
                    JsonObjectUtils newPut = JsonObjectUtils.newPut("caseId", caseDetail.caseId).
                            put("itemId", caseDetail.itemInfo.itemId);
                    FansRequestUtil.getInstance().deleteCaseItem(newPut).compose(RxUtil.transformer())
                            .subscribe(new CaseOneDayAfterReeditDeleteObserver(this));
                }).setCancel("取消", null).build();
        dialog.show();
    }

    public void onSurgeryExampleClick(View view){
        openActivity(CaseSurgeryExampleActivity.class);
    }

    @Override
    protected void initData() {
        // Without arguments nothing is set up, and the fields stay null.
        if (getArguments() == null) {
            return;
        }
        caseDetail = (CaseContributionDetailBean.DataBean) getArguments().getSerializable("bean");

        // Inflated with no parent and not attached, then handed to the action bar as its right
        // view.
        editRightBinding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.activity_case_edit_right, null, false);
        editRightBinding.tvOk.setText("保存");
        getBinding().actionBar.setRightView(editRightBinding.getRoot());

        imageAdapter = new UploadCaseImageVideoAdapter(requireActivity(), UploadCaseImageVideoAdapter.MODE_NORMAL);
        // The booking time in milliseconds is also the base for day1 below, so the filter and the
        // day label share one reference date.
        imageAdapter.setFilterTime(caseDetail.orderInfo.getBookDateMills());
        getBinding().recyclerView.setAdapter(imageAdapter);

        // 处理日期
        int day1 = TimeUtils.daysFromToday(caseDetail.orderInfo.getBookDateMills());
        // picDate is parsed with the pattern yyyy-MM-dd.
        AppDateUtil dateUtil = AppDateUtil.parse(caseDetail.itemInfo.picDate, "yyyy-MM-dd");
        int day2 = TimeUtils.daysFromToday(dateUtil.getMillis());
        // 设置日期显示
        StringBuilder builder = new StringBuilder();
        // 今天
        if (day2 == 0) {
            builder.append("今天");
        } else {
            // Any day2 other than 0 shows the date formatted by dateUtil.
            builder.append(dateUtil.toDateString());
        }
        // Both counts are taken from today by the same helper, so today cancels out. For example,
        // day1 = -3 and day2 = 0 gives diff 3, and the label becomes 今天（术后第3天）.
        int diff = day2 - day1;
        // 手术当天
        if (diff <= 0) {
            builder.append("（手术当天）");
        } else {
            builder.append("（术后第");
            builder.append(diff);
            builder.append("天）");
        }

        getBinding().textView.setText(builder.toString());
        getBinding().editText.setText(caseDetail.itemInfo.content);
        // The saved images are loaded before the change listener is attached. The direct
        // refreshSaveButton call below then sets the first tint either way.
        imageAdapter.setNewData(caseDetail.itemInfo.pics);
        imageAdapter.setOnImageChangedListener(() -> {
            refreshSaveButton();
        });
        refreshSaveButton();
        bindActionBarListener();
    }

    public void onSaveClick(View view) {
        // This is the same check that drives the button tint; with no images it shows the message
        // as a toast and uploads nothing.
        String error = getPicsError();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.show(error);
            return;
        }
        ToastUtils.show("上传图片中，请耐心等待....");
        // The dialog is given to the upload listener. submitCase receives a dialog and passes it
        // to the save observer, which dismisses it on success.
        LoadingDialog dialog = new LoadingDialog(requireActivity());
        UploadWatermarkFileUtil.upload(imageAdapter.getAllImages(), 1, new CaseOneDayAfterReeditUploadListener(this, dialog));
    }

    /**
     * The text is read from the edit box when this method runs, trimmed, and the list is put under
     * "pics" as it is.
     */
    public void submitCase(LoadingDialog dialog, List list) {
        JsonObjectUtils newPut = JsonObjectUtils.newPut("caseId", caseDetail.caseId).
                put("itemId", caseDetail.itemInfo.itemId).
                put("pics", list).put("content", getBinding().editText.getText().toString().trim());
        FansRequestUtil.getInstance().updateCaseItem(newPut).compose(RxUtil.transformer())
                .subscribe(new CaseOneDayAfterReeditSaveObserver(this, dialog));
    }
}
