/*
 * Shows a paged list of doctors, optionally filtered by a project id, and finishes the host
 * activity with the picked doctor's name and id, using the result keys of
 * ReserveConsultSearchResultActivity. The fragment's own DoctorListViewModel fetches the pages. A
 * second instance scoped to the activity serves only as a reload signal: any emission of its extra
 * state restarts from page 1. currentPage is set before each request and read when data arrives,
 * so it decides how that data is applied.
 */
package com.evvalia.user.pages.reserve.page.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.bean.common.IDocBean;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.viewmodel.DoctorListViewModel;
import com.evvalia.user.pages.reserve.adapter.ReserveDocListAdapter;
import com.evvalia.user.pages.reserve.page.ReserveConsultSearchResultActivity;

import java.util.List;

/**
 * 医生列表页面
 */

public class ReserveDocListFragment extends BaseFragment {
    public static final String PROJECT_ID_KEY = "project_id";
    public static final String SHOW_FIND_DOC_KEY = "showFindDoc";

    @BindView(R.id.rv_doc_list)
    RecyclerView rvDocList;
    @BindView(R.id.mrl_refresh)
    MyRefreshLayout mrlRefresh;


    private ReserveDocListAdapter docAdapter;
    /**
     * The page of the latest request; load-more asks for currentPage + 1.
     */
    private int currentPage;
    /**
     * Zero means no project filter; see loadDoctorPage.
     */
    private int projectId;
    private boolean showFindDoc;
    private DoctorListViewModel activityViewModel;
    private View contentView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_doctor_list;
    }

    @Override
    protected void initEvents() {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated without a parent, and the steps run in a fixed order. Views are
        // bound first so initViews can use rvDocList and mrlRefresh, and initData runs last so the
        // adapter exists before data is observed.
        contentView = View.inflate(getActivity(), getLayoutId(), null);
        ButterKnife.bind(this, contentView);
        initEvents();
        initViews(contentView);
        viewCreated = true;
        initData();
        return contentView;
    }

    @Override
    protected void initViews(View root) {
        if (arguments != null) {
            // Without arguments the defaults apply: project id 0, meaning no filter, and the
            // find-doctor option off.
            projectId = arguments.getInt(PROJECT_ID_KEY);
            showFindDoc = arguments.getBoolean(SHOW_FIND_DOC_KEY);
        }
        // Pull-to-refresh is off; only load-more is used, and initData turns it on or off after
        // each page.
        mrlRefresh.setEnableRefresh(false);
        docAdapter = new ReserveDocListAdapter(showFindDoc);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvDocList.setLayoutManager(layoutManager);
        rvDocList.setAdapter(docAdapter);
        mrlRefresh.setOnLoadMoreListener(refreshLayout -> loadDoctorPage(currentPage + 1));
        docAdapter.setOnReserveDocListener((position) -> {
            IDocBean docBean = (IDocBean) docAdapter.getDocs().get(position);
            Intent intent = new Intent()
                    .putExtra(ReserveConsultSearchResultActivity.RESULT_NAME, docBean.getDocName())
                    .putExtra(ReserveConsultSearchResultActivity.RESULT_ID, docBean.getDocId());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
    }


    DoctorListViewModel viewModel;

    @Override
    protected void initData() {
        activityViewModel = new ViewModelProvider(getActivity()).get(DoctorListViewModel.class);
        // Scoped to this fragment, so each fragment keeps its own list, separate from
        // activityViewModel.
        viewModel = ViewModelProviders.of(this).get(DoctorListViewModel.class);
        viewModel.getDoctorList().observe(getViewLifecycleOwner(), new BaseViewModelObserver<List<DoctorDetailBean.DataBean>>() {
            @Override
            public void onChanged(List<DoctorDetailBean.DataBean> dataBeans) {
                // Which branch runs depends on both the returned list and currentPage, the page
                // that this response was requested for.
                if (PageUtils.isEmptyFirstPage(currentPage, dataBeans)) {
                    StateViewUtils.showEmpty(mrlRefresh, R.drawable.ic_empty_list_data, "暂无相关医生~");
                } else {
                    StateViewUtils.showContent(mrlRefresh);
                    mrlRefresh.finishRefresh().finishLoadMore();
                    // Whether load-more stays enabled is recomputed for every page, from
                    // PageUtils.isFullPage with 20 and the returned list.
                    mrlRefresh.setEnableLoadMore(PageUtils.isFullPage(20, dataBeans));
                    PageUtils.clearIfFirstPage(docAdapter.getDocs(), currentPage);
                    PageUtils.addPageData(docAdapter.getDocs(), dataBeans);
                    docAdapter.notifyDataSetChanged();
                }
            }
        });
        activityViewModel.getExtraState().observe(getViewLifecycleOwner(), new BaseViewModelObserver<Object>() {
            @Override
            public void onChanged(Object o) {
                // Any change to the activity's extra state reloads from the first page; the value
                // itself is ignored.
                loadDoctorPage(1);
            }
        });
        loadDoctorPage(1);
    }

    private void loadDoctorPage(int page) {
        currentPage = page;
        // A project id of 0 is sent as null, and 12 would be sent as "12"; the third argument is
        // always null here.
        viewModel.loadDoctors(page, projectId == 0 ? null : String.valueOf(projectId), null);
    }

    public static ReserveDocListFragment newInstance(int projectId, boolean showFindDoc) {
        Bundle args = new Bundle();
        args.putInt(PROJECT_ID_KEY, projectId);
        args.putBoolean(SHOW_FIND_DOC_KEY, showFindDoc);
        ReserveDocListFragment fragment = new ReserveDocListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
