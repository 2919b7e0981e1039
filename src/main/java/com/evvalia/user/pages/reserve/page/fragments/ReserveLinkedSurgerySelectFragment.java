/*
 * Collects a linked-surgery reservation: the bean arrives in the arguments, the doctor detail
 * observed from the activity-scoped view model turns into one checkbox per project, and three
 * choice groups feed validation and the submit button's look. On submit, validation runs again, a
 * patient is picked through SelectPatientActivity, and fillReservation copies the patient and
 * every choice into the bean. It then posts the bean as JSON and, once that succeeds, opens the
 * doctor's chat and finishes the host activity. initView must run with arguments set, since every
 * later step reads reserveBean or relies on the listeners and the observer it installs.
 */
package com.evvalia.user.pages.reserve.page.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.bean.user.order.PatientBean;
import com.evvalia.api.bean.user.reserve.DocHomePageReserveBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.databinding.FragmentReserveLinkedSurgerySelectBinding;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;
import com.evvalia.user.pages.mine.page.SelectPatientActivity;
import com.evvalia.user.utils.Navigation;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReserveLinkedSurgerySelectFragment extends BaseBindingFragment<FragmentReserveLinkedSurgerySelectBinding> {

    /**
     * Comes from the arguments under key "A" and is filled in and sent whole by fillReservation.
     * Its docId chooses the chat opened after submitting. It stays null when the fragment has no
     * arguments.
     */
    private DocHomePageReserveBean reserveBean;

    /**
     * Recomputes the UI from the current selections; it runs once in initView and again after
     * every click in any of the three groups.
     */
    private void refreshViews() {

        // Position 0 of consultGroup shows the "how did you learn of the doctor" section; any
        // other position, or no choice yet (a negative position), hides it.
        if (getBinding().consultGroup.getCheckedPosition() == 0) {
            getBinding().understandDocLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().understandDocLayout.setVisibility(View.GONE);
        }

        // This only changes the look. onSubmitClick runs the same check itself before doing
        // anything.
        if (TextUtils.isEmpty(getValidationError())) {
            getBinding().actionText.setBackgroundResource(R.drawable.shape_2cd6b1_500);
        } else {
            getBinding().actionText.setBackgroundResource(R.drawable.shape_662cd6b1_500);
        }
    }

    /**
     * @return 如果没有错误，则返回空字符串。否则返回错误信息
     */
    private String getValidationError() {
        // Checks run in order and the first failure is returned. With nothing selected, the
        // consult prompt comes back rather than the project one.
        if (getBinding().consultGroup.getCheckedPosition() < 0) {
            return "请选择是否面诊过";
        }

        if (getBinding().addProjectGroup.getCheckedCount() == 0) {
            return "请至少选择一个预约项目";
        }

        // The understand-doctor choice is required only when consultGroup is at position 0, the
        // same case in which refreshViews shows that section.
        if (getBinding().consultGroup.getCheckedPosition() == 0 && getBinding().understandDocGroup.getCheckedPosition() < 0) {
            return "请选择了解的医生途径";
        }
        return "";
    }

    private void observeDoctorDetail() {
        // The view model is scoped to the host activity, so doctor detail loaded there reaches
        // this fragment; every delivery rebuilds the project boxes.
        ViewModelProviders.of(getActivity())
                .get(DoctorDetailViewModel.class)
                .getDoctorDetail()
                .observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
                    @Override
                    public void onChanged(DoctorDetailBean bean) {
                        if (bean == null || bean.data == null) return;

                        getBinding().docNameText.setText("3.您在哪里了解的" + bean.data.name + "医生？");

                        List<String> projects = bean.data.projects;
                        // A copy (or a new list for null) takes "其他项目", so the bean's own list
                        // stays as it came when it is delivered again.
                        projects = projects == null ? new ArrayList<>() : new ArrayList<>(projects);
                        projects.add("其他项目");

                        int horizontalPadding = ViewUtils.dp2px(15);
                        int verticalPadding = ViewUtils.dp2px(10);

                        // Clearing first means a repeated delivery replaces the boxes instead of
                        // adding duplicates; any boxes the user had checked are lost, because the
                        // new ones start unchecked.
                        getBinding().addProjectGroup.removeAllViews();

                        // One styled checkbox per project. For example, projects [A, B] give three
                        // boxes: A, B and 其他项目.
                        for (String project : projects) {
                            CheckBox checkBox = new CheckBox(getActivity());
                            // With the background and button drawable removed, the start-side
                            // compound drawable is the only check indicator.
                            checkBox.setBackground(null);
                            checkBox.setButtonDrawable(null);
                            checkBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_checked_check_main, 0, 0, 0);
                            checkBox.setCompoundDrawablePadding(ViewUtils.dp2px(5));
                            checkBox.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                            checkBox.setText(project);
                            checkBox.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_333333));
                            checkBox.setTextSize(15);
                            getBinding().addProjectGroup.addView(checkBox);
                        }

                    }
                });
    }

    private void bindSelectionListeners() {
        getBinding().consultGroup.setOnItemClickListener((v, position) -> refreshViews());
        getBinding().addProjectGroup.setOnItemClickListener((v, position) -> refreshViews());
        getBinding().understandDocGroup.setOnItemClickListener((v, position) -> refreshViews());
    }

    @Override
    protected void initView() {
        // Without arguments nothing is set up: no listeners, no observer, and reserveBean stays
        // null.
        if (getArguments() == null)
            return;

        reserveBean = (DocHomePageReserveBean) getArguments().getSerializable("A");

        refreshViews();
        bindSelectionListeners();
        observeDoctorDetail();
    }

    public static ReserveLinkedSurgerySelectFragment newInstance(DocHomePageReserveBean bean) {
        // The bean goes in under key "A", the key initView reads it back from.
        Bundle bundle = new Bundle();
        bundle.putSerializable("A", bean);
        ReserveLinkedSurgerySelectFragment fragment = new ReserveLinkedSurgerySelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void onSubmitClick(View v) {
        // The first validation error is shown as a toast and stops the submit; only a valid form
        // opens the patient picker for a result.
        String error = getValidationError();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showToast(error);
            return;
        }

        RxActivityResult.on(this)
                .startIntent(new Intent(getActivity(), SelectPatientActivity.class))
                .subscribe(result -> {
                    if (result == null)
                        return;

                    // Only RESULT_OK goes on. The chosen patient comes back as the Serializable
                    // extra "patient_data".
                    if (result.resultCode() == Activity.RESULT_OK) {
                        PatientBean.DataBean data = (PatientBean.DataBean)result.data().getSerializableExtra("patient_data");
                        fillReservation(data);
                    }
                });
    }

    private void fillReservation(PatientBean.DataBean data) {
        reserveBean.patientId = data.id;

        // hasConsult stores the label text of the checked radio button, not its index; validation
        // has already ensured a checked position of at least zero.
        reserveBean.hasConsult = ((RadioButton)getBinding().consultGroup.getRadioButtonList()
                .get(getBinding().consultGroup.getCheckedPosition()))
                .getText().toString();

        StringBuilder builder = new StringBuilder();
        // The labels of checked projects are joined with "+" and no leading separator. For
        // example, checked A and 其他项目 give "A+其他项目", which is stored as both bookingProject and
        // projectName.
        for (CheckBox checkBox : getBinding().addProjectGroup.getCheckBoxList()) {
            if (!checkBox.isChecked())
                continue;

            if (builder.length() > 0) {
                builder.append("+");
            }

            builder.append(checkBox.getText().toString());
        }

        reserveBean.bookingProject = builder.toString();
        reserveBean.projectName = reserveBean.bookingProject;

        // knowWhere is set only when a choice exists; otherwise it keeps whatever value the bean
        // arrived with.
        if (getBinding().understandDocGroup.getCheckedPosition() >= 0) {
            reserveBean.knowWhere = ((RadioButton)getBinding().understandDocGroup.getRadioButtonList()
                    .get(getBinding().understandDocGroup.getCheckedPosition()))
                    .getText().toString();
        }

        // The whole bean is sent as a JSON object, with the shared scheduler and lifecycle
        // transformers applied before subscribing; only success is handled here.
        FansRequestUtil
                .getInstance()
                .submitLinkedSurgeryReserve(JsonObjectUtils.newObj(reserveBean))
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        // Navigation waits 800 ms. The activity check covers the fragment having
                        // been detached in the meantime; otherwise the chat for reserveBean.docId
                        // opens and the host activity finishes.
                        new Handler()
                                .postDelayed(() -> {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    Navigation.getInstance().getRouter().openChat(getActivity(), reserveBean.docId);
                                    getActivity().finish();
                                }, 800);
                    }
                });
    }
}
