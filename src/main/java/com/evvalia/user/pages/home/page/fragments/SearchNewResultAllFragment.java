/*
 * Shows the combined search tab: up to three doctors and a paged list of case notes, both taken
 * from one searchAll request per page. The keyword comes from the shared SearchNewViewModel, and a
 * hintText change restarts at page 1. Load-more asks for pageIndex + 1. When page 1 has no data,
 * or both lists are empty, a recommended case-note list paged through getCaseList is shown in
 * place of the results. The search loader and the recommendation loader both write the pageIndex
 * field before their request, and their callbacks read it back.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.user.cases.PublishBean;
import com.evvalia.api.bean.user.cases.SearchNewResultAllBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.FragmentSearchNewResultAllBinding;
import com.evvalia.user.databinding.FragmentSearchNewResultEmptyCaseBinding;
import com.evvalia.user.pages.cases.adapter.CaseNotePublishAdapter;
import com.evvalia.user.pages.home.adapter.SearchNewDocListAdapter;
import com.evvalia.user.pages.home.viewmodel.SearchNewViewModel;

import org.jetbrains.annotations.NotNull;

public class SearchNewResultAllFragment extends BaseBindingFragment<FragmentSearchNewResultAllBinding> {

    /**
     * Page most recently requested by either loader; the success callbacks read this field, not
     * their own parameter.
     */
    private int pageIndex;
    private SearchNewViewModel viewModel;
    /**
     * Adapter for the searched case notes; showEmptyView builds its own separate adapter.
     */
    private CaseNotePublishAdapter caseAdapter;

    /**
     * Doctor preview adapter, filled only from page 1 responses.
     */
    private final SearchNewDocListAdapter docAdapter = new SearchNewDocListAdapter();

    // 搜索无结果时，展示推荐笔记列表
    @SuppressWarnings("unchecked")
    private void showEmptyView() {
        StateViewUtils stateViewUtils = StateViewUtils.with(getBinding().coordinatorLayout).reset();
        // The layout is inflated with attachToRoot false, so the container only supplies layout
        // params; setStateView then receives the root view.
        FragmentSearchNewResultEmptyCaseBinding emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_search_new_result_empty_case, stateViewUtils.getContainer(), false);
        stateViewUtils.setStateView(emptyBinding.getRoot());
        stateViewUtils.show();

        // A new adapter on each call, held only by this empty view and its load-more listener; it
        // shadows the caseAdapter field.
        CaseNotePublishAdapter caseAdapter = new CaseNotePublishAdapter(getActivity());
        emptyBinding.recyclerView.setAdapter(caseAdapter);

        emptyBinding.refreshLayout.setEnableRefresh(false);
        // Load-more continues from the shared pageIndex, which loadCasePage updates on each
        // request.
        emptyBinding.refreshLayout.setOnLoadMoreListener(layout -> loadCasePage(caseAdapter,emptyBinding, pageIndex + 1));
        loadCasePage(caseAdapter,emptyBinding, 1);
    }

    // 切换到医生页
    public void onRetryClick(View view) {
        // Posting 2 to count makes SearchNewResultFragment move its pager to index 2, the doctor
        // tab.
        viewModel.count.setValue(2);
    }


    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        viewModel = new ViewModelProvider(getActivity()).get(SearchNewViewModel.class);
        // Each hintText change reloads from page 1, but only while viewModel.selectedIndex is 2.
        viewModel.hintText.observe(this, s -> {
            if (viewModel.selectedIndex == 2) loadSearchResults(1);
        });

        getBinding().docList.setAdapter(docAdapter);
        getBinding().refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is off, so paging only moves forward, one page past the last request.
        getBinding().refreshLayout.setOnLoadMoreListener(layout -> loadSearchResults(pageIndex + 1));

        caseAdapter = new CaseNotePublishAdapter(getActivity());
        getBinding().caseList.setAdapter(caseAdapter);
    }

    private void loadSearchResults(int pageIndex) {
        // Stored before the request so onSuccess can tell the first page from later ones.
        this.pageIndex = pageIndex;
        JsonObjectUtils params = PageUtils.buildPageParams(pageIndex)
                .put("keyword", viewModel.hintText.getValue())
                .put("searchType", 1);

        FansRequestUtil.getApi().searchAll(params).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<SearchNewResultAllBean>() {
            @Override
            protected void onSuccess(@NotNull SearchNewResultAllBean searchNewResultAllBean) {
                // If data is missing on a later page, this finishes the load-more and updates the
                // paging state without touching the list.
                if (searchNewResultAllBean.data == null) {
                    // With no data on page 1, the recommendation list replaces the results.
                    if (SearchNewResultAllFragment.this.pageIndex == 1) {
                        showEmptyView();
                    } else {
                        getBinding().refreshLayout.finishRefresh().finishLoadMore();
                        getBinding().refreshLayout.setEnableLoadMore(PageUtils.canLoadMore(SearchNewResultAllFragment.this.pageIndex, null));
                    }
                    return;
                }

                // Doctors come only from page 1; later pages leave the doctor section as it is.
                if (SearchNewResultAllFragment.this.pageIndex == 1) {
                    if (ArrayUtils.isEmpty(searchNewResultAllBean.data.doctorList)) {
                        getBinding().docLayout.setVisibility(View.GONE);
                    } else {
                        getBinding().docLayout.setVisibility(View.VISIBLE);
                        // Example: 5 doctors make hintText visible and the list is cut to the
                        // first 3. With 2 doctors, hintText is hidden and both are shown. With
                        // exactly 3, hintText is visible and all 3 are kept.
                        if (searchNewResultAllBean.data.doctorList.size() < 3) {
                            getBinding().hintText.setVisibility(View.GONE);
                        } else {

                            getBinding().hintText.setVisibility(View.VISIBLE);

                            // 医生最多展示3条
                            searchNewResultAllBean.data.doctorList = searchNewResultAllBean.data.doctorList.subList(0, 3);
                        }
                        // The current keyword is set on the adapter along with the doctor list.
                        docAdapter.setKeyword(viewModel.hintText.getValue()).setNewData(searchNewResultAllBean.data.doctorList);
                    }
                }

                // Only page 1 with both lists empty counts as an empty result; a later page with
                // no cases still goes to setPageDataWithSize.
                if (SearchNewResultAllFragment.this.pageIndex == 1 &&
                        ArrayUtils.isEmpty(searchNewResultAllBean.data.doctorList)
                        && ArrayUtils.isEmpty(searchNewResultAllBean.data.caseList)) {
                    showEmptyView();
                } else {
                    StateViewUtils.showContent(getBinding().coordinatorLayout);
                    // Paging on the refresh layout follows caseList alone, with 20 as the size
                    // argument, so the doctor count does not affect it.
                    PageUtils.setPageDataWithSize(getBinding().refreshLayout,caseAdapter, SearchNewResultAllFragment.this.pageIndex, 20, searchNewResultAllBean.data.caseList,true);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void loadCasePage(CaseNotePublishAdapter adapter, FragmentSearchNewResultEmptyCaseBinding binding, int pageIndex) {
        // Overwrites the same pageIndex the search loader uses; the callback below reads it back.
        this.pageIndex = pageIndex;
        FansRequestUtil.getApi().getCaseList(PageUtils.buildPageParams(this.pageIndex)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<PublishBean>() {
            @Override
            protected void onSuccess(@NotNull PublishBean publishBean) {
                // A missing data object becomes a null records list instead of being dereferenced.
                PageUtils.setPageDataWithSize(binding.refreshLayout,adapter, SearchNewResultAllFragment.this.pageIndex, 20, publishBean.data == null ? null : publishBean.data.records, true);
            }
        });
    }
}
