/*
 * Edits a case contribution made of three text reports (before, on the day, after) and two media
 * lists, then submits it. The bean from the intent seeds the date filter for after media, and a
 * saved draft, if there is one, refills the form. Every text or media change reruns the counters
 * and recolours the submit button in the title bar. Submitting checks the form and may suggest a
 * longer video. It then uploads before media, then after media, and posts the bean with the
 * uploaded lists. Finally it clears the draft and opens the bills page for the returned case id.
 * Calling finish() always asks whether to keep the draft.
 */
package com.evvalia.user.pages.cases.page;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.user.cases.CertificationResultIdBean;
import com.evvalia.api.bean.user.cases.EditAddCertificationBean;
import com.evvalia.api.bean.user.home.ContributionRewardTipBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.LoadingDialog;
import com.evvalia.commonwidget.upload.UploadWatermarkFileUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityCaseEditRightBinding;
import com.evvalia.user.databinding.ActivityContributionEditBinding;
import com.evvalia.user.pages.cases.adapter.UploadCaseImageVideoAdapter;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.SaveCaseCertificationUtils;
import com.evvalia.user.widgets.TwoButtonDialog;
import com.evvalia.user.widgets.dialog.ContributionVideoTipDialog;
import com.ypx.imagepicker.bean.MimeType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ContributionEditActivity extends BaseBindingActivity<ActivityContributionEditBinding> {

    public static final String EXTRA_BEAN = "bean";

    protected UploadCaseImageVideoAdapter beforeAdapter;

    protected UploadCaseImageVideoAdapter afterAdapter;
    private ActivityCaseEditRightBinding rightBinding;

    /**
     * Comes from the intent. collectFormData and restoreDraft use it without a null check, so the
     * intent must carry it.
     */
    private EditAddCertificationBean originalBean;
    /**
     * Stays null until loadRewardTip succeeds; while it is null, onRightClick skips the long-video
     * prompt.
     */
    private ContributionRewardTipBean.DataBean rewardTip;

    @Override
    protected void initViews() {
        // Order matters. restoreDraft fills the fields before bindListeners attaches the watchers,
        // so restoring text does not fire onDescEdited, and updateCounters runs once on its own to
        // reflect the restored state. This relies on the adapters and rightBinding from initData
        // and on originalBean from initParams.
        restoreDraft();
        updateCounters();
        bindListeners();
        loadRewardTip();
    }

    /**
     * Checks run in a fixed order on trimmed text and return the first failure, or an empty string
     * if all pass. For example, before text of 60 characters and today text of 40 returns the
     * on-the-day message, even if the photos are also short.
     */
    private String getValidationError() {
        if (getBinding().etBeforeDesc.getText().toString().trim().length() < 50) {
            return "术前心得至少50字";
        }

        if (getBinding().etTodayDesc.getText().toString().trim().length() < 50) {
            return "当天心得至少50字";
        }

        if (getBinding().etAfterDesc.getText().toString().trim().length() < 50) {
            return "术后心得至少50字";
        }

        // The counts include everything each adapter holds: before needs at least 3 items and
        // after needs at least 9.
        if (beforeAdapter.getAllImages().size() < 3) {
            return "请至少上传3张术前照片";
        }

        if (afterAdapter.getAllImages().size() < 9) {
            return "请至少上传9张术后照片";
        }

        return "";
    }

    private void loadRewardTip() {
        FansRequestUtil.getInstance().getContributionRewardTip()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ContributionRewardTipBean>() {
                    @Override
                    protected void onSuccess(@NotNull ContributionRewardTipBean baseBean) {
                        rewardTip = baseBean.data;
                        // The longest allowed after video is the reward time plus 20, times 1000.
                        // A time of 60 gives 80000.
                        afterAdapter.setMaxVideoDuration((rewardTip.time + 20) * 1000);
                        getBinding().setRewardTip(rewardTip);
                    }
                });
    }

    /**
     * Runs on every text change and image change. It refreshes each hint and gives the title-bar
     * submit button the main colour only when getValidationError returns empty.
     */
    private void updateCounters() {
        updateWordCountHint(
                getBinding().etBeforeDesc.getText().toString().trim().length(),
                getBinding().tvBeforeHint,
                getBinding().tvBeforeCount,
                getBinding().tvBeforeTail
        );
        updateWordCountHint(
                getBinding().etTodayDesc.getText().toString().trim().length(),
                getBinding().tvTodayHint,
                getBinding().tvTodayCount,
                getBinding().tvTodayTail
        );
        updateWordCountHint(
                getBinding().etAfterDesc.getText().toString().trim().length(),
                getBinding().tvAfterHint,
                getBinding().tvAfterCount,
                getBinding().tvAfterTail
        );

        if (TextUtils.isEmpty(getValidationError())) {
            rightBinding.tvRight.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
        } else {
            rightBinding.tvRight.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
        }
    }

    private void bindListeners() {
        // One watcher serves all three fields. Which field changed does not matter, because
        // updateCounters recomputes all three.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onDescEdited(s);
            }
        };
        getBinding().etBeforeDesc.addTextChangedListener(watcher);
        getBinding().etTodayDesc.addTextChangedListener(watcher);
        getBinding().etAfterDesc.addTextChangedListener(watcher);

        beforeAdapter.setOnImageChangedListener(this::updateCounters);
        afterAdapter.setOnImageChangedListener(this::updateCounters);
    }

    /**
     * The uploads run in sequence: the before-media callback starts the after upload, so both
     * uploaded lists exist before submission. The form is captured once here, before any upload
     * starts.
     */
    private void uploadAndSubmit() {
        ToastUtils.show("上传图片中，请耐心等待....");
        LoadingDialog dialog = new LoadingDialog(this);

        EditAddCertificationBean bean = collectFormData();
        UploadWatermarkFileUtil.upload(beforeAdapter.getAllImages(),
                1,
                list -> uploadAfterPics(bean, dialog, list));
    }

    /**
     * Every back or close asks whether to keep the draft. Both choices end in
     * finishWithoutPrompt, which skips this prompt.
     */
    @Override
    public void finish() {
        new TwoButtonDialog.Builder(this)
                .setTitle("将此次编辑保留？")
                .setContent("")
                .setConfirm("保留", (dialog, v) -> {
                    dialog.dismiss();
                    SaveCaseCertificationUtils.saveHomeCertification(collectFormData());
                    finishWithoutPrompt();
                })
                .setCancel("不保留", (dialog, v) -> {
                    dialog.dismiss();
                    SaveCaseCertificationUtils.clearHomeCertification();
                    finishWithoutPrompt();
                }).build().show();
    }

    @Override
    protected void initData() {
        // The submit button is a custom right view in the title bar. Its clicks reach onRightClick
        // because this activity is the bar's listener.
        rightBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_case_edit_right,
                null,
                false);
        rightBinding.tvRight.setText("提交");
        getBinding().titleBar.setRightView(rightBinding.getRoot());
        getBinding().titleBar.setOnActionBarClickListener(this);

        // Both lists use overflow mode; only the before list hides the video tag.
        beforeAdapter = new UploadCaseImageVideoAdapter(this, UploadCaseImageVideoAdapter.MODE_OVERFLOW);
        beforeAdapter.setShowVideoTag(false);
        getBinding().rvBeforePics.setAdapter(beforeAdapter);

        afterAdapter = new UploadCaseImageVideoAdapter(this, UploadCaseImageVideoAdapter.MODE_OVERFLOW);
        getBinding().rvAfterPics.setAdapter(afterAdapter);
    }

    @Override
    protected void initParams() {
        originalBean = (EditAddCertificationBean) getIntent().getSerializableExtra(EXTRA_BEAN);
    }

    public void onExampleClick(View view) {
        openActivity(ContributionExampleActivity.class);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        String errorMessage = getValidationError();
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.show(errorMessage);
            return;
        }

        // The long-video prompt applies only when the reward tip loaded with both a title and a
        // subtitle; otherwise submission goes straight on.
        if (rewardTip != null && !TextUtils.isEmpty(rewardTip.title) && !TextUtils.isEmpty(rewardTip.subTitle)) {
            boolean hasLongVideo = false;
            for (ImageBean item : afterAdapter.getAllImages()) {
                // Looks for an after item with format 1 whose seconds reach rewardTip.time. For
                // example, with a time of 60 a 60-second item counts and a 59-second one does not.
                if (item.format == 1 && item.seconds >= rewardTip.time) {
                    hasLongVideo = true;
                    break;
                }
            }

            if (!hasLongVideo) {
                // Confirm submits as is. Cancel opens the video picker for the after list, and the
                // user has to tap submit again.
                new ContributionVideoTipDialog(this, rewardTip, new ContributionVideoTipDialog.OnTipClickListener() {
                    @Override
                    public void onConfirm() {
                        uploadAndSubmit();
                    }

                    @Override
                    public void onCancel() {
                        afterAdapter.pickImages(MimeType.ofVideo());
                    }
                }).show();

                return;
            }
        }

        uploadAndSubmit();
    }

    // Closes the page without asking whether to keep the draft
    protected void finishWithoutPrompt() {
        super.finish();
    }

    protected EditAddCertificationBean collectFormData() {
        // Starts from originalBean.clone(), so fields outside the form come from the intent bean.
        // It then overwrites the three trimmed texts and both media lists with the adapters'
        // current items, which have not been uploaded yet.
        EditAddCertificationBean bean = originalBean.clone();
        bean.beforeDesc = getBinding().etBeforeDesc.getText().toString().trim();
        bean.todayDesc = getBinding().etTodayDesc.getText().toString().trim();
        bean.afterDesc = getBinding().etAfterDesc.getText().toString().trim();

        bean.beforePics = beforeAdapter.getAllImages();
        bean.afterPics = afterAdapter.getAllImages();

        return bean;
    }

    protected void restoreDraft() {
        // The filter time is the booking date parsed as yyyy-MM-dd, in epoch milliseconds. It is
        // set before the draft check, so it applies even when there is no draft.
        afterAdapter.setFilterTime(AppDateUtil.parse(originalBean.customerBookTime, "yyyy-MM-dd").getTime());

        EditAddCertificationBean bean = SaveCaseCertificationUtils.getHomeCertification();
        if (bean == null) {
            return;
        }

        // Empty draft texts leave the fields as they are.
        if (!TextUtils.isEmpty(bean.afterDesc)) {
            getBinding().etAfterDesc.setText(bean.afterDesc);
        }

        if (!TextUtils.isEmpty(bean.todayDesc)) {
            getBinding().etTodayDesc.setText(bean.todayDesc);
        }

        if (!TextUtils.isEmpty(bean.beforeDesc)) {
            getBinding().etBeforeDesc.setText(bean.beforeDesc);
        }

        // Unlike the texts, the media lists are replaced from the draft without an emptiness
        // check.
        beforeAdapter.setNewData(bean.beforePics);
        afterAdapter.setNewData(bean.afterPics);
    }

    public void onDescEdited(Editable editable) {
        updateCounters();
    }

    private void updateWordCountHint(int length, TextView hintContent, TextView hintWordCount, TextView hintTail) {
        // The hint has three states. An empty field shows the prompt; under 50 shows how many are
        // missing (32 written shows 18); 50 or more shows the count written.
        if (length == 0) {
            hintContent.setText("请记录50字以上，越详细越能帮助更多求美者哦");
            hintWordCount.setText("");
            hintTail.setText("");
        } else if (length < 50) {
            hintContent.setText("还差");
            hintWordCount.setText(String.valueOf(50 - length));
            hintTail.setText("字，越详细越能帮助更多求美者哦");
        } else {
            hintContent.setText("已写" + length + "字，赞~");
            hintWordCount.setText("");
            hintTail.setText("");
        }
    }

    /**
     * Callback of the before upload. beforePics is the uploaded before list, carried along while
     * the after media uploads.
     */
    public void uploadAfterPics(EditAddCertificationBean bean, LoadingDialog dialog, List beforePics) {
        UploadWatermarkFileUtil.upload(afterAdapter.getAllImages(),
                1,
                afterPics -> submitCertification(bean, beforePics, dialog, afterPics));
    }

    public void submitCertification(EditAddCertificationBean bean, List beforePics, LoadingDialog dialog, List afterPics) {
        // Replaces the local media lists collected earlier with the upload results.
        bean.beforePics = beforePics;
        bean.afterPics = afterPics;

        FansRequestUtil.getInstance().addCertification(bean)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CertificationResultIdBean>() {
                    @Override
                    protected void onSuccess(@NotNull CertificationResultIdBean certificationResultIdBean) {
                        dialog.dismiss();
                        onSubmitSuccess(certificationResultIdBean);
                    }});
    }

    /**
     * Clears the saved draft, opens the bills page for the new case id with its cancel button
     * shown, and closes without the keep-draft prompt.
     */
    protected void onSubmitSuccess(CertificationResultIdBean bean) {
        SaveCaseCertificationUtils.clearHomeCertification();
        Navigation.getInstance().getRouter()
                .openContributionAddBills(getActivity(), bean.data.caseId, true);
        finishWithoutPrompt();
    }

}
