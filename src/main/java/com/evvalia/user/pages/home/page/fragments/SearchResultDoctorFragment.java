/*
 * Shows doctor search results for a keyword passed in the arguments, using a SearchViewModel
 * scoped to this fragment. loadPage calls searchDoctors while firstLoad is true. If the first
 * search page comes back empty, firstLoad is cleared, the general doctor list loads from page 1
 * and an empty-search hint becomes the adapter's empty view. From then on, load-more pages go to
 * loadDoctorList, whose LiveData feeds the same adapter.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.pages.home.adapter.DoctorListAdapter;
import com.evvalia.user.pages.home.viewmodel.SearchViewModel;

/**
 * 搜索结果-医生Fragment
 */
public class SearchResultDoctorFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the keyword.
     */
    static final String KEY_KEYWORD = "keyWord";

    @BindView(R.id.mrl_refresh)
    MyRefreshLayout mrlRefresh;
    @BindView(R.id.rv_search_result_list)
    RecyclerView rvResultList;

    private SearchViewModel viewModel;

    private DoctorListAdapter adapter;

    private String keyword;

    /**
     * Last page requested; both observers read it to place the data.
     */
    private int pageIndex;

    /**
     * True while pages come from the search; cleared once, on the first empty search page.
     */
    private boolean firstLoad = true;

    public static SearchResultDoctorFragment newInstance(String keyWord) {
        Bundle bundle = new Bundle();
        // The keyword travels in the Bundle set as the fragment's arguments, and initEvents reads
        // it back.
        bundle.putString(KEY_KEYWORD, keyWord);
        SearchResultDoctorFragment fragment = new SearchResultDoctorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_child_result;
    }

    @Override
    protected void initViews(View root) {
        adapter = new DoctorListAdapter(getActivity());
        rvResultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvResultList.setAdapter(adapter);

        mrlRefresh.setEnableRefresh(false);
        // Pull-to-refresh is off; load-more requests the page after the last one through
        // loadPage's routing.
        mrlRefresh.setOnLoadMoreListener(refreshLayout -> loadPage(pageIndex+1));
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        // This first request goes to searchDoctors, because firstLoad is still true.
        loadPage(1);

        viewModel.getSearchDoctorResults().observe(this, data -> {
            if (PageUtils.isFirstPageEmpty(pageIndex, data)) {
                // 搜索无结果时，改为加载医生列表并展示空提示
                if (firstLoad) {
                    // Cleared before loadPage so that the call goes to loadDoctorList, and so this
                    // fallback runs only once.
                    firstLoad = false;
                    loadPage(1);

                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_search_result, null, false);
                    TextView tvNo = view.findViewById(R.id.tv_search_result_no);
                    tvNo.setText("暂无相关医生，试试别的吧～");
                    adapter.setEmptyView(view);
                }
            }else {
                // Non-empty search pages are applied at the current pageIndex.
                PageUtils.setPageData(mrlRefresh,adapter,pageIndex,data);
            }
        });

        // Fed only after the fallback, so it receives the general doctor list pages.
        viewModel.getDoctorList().observe(this, data ->
                PageUtils.setPageData(mrlRefresh, adapter, pageIndex, data));

    }

    @Override
    protected void initEvents() {

        // Stays null when no arguments were set.
        if (getArguments() != null) keyword = getArguments().getString(KEY_KEYWORD);

    }


    private void loadPage(int pageIndex) {
        this.pageIndex = pageIndex;
        // Example: search page 1 is empty, so firstLoad becomes false, loadPage(1) calls
        // loadDoctorList(1), and the next load-more calls loadDoctorList(2).
        if (firstLoad) viewModel.searchDoctors(pageIndex, keyword);
        else viewModel.loadDoctorList(this.pageIndex);
    }

}
