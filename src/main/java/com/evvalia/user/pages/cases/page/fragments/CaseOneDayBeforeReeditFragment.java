/*
 * Edits an existing case record before surgery. Saving needs at least 100 characters of trimmed
 * text and at least six images. The record comes from the "bean" argument, and initData fills the
 * text box and the image adapter from it. The save tint and the character counter are kept current
 * through the image listener and onTextChanged. Saving uploads all images with a loading dialog,
 * and submitCase sends caseId, itemId, the given list and the trimmed text. Delete sends only the
 * two ids.
 */
package com.evvalia.user.pages.cases.page.fragments;

import android.os.Bundle;
import android.text.Editable;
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
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.LoadingDialog;
import com.evvalia.commonwidget.upload.UploadWatermarkFileUtil;
import com.evvalia.user.R;
import com.evvalia.user.databinding.ActivityCaseEditRightBinding;
import com.evvalia.user.databinding.FragmentCaseOneDayBeforeReeditBinding;
import com.evvalia.user.pages.cases.adapter.UploadCaseImageVideoAdapter;
import com.evvalia.user.widgets.TwoButtonDialog;

import java.util.List;

public class CaseOneDayBeforeReeditFragment extends BaseBindingFragment<FragmentCaseOneDayBeforeReeditBinding> {

    private ActivityCaseEditRightBinding editRightBinding;

    private UploadCaseImageVideoAdapter imageAdapter;

    private CaseContributionDetailBean.DataBean caseDetail;


    public static CaseOneDayBeforeReeditFragment newInstance(CaseContributionDetailBean.DataBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        CaseOneDayBeforeReeditFragment fragment = new CaseOneDayBeforeReeditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The checks run in order and stop at the first failure. With 50 characters and 2 images, only
     * the text rule is reported; with 120 characters and 5 images, the image rule. Length is
     * counted after trimming, so leading and trailing spaces do not count.
     */
    private String getValidationError() {
        if (getBinding().beforeEditText.getText().toString().trim().length() < 100) {
            return "术前心得至少100字";
        } else if (imageAdapter.getAllImages().size() < 6) {
            return "请至少上传6张术前照片";
        }
        return "";
    }

    private void refreshSaveButton() {
        String error = getValidationError();
        if (TextUtils.isEmpty(error)) {
            editRightBinding.tvOk.setSolidColor(ContextCompat.getColor(requireActivity(), R.color.color_main));
        } else {
            editRightBinding.tvOk.setSolidColor(ContextCompat.getColor(requireActivity(), R.color.color_main_40));
        }
        // The counter uses the same trimmed length as the validation. With 37 characters it shows
        // the shortfall prefix and 63; with 120 it shows 已写120 and clears the second view.
        int textSize = getBinding().beforeEditText.getText().toString().trim().length();
        if (textSize < 100) {
            getBinding().beforeCountZeroView.setText("至少100字，还差");
            getBinding().beforeCountOneView.setText(String.valueOf(100 -  textSize));
        } else {
            getBinding().beforeCountZeroView.setText("已写" + textSize);
            getBinding().beforeCountOneView.setText("");
        }

    }

    private void bindListeners() {
        getBinding().actionBar.setOnActionBarClickListener(new CaseOneDayBeforeReeditActionBarListener(this));
        // The watcher is attached after initData has set the saved text, so that setText does not
        // pass through it. The direct refreshSaveButton call in initData sets the first state
        // instead.
        getBinding().beforeEditText.addTextChangedListener(new CaseOneDayBeforeReeditTextWatcher(this));
    }

    /**
     * Only the confirm button sends the request; cancel has a null listener and just closes the
     * dialog.
     */
    public void onDeleteClick(View view){
        TwoButtonDialog dialog = new TwoButtonDialog.Builder(requireActivity())
                .setTitle("确定删除该记录？").setContent("")
                .setConfirm("确定", (dialog1, which) -> {
                    dialog1.dismiss();
                    JsonObjectUtils newPut = JsonObjectUtils.newPut("caseId", caseDetail.caseId).
                            put("itemId", caseDetail.itemInfo.itemId);
                    FansRequestUtil.getInstance().deleteCaseItem(newPut).compose(RxUtil.transformer())
                            .subscribe(new CaseOneDayBeforeReeditDeleteObserver(this));
                }).setCancel("取消", null).build();
        dialog.show();
    }

    @Override
    protected void initData() {
        if (getArguments() == null) {
            return;
        }
        caseDetail = (CaseContributionDetailBean.DataBean) getArguments().getSerializable("bean");

        // Inflated with no parent and not attached, then placed in the action bar as its right
        // view with the save label.
        editRightBinding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.activity_case_edit_right, null, false);
        editRightBinding.tvOk.setText("保存");
        getBinding().actionBar.setRightView(editRightBinding.getRoot());

        imageAdapter = new UploadCaseImageVideoAdapter(requireActivity(), UploadCaseImageVideoAdapter.MODE_NORMAL);
        // The booking time in milliseconds goes to the adapter as its filter time, as in the
        // post-surgery editor.
        imageAdapter.setFilterTime(caseDetail.orderInfo.getBookDateMills());
        getBinding().recyclerList.setAdapter(imageAdapter);

        getBinding().beforeEditText.setText(caseDetail.itemInfo.content);
        imageAdapter.setNewData(caseDetail.itemInfo.pics);
        imageAdapter.setOnImageChangedListener(() -> {
            refreshSaveButton();
        });
        // This call needs editRightBinding and imageAdapter, which is why it comes after both are
        // created and filled.
        refreshSaveButton();
        bindListeners();
    }

    public void onSaveClick(View view) {
        // This check repeats because the dimmed button still takes clicks. The first error is
        // shown as a toast and no upload starts.
        String error = getValidationError();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.show(error);
            return;
        }
        ToastUtils.show("上传图片中，请耐心等待....");
        // The dialog goes to the upload listener. submitCase receives a dialog and passes it to
        // the save observer, which dismisses it on success.
        LoadingDialog dialog = new LoadingDialog(requireActivity());
        UploadWatermarkFileUtil.upload(imageAdapter.getAllImages(), 1, new CaseOneDayBeforeReeditUploadListener(this, dialog));
    }

    public void submitCase(LoadingDialog dialog, List list) {
        // The content is the text box value when the request is built, trimmed the same way the
        // validation counted it.
        JsonObjectUtils newPut = JsonObjectUtils.newPut("caseId", caseDetail.caseId).
                put("itemId", caseDetail.itemInfo.itemId).
                put("pics", list).put("content", getBinding().beforeEditText.getText().toString().trim());
        FansRequestUtil.getInstance().updateCaseItem(newPut).compose(RxUtil.transformer())
                .subscribe(new CaseOneDayBeforeReeditSaveObserver(this, dialog));
    }

    /**
     * The Editable is ignored: refreshSaveButton reads the current text from the edit box itself.
     */
    public void onTextChanged(Editable txt) {
        refreshSaveButton();
    }
}
