/*
 * Shows the header part of a doctor's detail: avatar, name, grade, hospital and a flowing list of
 * project tags. initViews installs a FlowLayoutManager on the tag RecyclerView. initData then
 * observes the activity-scoped DoctorDetailViewModel, so the same DoctorDetailBean also reaches
 * other fragments of that activity. Each new bean with data rewrites the texts and the avatar.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.adapter.FlowAdapter;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;

import java.util.List;

/**
 * 医生简介
 */
public class DoctorProfileFragment extends BaseFragment {


    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;

    @BindView(R.id.tv_name)
    TextView tvName;


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_hospital)
    TextView tvHospital;


    @BindView(R.id.ll_hospital_and_counts)
    LinearLayout llHospitalAndCounts;

    @BindView(R.id.fl_major)
    RecyclerView flMajor;

    private DoctorDetailViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_profile;
    }


    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews(View view) {

        // The layout manager is set once here; initData only replaces the adapter on it.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flMajor.setLayoutManager(flowLayoutManager);
    }

    @Override
    protected void initData() {
        // Activity scope means the model instance is shared with DoctorMaterialMiddleFragment, and
        // this fragment does not request the detail itself.
        viewModel = ViewModelProviders.of(getActivity()).get(DoctorDetailViewModel.class);
        viewModel.getDoctorDetail().observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
            @Override
            public void onChanged(DoctorDetailBean bean) {
                if (bean.data == null) {
                    return;
                }
                BaseImageUtil.loadAvatar(getActivity(), ivAvatar, bean.data.image);
                tvName.setText(bean.data.name);
                tvHospital.setText(bean.data.hospital);
                // grade is shown in the view named tvTitle.
                tvTitle.setText(bean.data.grade);
                List<String> projects = bean.data.projects;
                // A null or empty projects list keeps whatever adapter an earlier bean set, so the
                // old tags stay on screen. A non-empty list gets a new FlowAdapter every time.
                if (projects != null && projects.size() > 0) {
                    FlowAdapter flowAdapter = new FlowAdapter(getActivity(), bean.data.projects);
                    flMajor.setAdapter(flowAdapter);
                }
            }
        });
    }
}
