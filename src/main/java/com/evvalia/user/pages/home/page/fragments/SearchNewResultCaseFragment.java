/*
 * Shows the case-note search tab, with sort and time filters over a paged list from searchCases.
 * Each of the two RadioGroup items opens a drop-down picker. A choice stores its index in sortType
 * or timeType, relabels the tapped button and reloads from page 1. Requests send both indices plus
 * one, along with the keyword from the shared SearchNewViewModel; hintText changes also restart at
 * page 1. An empty first page shows a recommended case list paged through getCaseList, and both
 * loaders share the pageIndex field.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.LayoutInflater;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.user.cases.PublishBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.FragmentSearchNewResultCaseBinding;
import com.evvalia.user.databinding.FragmentSearchNewResultEmptyCaseBinding;
import com.evvalia.user.pages.cases.adapter.CaseNotePublishAdapter;
import com.evvalia.user.pages.home.viewmodel.SearchNewViewModel;
import com.evvalia.user.widgets.dialog.DropDownListPopupWindow;

import org.jetbrains.annotations.NotNull;

public class SearchNewResultCaseFragment extends BaseBindingFragment<FragmentSearchNewResultCaseBinding> {

    /**
     * Page last requested by either loader; the callbacks read it back to tell the first page from
     * later ones.
     */
    private int pageIndex;
    private SearchNewViewModel viewModel;
    // 排序方式在下拉列表中的下标，0-最新发布，1-最多点赞，请求时加1
    private int sortType = 1;
    // 时间类型，0-不限时间，1-一周内，2-一月内，3-半年内，默认为不限
    private int timeType = 0;

    /**
     * Adapter for the search results; the empty view builds its own.
     */
    private CaseNotePublishAdapter caseAdapter;

    private void initFilterListeners() {
        // A checked button turns the main color with an up arrow, and an unchecked one turns gray
        // with a down arrow.
        getBinding().radioGroup.setOnItemCheckChangedListener((button, index) -> {
            if (button.isChecked()) {
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_main));
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_top_green_12, 0);
            } else {
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_bottom_gray_12, 0);
            }
        });

        getBinding().radioGroup.setOnItemClickListener((button, index) -> {
            // Index 0 is the sort filter; any other index opens the time filter.
            if (index == 0) {
                // The popup opens on the current sortType, and the picked index is stored as is; 1
                // is added only when the request is built.
                new DropDownListPopupWindow(getActivity(), new String[] {"最新发布","最多点赞"}, sortType, (window, selected, text) -> {
                    // Example: picking the second entry gives selected 1, so sortType becomes 1
                    // and the request sends sortType 2.
                    sortType = selected;
                    ((RadioButton) getBinding().radioGroup.getRadioButtonList().get(0)).setText(text);
                    loadSearchResults(1);
                }).showAsDropDown(getBinding().radioGroup);
            } else {
                new DropDownListPopupWindow(getActivity(), new String[] {"不限","一周内","一月内","半年内"}, timeType, (window, selected, text) -> {
                    // Example: picking the third time option stores 2, and the request sends
                    // timeType 3.
                    timeType = selected;
                    ((RadioButton) getBinding().radioGroup.getRadioButtonList().get(1)).setText(text);
                    loadSearchResults(1);
                }).showAsDropDown(getBinding().radioGroup);
            }
        });
    }


    // 搜索无结果时，展示推荐笔记列表
    @SuppressWarnings("unchecked")
    private void showEmptyView() {
        // The state view sits on emptyLayout; showContent on the same layout later brings the
        // results back.
        StateViewUtils stateViewUtils = StateViewUtils.with(getBinding().emptyLayout).reset();
        FragmentSearchNewResultEmptyCaseBinding emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_search_new_result_empty_case, stateViewUtils.getContainer(), false);
        stateViewUtils.setStateView(emptyBinding.getRoot());
        stateViewUtils.show();

        // A new adapter on each call, held by the empty view; it shadows the caseAdapter field.
        CaseNotePublishAdapter caseAdapter = new CaseNotePublishAdapter(getActivity());
        emptyBinding.recyclerView.setAdapter(caseAdapter);

        emptyBinding.refreshLayout.setEnableRefresh(false);
        // Load-more continues from the shared pageIndex, which loadCasePage updates.
        emptyBinding.refreshLayout.setOnLoadMoreListener(layout -> loadCasePage(caseAdapter,emptyBinding, pageIndex + 1));
        loadCasePage(caseAdapter,emptyBinding, 1);
    }


    @Override
    @SuppressWarnings("all")
    protected void initView() {
        viewModel = new ViewModelProvider(getActivity()).get(SearchNewViewModel.class);
        viewModel.hintText.observe(this, s -> {
            // Each hintText change reloads from page 1, but only while viewModel.selectedIndex is
            // 2.
            if (viewModel.selectedIndex == 2) loadSearchResults(1);
        });

        getBinding().refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is off; load-more requests the page after the last one.
        getBinding().refreshLayout.setOnLoadMoreListener(layout -> loadSearchResults(pageIndex + 1));

        caseAdapter = new CaseNotePublishAdapter(getActivity());
        getBinding().caseList.setAdapter(caseAdapter);

        initFilterListeners();
    }

    private void loadSearchResults(int pageIndex) {
        // Stored first so the callback, which reads the field, knows which page answered.
        this.pageIndex = pageIndex;
        JsonObjectUtils params = PageUtils.buildPageParams(pageIndex)
                .put("keyword", viewModel.hintText.getValue())
                .put("searchType", 2)
                .put("sortType",sortType + 1)
                .put("timeType",timeType + 1);

        FansRequestUtil.getApi().searchCases(params).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<PublishBean>() {
            @Override
            protected void onSuccess(@NotNull PublishBean publishBean) {
                // If data is missing on a later page, this finishes the load-more and updates the
                // paging state with the list untouched.
                if (publishBean.data == null) {
                    // With no data on page 1, the recommendation list replaces the results.
                    if (SearchNewResultCaseFragment.this.pageIndex == 1) {
                        showEmptyView();
                    } else {
                        getBinding().refreshLayout.finishRefresh().finishLoadMore();
                        getBinding().refreshLayout.setEnableLoadMore(PageUtils.canLoadMore(SearchNewResultCaseFragment.this.pageIndex, null));
                    }
                    return;
                }

                // Empty records on page 1 switch to the recommendation list; otherwise the results
                // view is restored and the page is applied.
                if (PageUtils.isFirstPageEmpty(SearchNewResultCaseFragment.this.pageIndex, publishBean.data.records)) {
                    showEmptyView();
                } else {
                    StateViewUtils.showContent(getBinding().emptyLayout);
                    // Records are applied with 20 as the size argument.
                    PageUtils.setPageDataWithSize(getBinding().refreshLayout,caseAdapter, SearchNewResultCaseFragment.this.pageIndex, 20, publishBean.data.records,true);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void loadCasePage(CaseNotePublishAdapter adapter, FragmentSearchNewResultEmptyCaseBinding binding, int pageIndex) {
        // Overwrites the same pageIndex the search loader uses; the callback reads it back.
        this.pageIndex = pageIndex;
        FansRequestUtil.getApi().getCaseList(PageUtils.buildPageParams(this.pageIndex)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<PublishBean>() {
            @Override
            protected void onSuccess(@NotNull PublishBean publishBean) {
                // A missing data object becomes a null records list instead of being dereferenced.
                PageUtils.setPageDataWithSize(binding.refreshLayout,adapter, SearchNewResultCaseFragment.this.pageIndex, 20, publishBean.data == null ? null : publishBean.data.records, true);
            }
        });
    }
}
