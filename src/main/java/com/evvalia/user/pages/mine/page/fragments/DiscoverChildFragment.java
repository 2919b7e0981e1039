/*
 * Shows one tab of discover notes in a two-column staggered grid, 20 per page, loading first when
 * the tab is lazily loaded and later on pull-to-refresh or load-more. initEvents reads the tab
 * position, a type text, the tag id and a count bean from the arguments; when the type allows it,
 * the bean's case list fills a horizontal header row above the notes. The position decides the
 * type value sent with each request. pageNum is shared by the refresh listener, lazy load and
 * loadPage, and the success handler reads that field rather than the requested page.
 */
package com.evvalia.user.pages.mine.page.fragments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evvalia.api.bean.user.cases.PublishBean;
import com.evvalia.api.bean.user.mine.PublishCountBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.LazyLoadFragment;
import com.evvalia.user.pages.cases.adapter.CaseNotePublishAdapter;
import com.evvalia.user.pages.mine.adapter.NoteHeaderAdapter;

import org.jetbrains.annotations.NotNull;

public class DiscoverChildFragment extends LazyLoadFragment {
    /**
     * POSITION_KEY and POSITION_ARG_KEY both hold "position", so either one reads the same
     * argument entry.
     */
    public static final String POSITION_KEY = "position";
    public static final String TYPE_KEY = "type";
    public static final String TAG_ID_KEY = "tag_id";
    public static final String DATA_KEY = "data";
    public static final String POSITION_ARG_KEY = "position";
    @BindView(R.id.rv_note_publish)
    RecyclerView rvNotePublish;
    @BindView(R.id.refresh)
    MyRefreshLayout refresh;
    int position;
    CaseNotePublishAdapter adapter;
    String type;
    String tagId;
    /**
     * Starts at 1, so the first lazy load asks for page 1.
     */
    private int pageNum = 1;//页码
    NoteHeaderAdapter headerAdapter;
    /**
     * Deserialized from the arguments; its caseList feeds the header row built in
     * addTopCaseHeader.
     */
    PublishCountBean.DataBean publishCountData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note_publish;
    }

    @Override
    protected void initEvents() {
        if (arguments != null) {
            position = arguments.getInt(POSITION_KEY);
            type = arguments.getString(TYPE_KEY);
            tagId = arguments.getString(TAG_ID_KEY);
            publishCountData = (PublishCountBean.DataBean) arguments.getSerializable(DATA_KEY);
        }
    }

    @Override
    protected void onLazyLoad() {
        // Loads whatever page the field holds at that moment, which is 1 until a listener has
        // changed it.
        loadPage(pageNum);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews(View source) {
        super.initViews(source);
        if (arguments != null) {
            // The root view's tag holds the position as a boxed Integer. It is set only when
            // arguments exist.
            source.setTag(position);
        }
        adapter = new CaseNotePublishAdapter(getActivity());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvNotePublish.setLayoutManager(layoutManager);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_attention_list, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText("还没发布过笔记呢…");
        ivEmpty.setImageResource(R.drawable.ic_empty_list_case_patient);
        emptyView.findViewById(R.id.tv_go).setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        rvNotePublish.setAdapter(adapter);
        // A null or empty type skips the header, because TextUtils.isEmpty is true for both; a
        // type containing the given text also skips it. The inner check needs a non-empty
        // caseList.
        if (!TextUtils.isEmpty(type) && !type.contains("术后心得")) {//填充头部推荐数据
            if (null != publishCountData && null != publishCountData.caseList && publishCountData.caseList.size() > 0) {
                addTopCaseHeader();
            }
        }
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field is raised before the call, so after page 1 the next load-more requests
                // page 2.
                pageNum++;
                loadPage(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1.
                pageNum = 1;
                loadPage(pageNum);
            }
        });
    }

    /**
     * Builds a horizontally scrolling list of the count bean's cases and attaches it as a header
     * of the notes adapter. The caller checks for a non-empty case list first, and the notes
     * adapter must already exist.
     */
    private void addTopCaseHeader() {
        View headerItemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_note_header, null);
        RecyclerView rvTopCase = headerItemView.findViewById(R.id.rv_top_case);
        headerAdapter = new NoteHeaderAdapter(getActivity());
        rvTopCase.setAdapter(headerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvTopCase.setLayoutManager(layoutManager);
        // The header view goes into the notes adapter before the header adapter gets its data; the
        // data only fills the inner list.
        adapter.addHeaderView(headerItemView);
        headerAdapter.setData(publishCountData.caseList);
    }

    private void loadPage(int pageNum) {
        JsonObjectUtils jsonObjectUtils = null;
        // Position 1 sends type "2" and position 2 sends type "1"; both use the tag id and a page
        // size of 20.
        if (position == 1) {
            jsonObjectUtils = JsonObjectUtils.newPut("tagId", tagId)
                    .put("type", "2").put("pageNum", pageNum).put("pageSize", 20);
        } else if (position == 2) {
            jsonObjectUtils = JsonObjectUtils.newPut("tagId", tagId)
                    .put("type", "1").put("pageNum", pageNum).put("pageSize", 20);
        }
        FansRequestUtil.getInstance().getDiscoverNotes(jsonObjectUtils)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<PublishBean>() {
                    @Override
                    protected void onSuccess(@NotNull PublishBean publishBean) {
                        if (publishBean.data != null) {
                            // The page number passed on is the fragment's current field, not this
                            // method's parameter.
                            PageUtils.setPageData(refresh, adapter, DiscoverChildFragment.this.pageNum, 20, publishBean.data.records, true);
                        }
                    }
                });
    }

    @Override
    protected void initData() {
    }

}
