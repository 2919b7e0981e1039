/*
 * Collects a surgery appeal for the project tags chosen on earlier screens and sends it to the
 * server. initParams reads those tags from the intent. The user picks a surgery time, may pick a
 * city and may type a remark, and each of these refreshes the submit button's background.
 * onClickOk checks the form, flattens the tags into label and sub-label id lists and posts them.
 * On success, a matching dialog stays up briefly before the screen opens the matching-doctor page
 * with the returned id and closes itself.
 */
package com.evvalia.user.pages.reserve.page;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.bean.user.reserve.BeautyCommitBean;
import com.evvalia.api.bean.user.reserve.SurgeryCityBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityBeautyAppealBinding;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.widgets.dialog.HopeSurgeryCityDialog;
import com.evvalia.user.widgets.dialog.HopeSurgeryTimeDialog;
import com.evvalia.user.widgets.dialog.SurgeryMatchingDialog;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class BeautyAppealActivity extends BaseBindingActivity<ActivityBeautyAppealBinding> {

    public final static String PROJECT_DATA_EXTRA = "projectData";

    /**
     * Kept in a field so the delayed task in showMatchingAndNavigate can dismiss the same dialog
     * it showed.
     */
    private SurgeryMatchingDialog matchingDialog;

    /**
     * Stays null until the city dialog returns a choice; while null, the request is sent without a
     * cityId key.
     */
    @Nullable
    private SurgeryCityBean.DataBean.CityEntity selectedCity;

    /**
     * Filled in initParams from the intent extra; onClickOk iterates it directly, so the launching
     * intent has to carry this extra.
     */
    private ArrayList<ProjectTag2Bean.DataBean> projectTags;

    /**
     * Returns an empty string when the form may be submitted, otherwise the message to toast;
     * callers test for emptiness, not null. Only the time field is required; city and remark are
     * optional.
     */
    private String getValidationError() {
        if (TextUtils.isEmpty(getBinding().surgeryTimeText.getText())) {
            return "请选择手术时间";
        }
        return "";
    }

    /**
     * Uses the same validity rule as onClickOk, so the button's look matches whether a tap will
     * submit or show a toast.
     */
    private void updateSubmitButton() {
        if (TextUtils.isEmpty(getValidationError())) {
            getBinding().okButton.setBackgroundResource(R.drawable.shape_2cd6b1_500);
        } else {
            getBinding().okButton.setBackgroundResource(R.drawable.shape_662cd6b1_500);
        }
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        // Every remark edit re-runs the button refresh; only afterTextChanged does any work.
        getBinding().remarkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
    }

    @Override
    protected void initParams() {
        projectTags = (ArrayList<ProjectTag2Bean.DataBean>) getIntent().getSerializableExtra(PROJECT_DATA_EXTRA);
    }

    private void showMatchingAndNavigate(String id) {
        matchingDialog = new SurgeryMatchingDialog(this, id);
        matchingDialog.show();

        // keep the matching dialog visible for a random 1-2 seconds
        int pageTime = (int) ((Math.random() * 1000) + 1000);
        // Math.random() is in [0, 1), so pageTime falls between 1000 and 1999 ms; for example,
        // 0.42 gives 1420 ms.
        new Handler().postDelayed(() -> {
            if (matchingDialog != null) {
                matchingDialog.dismiss();
            }
            // The id returned by the submit call is passed on, and finish() keeps Back from
            // returning to this form.
            Navigation.getInstance().getRouter().openBeautyMatchingDoc(this, id);
            finish();
        }, pageTime);
    }

    public void onClickOk(View view) {
        String error = getValidationError();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.show(error);
            return;
        }

        // Each top-level tag adds its labelId, and each of its sub labels adds to subLabelIds. For
        // example, project P with subs A and B plus project Q with none gives labelIds [P, Q] and
        // subLabelIds [A, B]. Duplicates are kept.
        ArrayList<String> labelIds = new ArrayList<>();
        ArrayList<String> labelSubIds = new ArrayList<>();
        for (ProjectTag2Bean.DataBean dataBean : projectTags) {
            labelIds.add(dataBean.labelId);
            if (!ArrayUtils.isEmpty(dataBean.labelList)) {
                for (ProjectTag2Bean.DataBean subLabel : dataBean.labelList) {
                    labelSubIds.add(subLabel.labelId);
                }
            }
        }

        // Time and remark are sent as the fields' current text, so an empty remark goes out as an
        // empty string.
        JsonObjectUtils params = JsonObjectUtils.newPut("labelIds", labelIds)
                .put("subLabelIds", labelSubIds)
                .put("time", getBinding().surgeryTimeText.getText().toString())
                .put("remark", getBinding().remarkEditText.getText().toString());
        if (selectedCity != null) {
            params.put("cityId", selectedCity.cityId);
        }

        FansRequestUtil.getInstance().commitBeautyAppeal(params)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BeautyCommitBean>() {
                    @Override
                    protected void onSuccess(@NotNull BeautyCommitBean beautyCommitBean) {
                        // A response without data is dropped silently: no dialog is shown and the
                        // screen stays open.
                        if (beautyCommitBean != null
                                && beautyCommitBean.data != null) {
                            showMatchingAndNavigate(beautyCommitBean.data.id);
                        }
                    }
                });
    }

    public void onClickSurgeryCity(View view) {
        // The callback stores the whole city entity for its cityId and shows only its name.
        new HopeSurgeryCityDialog(this, cityEntity -> {
            selectedCity = cityEntity;
            getBinding().surgeryCityText.setText(cityEntity.name);
            updateSubmitButton();
        }).show();
    }

    public void onClickSurgeryTime(View view) {
        new HopeSurgeryTimeDialog(this, time -> {
            getBinding().surgeryTimeText.setText(time);
            updateSubmitButton();
        }).show();
    }


}
