/*
 * Builds the project detail screen in three steps: initParams reads the id, initData gets the
 * activity-scoped ProjectDetailViewModel, and initViews adds the section fragments, starts the
 * detail load and records the visit. initViews uses viewModel, so initData has to have run before
 * it.
 */
package com.evvalia.user.pages.home.page;

import androidx.lifecycle.ViewModelProvider;

import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.pages.home.page.fragments.ProjectDetailBriefFragment;
import com.evvalia.user.pages.home.page.fragments.ProjectDetailDescFragment;
import com.evvalia.user.pages.home.page.fragments.ProjectDetailDoctorFragment;
import com.evvalia.user.pages.home.viewmodel.ProjectDetailViewModel;
import com.evvalia.user.utils.TrackHistoryUtils;

/**
 * 项目详情：简介、医生、介绍三段，共用本页的 ProjectDetailViewModel。Extra "projectId"; 打开即记入浏览记录。
 */
public class ProjectDetailActivity extends BaseActivity {

    private String projectId;
    private ProjectDetailViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_detail;
    }

    @Override
    protected void initParams() {
        projectId = getIntent().getStringExtra("projectId");
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(ProjectDetailViewModel.class);
    }

    @Override
    protected void initViews() {
        // After a configuration change the FragmentManager restores the three fragments itself, so
        // they are added only while the first container is still empty; adding them again would
        // stack duplicates.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_project_detail_brief) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_project_detail_brief, new ProjectDetailBriefFragment())
                    .add(R.id.fl_project_detail_doctor, new ProjectDetailDoctorFragment())
                    .add(R.id.fl_project_detail_desc, new ProjectDetailDescFragment())
                    .commit();
        }
        // When the extra is absent, projectId is null and is passed on unchanged to both calls.
        viewModel.loadProjectDetail(projectId);
        TrackHistoryUtils.recordBrowse(projectId, TrackHistoryUtils.CODE_TWO);
    }
}
