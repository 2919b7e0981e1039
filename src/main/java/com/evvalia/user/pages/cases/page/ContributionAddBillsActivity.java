/*
 * Lets the user pick evidence images for a case contribution and submit them. The case id, whether
 * the cancel button shows and any preselected images come from the intent. initData builds the
 * image adapter, which initViews then fills and listens to. Submitting validates the form, uploads
 * the images through UploadWatermarkFileUtil, and posts the returned list with the case id. On
 * success it sets RESULT_OK and opens the success page. Any other close goes through finish(),
 * which opens the success page with a reminder to complete the evidence.
 */
package com.evvalia.user.pages.cases.page;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.upload.UploadWatermarkFileUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityContributionAddBillsBinding;
import com.evvalia.user.pages.cases.adapter.UploadCaseImageVideoAdapter;
import com.evvalia.user.utils.Navigation;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ContributionAddBillsActivity extends BaseBindingActivity<ActivityContributionAddBillsBinding> {

    public static final String EXTRA_CASE_ID = "id";
    public static final String EXTRA_LEFT = "left";

    public static final String EXTRA_IMAGES = "list";

    private UploadCaseImageVideoAdapter imageAdapter;

    private String caseId;
    private boolean showLeft;
    private ArrayList<ImageBean> images;

    /**
     * Uses the adapter built in initData, so initData must have run before this.
     */
    @Override
    protected void initViews() {
        imageAdapter.setOnImageChangedListener(this::updateSubmitButton);
        if (!showLeft) {
            getBinding().cancelButton.setVisibility(View.GONE);
        }

        if (!ArrayUtils.isEmpty(images)) {
            imageAdapter.setNewData(images);
        }

        // Sets the submit colour for the starting image list; later changes arrive through the
        // listener set above.
        updateSubmitButton();
    }

    /**
     * Returns an empty string when the form is valid, or else the message to toast. The only rule
     * is that at least one image is present.
     */
    private String getValidationError() {
        String errorMessage = "";
        if (imageAdapter.getAllImages().isEmpty()) {
            errorMessage = "请上传凭证";
        }

        return errorMessage;
    }

    /**
     * Only the colour changes here: the main colour when valid, the 40 variant otherwise.
     * onOkClick runs the same check again before uploading.
     */
    private void updateSubmitButton() {
        if (TextUtils.isEmpty(getValidationError())) {
            getBinding().okButton.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
        } else {
            getBinding().okButton.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
        }
    }

    /**
     * Any close other than a successful submit opens the success page with a reminder that the
     * evidence is still missing, then closes the page.
     */
    @Override
    public void finish() {
        Navigation.getInstance().getRouter().openCaseContributionSuccess(getActivity(), "您的术后心得已提交", "请及时补全手术凭证，补全后才能审核", 1);
        super.finish();
    }

    @Override
    protected void initData() {
        // Colours the last 34 characters of the tip text supplied by the layout, from length - 34
        // up to the end.
        SpannableString spannableString = new SpannableString(getBinding().tipText.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_them)),
                spannableString.length() - 34, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        getBinding().tipText.setText(spannableString);

        // The upload below passes 2 as its upload type, which is unrelated to this adapter mode.
        // ContributionEditActivity uploads with type 1.
        imageAdapter = new UploadCaseImageVideoAdapter(this, UploadCaseImageVideoAdapter.MODE_SIMPLE);
        imageAdapter.setMaxCount(9);
        imageAdapter.setShowVideoTag(false);
        getBinding().billsList.setAdapter(imageAdapter);
    }

    @Override
    protected void initParams() {
        caseId = getIntent().getStringExtra(EXTRA_CASE_ID);
        // The cancel button shows unless the caller passes false.
        showLeft = getIntent().getBooleanExtra(EXTRA_LEFT, true);
        // May be null; initViews loads these images only when the list is non-empty.
        images = (ArrayList<ImageBean>) getIntent().getSerializableExtra(EXTRA_IMAGES);
    }

    public void onOkClick(View view) {
        String errorMessage = getValidationError();
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.show(errorMessage);
            return;
        }

        // Uploads the adapter's current images. The callback receives the uploaded list, which
        // becomes the evidence field.
        UploadWatermarkFileUtil.upload(imageAdapter.getAllImages(),
                2,
                list -> submitEvidence(list));
    }

    public void submitEvidence(List evidence) {
        // The request body carries the case id from the intent and the uploaded evidence list.
        JsonObjectUtils params =
                JsonObjectUtils
                .newPut("caseId", caseId)
                .put("evidence", evidence);

        FansRequestUtil.getInstance().addCaseEvidence(params)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        // RESULT_OK tells the caller that the evidence was stored.
                        setResult(RESULT_OK);
                        Navigation.getInstance().getRouter().openCaseContributionSuccess(getActivity(), "您的术后心得已提交", "审核通过后其他小伙伴就能看到啦~",
                                1);
                        // Skips the overridden finish() so its reminder is not shown
                        ContributionAddBillsActivity.super.finish();
                    }});
    }
}
