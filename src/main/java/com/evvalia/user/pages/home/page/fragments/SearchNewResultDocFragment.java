/*
 * Shows the doctor search tab: searchNewDoctors results are paged into SearchNewDocListAdapter,
 * with the current keyword set on it. A hintText change in the shared SearchNewViewModel restarts
 * at page 1 while selectedIndex is 2, and load-more asks for pageIndex + 1. An empty first page
 * replaces the refresh layout's content with recommended doctors from getDoctorList. These are
 * shown through MyDocAdapter, which relabels each row's button to open a chat behind a login
 * check. Both loaders write the same pageIndex field, which their callbacks read back.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.common.DoctorListBean;
import com.evvalia.api.bean.common.IDocBean;
import com.evvalia.api.bean.common.NewDoctorDetailData;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterReserveDocListBinding;
import com.evvalia.user.databinding.FragmentSearchNewResultDocBinding;
import com.evvalia.user.databinding.FragmentSearchNewResultEmptyDocBinding;
import com.evvalia.user.pages.home.adapter.SearchNewDocListAdapter;
import com.evvalia.user.pages.home.viewmodel.SearchNewViewModel;
import com.evvalia.user.pages.reserve.adapter.ReserveDocListAdapter;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.utils.Navigation;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchNewResultDocFragment extends BaseBindingFragment<FragmentSearchNewResultDocBinding> {

    /**
     * Page last requested by either loader; the callbacks read it back.
     */
    private int pageIndex;
    private SearchNewViewModel viewModel;

    /**
     * Results adapter; the keyword is set on it before each non-empty page is applied.
     */
    private SearchNewDocListAdapter docAdapter = new SearchNewDocListAdapter();

    // 搜索无结果时，展示推荐医生列表
    @SuppressWarnings("unchecked")
    private void showEmptyView() {
        // The state view attaches to refreshLayout itself; showContent on the same layout later
        // brings the results back.
        StateViewUtils stateViewUtils = StateViewUtils.with(getBinding().refreshLayout).reset();
        FragmentSearchNewResultEmptyDocBinding emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_search_new_result_empty_doc, stateViewUtils.getContainer(), false);
        stateViewUtils.setStateView(emptyBinding.getRoot());
        stateViewUtils.show();

        // A new adapter on each call, held only by this empty view and its load-more listener.
        MyDocAdapter myDocAdapter = new MyDocAdapter();
        emptyBinding.recyclerView.setAdapter(myDocAdapter);

        emptyBinding.refreshLayout.setEnableRefresh(false);
        // Load-more continues from the shared pageIndex, which loadDocPage updates.
        emptyBinding.refreshLayout.setOnLoadMoreListener(layout -> loadDocPage(myDocAdapter,emptyBinding, pageIndex + 1));
        loadDocPage(myDocAdapter,emptyBinding, 1);
    }


    @Override
    @SuppressWarnings("unchecked")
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

        getBinding().recyclerView.setAdapter(docAdapter);
    }

    private void loadSearchResults(int pageIndex) {
        // Stored before the request so the callback can tell page 1 from later pages.
        this.pageIndex = pageIndex;
        JsonObjectUtils params = PageUtils.buildPageParams(pageIndex)
                .put("keyword", viewModel.hintText.getValue())
                .put("searchType", 3);

        FansRequestUtil.getApi().searchNewDoctors(params).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<NewDoctorDetailData.NewDoctorPageBean>() {
            @Override
            protected void onSuccess(@NotNull NewDoctorDetailData.NewDoctorPageBean doctorPageBean) {
                // If data is missing on a later page, this finishes the load-more and updates the
                // paging state without changing the list.
                if (doctorPageBean.data == null) {
                    // With no data on page 1, the recommendation list replaces the results.
                    if (SearchNewResultDocFragment.this.pageIndex == 1) {
                        showEmptyView();
                    } else {
                        getBinding().refreshLayout.finishRefresh().finishLoadMore();
                        getBinding().refreshLayout.setEnableLoadMore(PageUtils.canLoadMore(SearchNewResultDocFragment.this.pageIndex, null));
                    }
                    return;
                }

                // Empty records on page 1 switch to the recommended doctors; otherwise the results
                // view is restored.
                if (PageUtils.isFirstPageEmpty(SearchNewResultDocFragment.this.pageIndex, doctorPageBean.data.records)) {
                    showEmptyView();
                } else {
                    StateViewUtils.showContent(getBinding().refreshLayout);
                    docAdapter.setKeyword(viewModel.hintText.getValue());
                    // setPageData takes the adapter and page; no size argument is passed here,
                    // unlike the case loaders.
                    PageUtils.setPageData(getBinding().refreshLayout,docAdapter, SearchNewResultDocFragment.this.pageIndex,doctorPageBean.data.records);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void loadDocPage(MyDocAdapter adapter, FragmentSearchNewResultEmptyDocBinding binding, int pageIndex) {
        // Overwrites the same pageIndex the search loader uses; the callback reads it back.
        this.pageIndex = pageIndex;
        FansRequestUtil.getApi().getDoctorList(PageUtils.buildPageParams(this.pageIndex)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<DoctorListBean>() {
            @Override
            protected void onSuccess(@NotNull DoctorListBean doctorListBean) {
                // Null when the response has no data object, so canLoadMore and appendData receive
                // null instead of a dereference.
                List list = doctorListBean.data == null ? null : doctorListBean.data.records;
                // The load-more spinner is finished before load-more is re-enabled or disabled for
                // the next page.
                binding.refreshLayout.finishRefresh().finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(PageUtils.canLoadMore(SearchNewResultDocFragment.this.pageIndex, list));
                // Clear runs before append: page 1 replaces the old records, and later pages add
                // to them. In the other order, page 1's new records would be wiped.
                PageUtils.clearOnFirstPage(adapter.getDocs(), SearchNewResultDocFragment.this.pageIndex);
                PageUtils.appendData(adapter.getDocs(), list);
                // The docs list was changed directly, so the adapter needs a full refresh to
                // redraw.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Recommendation adapter: a ReserveDocListAdapter built with false, which adds chat and detail
     * click actions to rows of view type 0.
     */
    private static class MyDocAdapter extends ReserveDocListAdapter {

        MyDocAdapter() {
            super(false);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Only rows of view type 0 get the relabel and click handlers; other types keep the
            // base binding.
            if (getItemViewType(position) == 0) {
                BaseBindingViewHolder bindingHolder = (BaseBindingViewHolder) holder;
                // Maps the adapter position to an index in docs before the item is read.
                int dataPosition = getDataPosition(position);
                // Captured so both click lambdas act on this row's doctor.
                IDocBean item = docs.get(dataPosition);

                ((AdapterReserveDocListBinding) bindingHolder.getBinding()).reserveText.setText("立即咨询");
                // 咨询前需要登录
                ((AdapterReserveDocListBinding) bindingHolder.getBinding()).reserveText.setOnClickListener(v -> SingleCall.getInstance().addAction(()
                        -> Navigation.getInstance().getRouter().openChat(v.getContext(), item.getDocId())).addValid(new LoginValid(holder.itemView.getContext())).doCall());
                // Tapping the row opens the doctor detail without the login check that the chat
                // button uses.
                bindingHolder.itemView.setOnClickListener(v -> Navigation.getInstance().getRouter().openDoctorDetail(v.getContext(), item.getDocId()));
            }
        }
    }
}
