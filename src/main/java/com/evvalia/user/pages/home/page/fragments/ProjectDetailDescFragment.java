/*
 * Shows the project's detail images as a vertical list, taken from the same activity-scoped
 * ProjectDetailViewModel used by the summary and doctor fragments. Each new value from that
 * model's LiveData builds a new layout manager and a ProjectDetailImageAdapter over the image URL
 * list and sets them on the bound RecyclerView.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.user.home.ProjectDetailBean;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.adapter.ProjectDetailImageAdapter;
import com.evvalia.user.pages.home.viewmodel.ProjectDetailViewModel;

import java.util.List;

public class ProjectDetailDescFragment extends BaseFragment {
    ProjectDetailViewModel viewModel;
    @BindView(R.id.rv_fans_project_detail_images)
    RecyclerView rvFansProjectDetailImages;

    @Override
    protected void initData() {
        // Shared with the sibling fragments because the provider is scoped to the host activity.
        viewModel = ViewModelProviders.of(getActivity()).get(ProjectDetailViewModel.class);
        viewModel.getProjectDetail().observe(this, new BaseViewModelObserver<ProjectDetailBean>() {
            @Override
            public void onChanged(ProjectDetailBean bean) {
                List<String> detailUrlCrops = bean.data.detailUrlCrops;
                // A null or empty list leaves the RecyclerView with whatever adapter it already
                // had.
                if( detailUrlCrops != null && detailUrlCrops.size() > 0 ){
                    LinearLayoutManager layoutManager= new LinearLayoutManager(getContext());
                    rvFansProjectDetailImages.setLayoutManager(layoutManager);
                    // A fresh adapter is created per emission instead of updating the old one, so
                    // the list always reflects the latest bean.
                    ProjectDetailImageAdapter imageAdapter = new ProjectDetailImageAdapter(getContext(), bean.data.detailUrlCrops);
                    rvFansProjectDetailImages.setAdapter(imageAdapter);
                }
            }
        });
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_detail_desc;
    }

    @Override
    protected void initEvents() {

    }
}
