/*
 * Lets the user pick one or more project labels and returns them as a string list. There are two
 * tag lists: all project tags, and the tags tied to a named doctor. Both ProjectTagAdapter
 * instances share the same selectedLabels set, so a tap in either list toggles the label in one
 * place and both lists redraw to show it. initParams seeds the set from labels chosen earlier,
 * initData builds the adapters, and initViews starts the requests. refreshViews hides the doctor
 * section while it has no tags and switches the title background depending on whether anything is
 * selected.
 */
package com.evvalia.user.pages.reserve.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityReserveProjectListBinding;
import com.evvalia.user.pages.reserve.adapter.ProjectTagAdapter;

import java.util.ArrayList;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public class ReserveProjectListActivity extends BaseBindingActivity<ActivityReserveProjectListBinding> {

    public static final String OLD_DATA = "oldData";
    public static final String RESULT_SET = "set";
    public static final String DOC_NAME = "docName";

    /**
     * Keyed by labelName, so a label that appears in both lists counts as one selection; duplicate
     * old labels collapse into one entry.
     */
    private HashSet<String> selectedLabels = new HashSet<>();
    private ProjectTagAdapter allTagAdapter;
    private ProjectTagAdapter doctorTagAdapter;

    private String docName;

    @Override
    protected void initViews() {
        loadProjectTags();
        refreshViews();
    }

    private void refreshViews() {
        // INVISIBLE rather than GONE keeps the doctor section's space in the layout while it has
        // no tags.
        if (doctorTagAdapter.getData().isEmpty()) {
            getBinding().flRoot.setVisibility(View.INVISIBLE);
        } else {
            getBinding().flRoot.setVisibility(View.VISIBLE);
        }
        if (selectedLabels.isEmpty()) {
            getBinding().tvTitle.setBackgroundResource(R.drawable.shape_662cd6b1_500);
        } else {
            getBinding().tvTitle.setBackgroundResource(R.drawable.shape_2cd6b1_500);
        }
    }

    /**
     * 更新服务项目
     */
    private void loadProjectTags() {
        FansRequestUtil.getApi().getProjectTags().compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<ProjectTag2Bean>() {
            @Override
            protected void onSuccess(@NotNull ProjectTag2Bean bean) {
                if (!ArrayUtils.isEmpty(bean.data)) {
                    allTagAdapter.setNewData(new ArrayList<>(bean.data));
                }
            }
        });
        // With no doctor name, the doctor tag request is skipped, so that list stays empty and its
        // section stays hidden.
        if (!TextUtils.isEmpty(docName)) {
            FansRequestUtil.getApi().getDoctorProjectTags(docName).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<ProjectTag2Bean>() {
                @Override
                protected void onSuccess(@NotNull ProjectTag2Bean bean) {
                    if (!ArrayUtils.isEmpty(bean.data)) {
                        doctorTagAdapter.setNewData(new ArrayList<>(bean.data));
                    }
                    // Called on both success and error, so visibility matches the doctor list's
                    // final state; an empty response keeps the earlier data.
                    refreshViews();
                }

                @Override
                protected void showError(int errorCode, String errorString) {
                    super.showError(errorCode, errorString);
                    refreshViews();
                }
            });
        }
    }

    private void bindItemClickListeners() {
        allTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectTag2Bean.DataBean bean = (ProjectTag2Bean.DataBean) allTagAdapter.getData().get(position);
            if (selectedLabels.contains(bean.labelName)) {
                selectedLabels.remove(bean.labelName);
            } else {
                selectedLabels.add(bean.labelName);
            }
            allTagAdapter.notifyItemChanged(position);
            // The other list is redrawn in full because the same label may sit at any position
            // there.
            doctorTagAdapter.notifyDataSetChanged();
            refreshViews();
        });

        doctorTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectTag2Bean.DataBean bean = (ProjectTag2Bean.DataBean) doctorTagAdapter.getData().get(position);
            if (selectedLabels.contains(bean.labelName)) {
                selectedLabels.remove(bean.labelName);
            } else {
                selectedLabels.add(bean.labelName);
            }
            doctorTagAdapter.notifyItemChanged(position);
            allTagAdapter.notifyDataSetChanged();
            refreshViews();
        });
    }

    @Override
    protected void initData() {
        getBinding().rvDocHot.setLayoutManager(new FlexboxLayoutManager(this));
        getBinding().rvDocHot.setAdapter(allTagAdapter = new ProjectTagAdapter(selectedLabels));

        getBinding().rvProjectTag.setLayoutManager(new FlexboxLayoutManager(this));
        getBinding().rvProjectTag.setAdapter(doctorTagAdapter = new ProjectTagAdapter(selectedLabels));
        bindItemClickListeners();
    }

    @Override
    protected void initParams() {
        docName = getIntent().getStringExtra(DOC_NAME);
        ArrayList<String> tags = getIntent().getStringArrayListExtra(OLD_DATA);
        if (!ArrayUtils.isEmpty(tags)) {
            selectedLabels.addAll(tags);
        }
    }

    public void onClickOk(View view) {
        if (selectedLabels.isEmpty()) {
            ToastUtils.show("至少选择一个项目");
            return;
        }
        // The set is copied into an ArrayList for the string-list extra; its order follows the
        // HashSet, not the order of the taps.
        setResult(RESULT_OK, new Intent().putExtra(RESULT_SET, new ArrayList<>(selectedLabels)));
        finish();
    }
}
