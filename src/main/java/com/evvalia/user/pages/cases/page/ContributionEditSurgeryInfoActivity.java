/*
 * Lets the user fill in or correct surgery details: the project, the date, the doctor, the place,
 * the fee and the patient. On entry it restores any cached certification bean, colours the submit
 * button and then attaches text watchers. The project and date are chosen through a result screen
 * and a date dialog. Every edit re-runs checkInput to recolour the button. On next, the validated
 * fields are packed into a new EditAddCertificationBean for the contribution edit page, and this
 * page closes.
 */
package com.evvalia.user.pages.cases.page;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.bean.user.cases.EditAddCertificationBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.SelectedDateDialog;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.ActivityContributionEditSurgeryInfoBinding;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.SaveCaseCertificationUtils;

import java.util.ArrayList;

/**
 * 类描述：手术信息编辑页面
 */
public class ContributionEditSurgeryInfoActivity extends BaseBindingActivity<ActivityContributionEditSurgeryInfoBinding> {

    /**
     * Projects returned by the last selection, or null before any selection; their label ids are
     * sent back to preselect them when the picker reopens.
     */
    private ArrayList<ProjectTag2Bean.DataBean> selectedProjects;

    @Override
    protected void initParams() {

    }

    /**
     * 检查输入
     * @return  错误提示
     */
    private String checkInput() {
        // Checks run in a fixed order and the first failure wins, so an empty project is reported
        // even when every other field is also empty.
        if (TextUtils.isEmpty(getBinding().projectText.getText().toString().trim())) {
            return "请选择手术项目";
        }
        if (TextUtils.isEmpty(getBinding().timeText.getText().toString().trim())) {
            return "请选择手术时间";
        }
        String doctorName = getBinding().doctorText.getText().toString().trim();
        // Names need at least two characters after trimming; the length check alone would reject
        // an empty string, as zero is below two.
        if (TextUtils.isEmpty(doctorName) || doctorName.length() < 2) {
            return "请输入正确的医生姓名";
        }
        if (TextUtils.isEmpty(getBinding().addressText.getText().toString().trim())) {
            return "请输入手术地点";
        }
        if (!ViewUtils.isValidNumber(getBinding().feeText, true)) {
            return "请输入正确的手术费用";
        }
        String patientName = getBinding().patientNameText.getText().toString().trim();
        if (TextUtils.isEmpty(patientName) || patientName.length() < 2) {
            return "请输入正确的就诊人";
        }
        // An empty string means every check passed; callers test for emptiness rather than null.
        return "";
    }

    /**
     * 检查并恢复临时保存的数据
     */
    private void restoreCachedBean() {
        // Without a cached bean, every field keeps the value from the layout.
        EditAddCertificationBean bean = SaveCaseCertificationUtils.getHomeCertification();
        if (bean == null) {
            return;
        }
        getBinding().projectText.setText(bean.customerProject);
        String bookTime = bean.customerBookTime;
        // Reads characters 0 to 3, 5 to 6 and 8 to 9 of the cached time, which fit a dashed
        // year-month-day string, and rebuilds them as the year, month and day form that onNexClick
        // and the date dialog parse.
        getBinding().timeText.setText(bookTime.substring(0, 4) + "年" + bookTime.substring(5, 7) + "月" + bookTime.substring(8, 10) + "日");
        getBinding().doctorText.setText(bean.customerDoctor);
        getBinding().addressText.setText(bean.customerAddress);
        getBinding().feeText.setText(bean.customerFee);
        getBinding().patientNameText.setText(bean.patientName);
    }

    /**
     * Only recolours the button and never disables it; onNexClick still validates and shows the
     * first error.
     */
    private void refreshSubmitButton() {
        // 费用输入为空时隐藏
        getBinding().clearFeeView.setVisibility(
                TextUtils.isEmpty(getBinding().feeText.getText().toString().trim()) ? View.GONE : View.VISIBLE);
        // 刷新提交/下一步按钮状态
        if (TextUtils.isEmpty(checkInput())) {
            getBinding().submitButton.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
        } else {
            getBinding().submitButton.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The cache is restored before the watchers are attached, so these setText calls raise no
        // change callbacks, and refreshSubmitButton is then called once by hand.
        restoreCachedBean();
        refreshSubmitButton();
        bindTextWatchers();
    }

    /**
     * 绑定文本变化监听器
     */
    private void bindTextWatchers() {
        // One watcher is shared by the four typed fields; project and time are set in code and
        // refresh the button themselves.
        ContributionEditSurgeryInfoTextWatcher textWatcher = new ContributionEditSurgeryInfoTextWatcher(this);
        getBinding().doctorText.addTextChangedListener(textWatcher);
        getBinding().addressText.addTextChangedListener(textWatcher);
        getBinding().feeText.addTextChangedListener(textWatcher);
        getBinding().patientNameText.addTextChangedListener(textWatcher);
    }

    /**
     * 输入发生变化
     *
     * @param editable 发生变化的输入框 Editable
     */
    public void onEditableChanged(Editable editable) {
        refreshSubmitButton();
    }

    /**
     * 下一步
     *
     * @param ignored View
     */
    public void onNexClick(View ignored) {
        // Validation repeats here because a pale button still accepts clicks.
        String errorMsg = checkInput();
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
            return;
        }
        EditAddCertificationBean editAddCertificationBean = new EditAddCertificationBean();
        editAddCertificationBean.customerProject = getBinding().projectText.getText().toString().trim();
        String time = getBinding().timeText.getText().toString().trim();
        // Takes the same character positions as restoreCachedBean, turning the displayed
        // year-month-day text back into the dashed form stored in the bean.
        editAddCertificationBean.customerBookTime = time.substring(0, 4) + "-" + time.substring(5, 7) + "-" + time.substring(8, 10);
        editAddCertificationBean.customerDoctor = getBinding().doctorText.getText().toString().trim();
        editAddCertificationBean.customerAddress = getBinding().addressText.getText().toString().trim();
        editAddCertificationBean.customerFee = getBinding().feeText.getText().toString().trim();
        editAddCertificationBean.patientName = getBinding().patientNameText.getText().toString().trim();
        Navigation.getInstance().getRouter().openContributionEdit(this, editAddCertificationBean);
        // Closing here means going back from the edit page skips this form.
        finish();
    }

    /**
     *  手术项目点击
     * @param ignored   View
     */
    public void onProjectClick(View ignored) {
        // Only label ids are sent, not whole beans, under the same "projects" key used for the
        // reply.
        ArrayList selectedProjectIds = new ArrayList<>();
        if (!ArrayUtils.isEmpty(selectedProjects)) {
            for (ProjectTag2Bean.DataBean bean : selectedProjects) {
                selectedProjectIds.add(bean.getLabelId());
            }
        }
        startForResult(SelectedProjectActivity.class, new Intent().putExtra("projects", selectedProjectIds), new ContributionEditSurgeryInfoResultHandler(this));
    }

    /**
     * 手术时间点击
     *
     * @param ignored View
     */
    public void onTimeClick(View ignored) {
        // The maximum date is the current time, so future dates cannot be picked.
        SelectedDateDialog selectedDateDialog = new SelectedDateDialog(this)
                .setMaxDate(System.currentTimeMillis())
                .setTitle("请选择手术时间")
                .setOnSelectedListener((year, monthOfYear, dayOfMonth) -> {
                    getBinding().timeText.setText(year + "年" + monthOfYear + "月" + dayOfMonth + "日");
                    // 刷新提交按钮状态
                    refreshSubmitButton();
                });
        // 回显
        String selectedTime = getBinding().timeText.getText().toString().trim();
        if (!TextUtils.isEmpty(selectedTime)) {
            // Pre-sets the dialog from the shown text; the pattern has no trailing day character,
            // so the final character is left unparsed.
            selectedDateDialog.setDate(selectedTime, "yyyy年MM月dd");
        }
        selectedDateDialog.show();
    }

    /**
     * @param intent    SelectedProjectActivity返回结果
     */
    public void onProjectsSelected(Intent intent) {
        // Overwrites the earlier selection; the names are joined with "+", so projects named A and
        // B show as "A+B".
        selectedProjects = (ArrayList<ProjectTag2Bean.DataBean>) intent.getSerializableExtra("projects");
        StringBuilder builder = new StringBuilder();
        for (ProjectTag2Bean.DataBean bean : selectedProjects) {
            // 增加"+"分隔符
            if (builder.length() > 0) {
                builder.append("+");
            }
            builder.append(bean.getLabelName());

        }
        getBinding().projectText.setText(builder.toString());
        refreshSubmitButton();
    }
}
