/*
 * Lists the doctor's institution positions in a vertical RecyclerView. It observes the
 * activity-scoped DoctorDetailViewModel and hands each emission's data.position list to
 * InstituteAdapter. The observer uses instituteAdapter, so it relies on initViews having created
 * the adapter first.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.adapter.InstituteAdapter;
import com.evvalia.user.pages.home.model.CertificateBean;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;

import java.util.ArrayList;

/**
 * 机构信息Fragment
 */
public class DoctorInstituteFragment extends BaseFragment {

    @BindView(R.id.rv_institute_list)
    RecyclerView rvInstituteList;

    InstituteAdapter instituteAdapter;

    private DoctorDetailViewModel doctorDetailViewModel;

    ArrayList<CertificateBean> instituteItems;

    @Override
    protected void initViews(View view) {
        instituteItems = new ArrayList<>();
        instituteAdapter = new InstituteAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvInstituteList.setLayoutManager(layoutManager);
        rvInstituteList.setAdapter(instituteAdapter);
    }

    @Override
    protected void initData() {
        doctorDetailViewModel = ViewModelProviders.of(getActivity()).get(DoctorDetailViewModel.class);

        // 监听doctorDetailViewModel 获取医生信息
        doctorDetailViewModel.getDoctorDetail().observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
            @Override
            public void onChanged(DoctorDetailBean doctorDetailBean) {
                DoctorDetailBean.DataBean data = doctorDetailBean.data;
                // A detail without data is ignored, so the positions shown before stay on screen.
                if (data == null) return;
                // Each emission hands the adapter the whole new position list.
                instituteAdapter.setNewData(data.position);
            }
        });
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_institute;
    }
}
