/*
 * Shows the doctor section of a project detail page: name, grade, hospital, a consultation count,
 * avatar and a flowing list of skill tags. It reads the same activity-scoped
 * ProjectDetailViewModel as the summary and description fragments and refills its views on each
 * new value. Skill tags use FlowLayoutManager with FlowAdapter, rebuilt per emission.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.user.home.ProjectDetailBean;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.adapter.FlowAdapter;
import com.evvalia.user.pages.home.viewmodel.ProjectDetailViewModel;

import java.util.List;

public class ProjectDetailDoctorFragment extends BaseFragment {
    ProjectDetailViewModel viewModel;

    @BindView(R.id.tv_fans_project_detail_doctor_name)
    TextView tvFansProjectDetailDoctorName;
    @BindView(R.id.tv_fans_project_detail_doctor_grade)
    TextView tvFansProjectDetailDoctorGrade;
    @BindView(R.id.tv_fans_project_detail_doctor_hospital)
    TextView tvFansProjectDetailDoctorHospital;
    @BindView(R.id.tv_fans_project_detail_sale_counts)
    TextView tvFansProjectDetailSaleCounts;
    @BindView(R.id.iv_fans_project_detail_doctor_avatar)
    ImageView ivFansProjectDetailDoctorAvatar;
    @BindView(R.id.rv_fans_project_detail_skills)
    RecyclerView rvFansProjectDetailSkills;

    @Override
    protected void initData() {
        // Scoped to the activity, so this fragment sees the same project-detail data as its
        // siblings.
        viewModel = ViewModelProviders.of(getActivity()).get(ProjectDetailViewModel.class);
        viewModel.getProjectDetail().observe(this, new BaseViewModelObserver<ProjectDetailBean>() {
            @Override
            public void onChanged(ProjectDetailBean bean) {
                // Nothing is updated when the bean or its data is null.
                if (bean != null && bean.data != null) {
                    // The name goes through ViewUtils.setText while grade and hospital are set
                    // directly on the TextView.
                    ViewUtils.setText(tvFansProjectDetailDoctorName, bean.data.doctorName);
                    tvFansProjectDetailDoctorGrade.setText(bean.data.doctorGrade);
                    tvFansProjectDetailDoctorHospital.setText(bean.data.hospital);
                    // The span runs from index 3, after the three-character prefix, up to the
                    // final "人": for doctorLookNum 120 the text is "已接诊120人", length 7, so
                    // characters 3 to 5 ("120") are coloured.
                    SpannableString spannableString = new SpannableString("已接诊" + bean.data.doctorLookNum + "人");
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")), 3, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvFansProjectDetailSaleCounts.setText(spannableString);
                    // The avatar is loaded with the fragment's context through the shared image
                    // helper.
                    BaseImageUtil.loadImage(getContext(), ivFansProjectDetailDoctorAvatar, bean.data.doctorHeadImage);
                    List<String> doctorSkillList = bean.data.doctorSkillList;
                    // A null or empty skill list leaves the skill list's current adapter
                    // untouched.
                    if( doctorSkillList != null && doctorSkillList.size() > 0 ){
                        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
                        rvFansProjectDetailSkills.setLayoutManager(flowLayoutManager);
                        FlowAdapter flowAdapter = new FlowAdapter(getContext(), bean.data.doctorSkillList);
                        rvFansProjectDetailSkills.setAdapter(flowAdapter);
                    }
                }
            }
        });
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_detail_doctor;
    }

    @Override
    protected void initEvents() {

    }
}
