/*
 * Shows project search results for a keyword with paged load-more, and falls back to the general
 * project list when the search finds nothing. loadPage records the page and, while firstLoad is
 * true, asks SearchViewModel to search; after that it asks for the plain project list. Both
 * LiveData observers feed the same adapter through PageUtils, which uses currentPage to decide how
 * each result page is applied to the list and the refresh layout.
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
import com.evvalia.user.pages.home.adapter.ProjectListAdapter;
import com.evvalia.user.pages.home.viewmodel.SearchViewModel;

/**
 * 项目搜索结果Fragment
 */
public class SearchResultProjectFragment extends BaseFragment {

    @BindView(R.id.rv_search_result_list)
    RecyclerView rvResultList;
    @BindView(R.id.mrl_refresh)
    MyRefreshLayout mrlRefresh;

    private String keyWord;
    /**
     * Page last requested; load-more asks for the one after it, and both observers pass it to
     * PageUtils with each result.
     */
    private int currentPage;
    //首次加载标记
    private boolean firstLoad = true;
    private SearchViewModel viewModel;
    private ProjectListAdapter adapter;

    /**
     * @description 初始化Fragment
     * @param keyword keyword
     * @return com.evvalia.user.pages.home.page.fragments.SearchResultProjectFragment
     */
    public static SearchResultProjectFragment newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyword);
        SearchResultProjectFragment fragment = new SearchResultProjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View rootView) {
        adapter = new ProjectListAdapter(getActivity());
        rvResultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvResultList.setAdapter(adapter);

        // Pull-to-refresh is turned off, so paging only moves forward through load-more.
        mrlRefresh.setEnableRefresh(false);
        //加载更多
        mrlRefresh.setOnLoadMoreListener(refreshLayout -> {
            // After the fallback firstLoad is false, so load-more continues the plain project list
            // rather than the keyword search.
            loadPage(currentPage + 1);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_child_result;
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        // The first search sends keyWord as it stands now, so initEvents must already have read it
        // from the arguments before this call.
        loadPage(1);

        //搜索项目
        viewModel.getSearchProjectResults().observe(this, result -> {
            // An empty first search page triggers the fallback only once: firstLoad flips to false
            // before loadPage(1), so that call requests page 1 of the plain project list, and the
            // no-result view is then set as the adapter's empty view.
            if (PageUtils.isFirstPageEmpty(currentPage, result)) {
                if (firstLoad) {
                    firstLoad = false;
                    loadPage(1);

                    View empty = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_search_result, null, false);
                    TextView tvNoResult = empty.findViewById(R.id.tv_search_result_no);
                    tvNoResult.setText("暂无相关项目，试试别的吧～");

                    adapter.setEmptyView(empty);
                }
            } else {
                PageUtils.setPageData(mrlRefresh, adapter, currentPage, result);
            }
        });

        //项目列表
        viewModel.getProjectList().observe(this, result -> {
            PageUtils.setPageData(mrlRefresh, adapter, currentPage, result);
        });
    }

    @Override
    protected void initEvents() {
        if (getArguments() != null) {
            keyWord = getArguments().getString("keyWord");
        }
    }

    /**
     * @description 加载项目数据
     * @param page page
     */
    private void loadPage(int page) {
        this.currentPage = page;

        if (firstLoad) {
            viewModel.searchProjects(page, keyWord);
        } else {
            viewModel.loadProjectList(page);
        }
    }
}
