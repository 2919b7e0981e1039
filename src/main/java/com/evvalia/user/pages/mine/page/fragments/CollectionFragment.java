/*
 * Shows a label's notes in a two-column staggered grid, loaded page by page from the label-notes
 * request and requested again when the sort choice changes. initEvents reads the tag id and label
 * name from the arguments. initViews builds the adapter and empty view, wires load-more and the
 * sort group, then asks for page 1. pageNum and sortType are shared by the listeners and loadPage,
 * and each reply is checked against them so that a reply for a page or sort that has since changed
 * is dropped.
 */
package com.evvalia.user.pages.mine.page.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evvalia.api.bean.user.cases.PublishBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.cases.adapter.CaseNotePublishAdapter;

import org.jetbrains.annotations.NotNull;

public class CollectionFragment extends BaseFragment {
    @BindView(R.id.rv_note_publish)
    RecyclerView rvNotePublish;
    @BindView(R.id.refresh)
    MyRefreshLayout refresh;
    @BindView(R.id.rg_sort)
    MyRadioGroup rgSort;
    /**
     * Argument keys for the tag id and label name that are read in initEvents and sent with every
     * page request.
     */
    public static final String TAG_ID_KEY = "tag_id";
    public static final String LABEL_NAME_KEY = "label_name";
    String tagId;
    String labelName;
    CaseNotePublishAdapter adapter;
    /**
     * Page last requested: set to 1 in initViews, raised by one on each load-more, and reset to 1
     * on a sort change.
     */
    int pageNum;
    /**
     * Sort code sent to the server, computed as checkIndex + 1, so the default of 1 matches the
     * group's first button.
     */
    int sortType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initEvents() {
        // When there are no arguments, tagId and labelName stay null and are passed to the request
        // like that.
        Bundle arguments = this.arguments;
        if (arguments != null) {
            tagId = arguments.getString(TAG_ID_KEY);
            labelName = this.arguments.getString(LABEL_NAME_KEY);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        adapter = new CaseNotePublishAdapter(getActivity());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvNotePublish.setLayoutManager(layoutManager);

        // The empty view is inflated without a parent and given to the adapter, which shows it
        // while the list is empty; its go button is hidden.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_attention_list, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText("还没发布过笔记呢…");
        ivEmpty.setImageResource(R.drawable.ic_empty_list_case_patient);
        emptyView.findViewById(R.id.tv_go).setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        rvNotePublish.setAdapter(adapter);
        // Pull-to-refresh is disabled, so the list only grows through load-more and only restarts
        // through a sort change.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field is raised before the call, so after page 1 the first load-more
                // requests page 2.
                pageNum++;
                loadPage(pageNum);
            }
        });

        rgSort.setOnItemCheckChangedListener(new MyRadioGroup.OnItemListener() {
            @Override
            public void onItemChecked(RadioButton radioButton, int checkIndex) {
                // Only a button that is now checked starts a reload.
                if (radioButton.isChecked()) {
                    // Example: index 0 gives sort 1 and index 2 gives sort 3.
                    sortType = checkIndex + 1;
                    // The page resets to 1 so that the new order loads from its first page.
                    pageNum = 1;
                    loadPage(pageNum);
                }
            }
        });

        // The first load runs only after both listeners are wired.
        pageNum = 1;
        loadPage(pageNum);
    }

    private void loadPage(final int pageNum) {
        // The parameter pageNum shadows the field, and the sort is copied here so that onSuccess
        // can compare both against the values current when the reply arrives.
        final int requestSort = sortType;
        // pageSize goes out as the string "500", while setPageData receives the number 500 as its
        // page size.
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("tagId", tagId)
                .put("labelName", labelName).put("sort", sortType).put("pageNum", pageNum).put("pageSize", "500");
        FansRequestUtil.getInstance().getLabelNotes(jsonObjectUtils)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<PublishBean>() {
                    @Override
                    protected void onSuccess(@NotNull PublishBean publishBean) {
                        PublishBean.DataBean dataBean = publishBean.data;
                        // Example: page 2 is in flight with sort 1 when the user picks the second
                        // button, so the fields become page 1 and sort 2; the reply for page 2
                        // with sort 1 fails this check and is ignored.
                        if (dataBean != null && pageNum == CollectionFragment.this.pageNum && requestSort == sortType) {
                            // Only a response for the page and sort that are still current is
                            // applied; it passes the page it was requested for. A response
                            // without data leaves the list unchanged.
                            PageUtils.setPageData(refresh, adapter, pageNum, 500, dataBean.records, true);
                        }
                    }
                });
    }
}
