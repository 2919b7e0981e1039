/*
 * Shows hot doctors and hot projects, each in a RecyclerView laid out by a FlowLayoutManager, from
 * a single hot-list request. Picking a hot project label writes it into the activity-scoped
 * SearchViewModel's search text. The click handler therefore relies on initViews having set
 * searchViewModel before the data callback runs.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.user.home.HotListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.home.adapter.HotDoctorAdapter;
import com.evvalia.user.pages.home.adapter.HotProjectAdapter;
import com.evvalia.user.pages.home.viewmodel.SearchViewModel;

import org.jetbrains.annotations.NotNull;

public class HotSearchFragment extends BaseFragment {
    @BindView(R.id.fl_project)
    RecyclerView flProject;
    @BindView(R.id.fl_doctor)
    RecyclerView flDoctor;

    SearchViewModel searchViewModel;

    @Override
    protected void initViews(View rootView) {
        // Scoped to the activity, so every user of SearchViewModel in the same activity shares
        // this instance and its search text.
        searchViewModel = ViewModelProviders.of(getActivity()).get(SearchViewModel.class);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flProject.setLayoutManager(flowLayoutManager);
        FlowLayoutManager flowLayoutManager2 = new FlowLayoutManager();
        flDoctor.setLayoutManager(flowLayoutManager2);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {
        FansRequestUtil.getApi().getHotList()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<HotListBean>() {
                    @Override
                    protected void onSuccess(@NotNull HotListBean hotListBean) {
                        // A missing body or data leaves both lists without adapters.
                        if (hotListBean == null || hotListBean.data == null) {
                            return;
                        }
                        // 热门名医
                        HotDoctorAdapter hotDoctorAdapter = new HotDoctorAdapter(getActivity(), hotListBean.data.doctorList);
                        flDoctor.setAdapter(hotDoctorAdapter);
                        // 热门项目
                        HotProjectAdapter projectAdapter = new HotProjectAdapter(getActivity(), hotListBean.data.projectList);
                        flProject.setAdapter(projectAdapter);
                        // Any label chosen here becomes the shared search text value.
                        projectAdapter.setSelectHotWordListener(label -> {
                            searchViewModel.getSearchText().setValue(label);
                        });
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_search;
    }

}
