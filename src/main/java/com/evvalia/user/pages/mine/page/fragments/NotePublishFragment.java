/*
 * Shows one user's notes in a two-column staggered grid, page by page, for one of two tabs picked
 * by position. The arguments read in initEvents (position, type, user id and count data) drive two
 * things: initViews, which builds the adapter, the empty view and an optional horizontal header of
 * top notes, and loadPage, which requests one category from the server and hands each result to
 * PageUtils. Pull-to-refresh is off, so only load-more advances the shared page counter, and
 * onResume reloads whatever page is current.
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evvalia.api.bean.user.cases.PublishBean;
import com.evvalia.api.bean.user.mine.PublishCountBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.mine.adapter.NoteHeaderAdapter;
import com.evvalia.user.pages.mine.adapter.NotePublishAdapter;

import org.jetbrains.annotations.NotNull;

public class NotePublishFragment extends BaseFragment {

    public static final String POSITION_KEY = "position";
    public static final String FANS_ID_KEY = "fansId";
    public static final String TYPE_KEY = "type";
    public static final String DATA_KEY = "data";
    @BindView(R.id.rv_note_publish)
    RecyclerView rvNotePublish;
    @BindView(R.id.refresh)
    MyRefreshLayout refresh;
    NotePublishAdapter adapter;
    NoteHeaderAdapter headerAdapter;
    int position;
    String fansId;
    String type;
    PublishCountBean.DataBean countData;
    /**
     * Last requested page, starting at 1; the load-more listener increments it before each
     * request, and the success callback reads it back.
     */
    private int page = 1;

    /**
     * Needs adapter already created and countData holding at least one case, so initViews calls it
     * only after both checks.
     */
    private void addTopCaseHeader() {
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.layout_note_header, null);
        RecyclerView list = header.findViewById(R.id.rv_top_case);
        headerAdapter = new NoteHeaderAdapter(getActivity());
        list.setAdapter(headerAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list.setLayoutManager(manager);
        adapter.addHeaderView(header);
        headerAdapter.setNewData(countData.caseList);
    }

    @Override
    protected void initData() {
        loadPage(page);
    }

    @Override
    protected void initEvents() {
        // Without arguments the fields keep their defaults: position 0 and a null type, user id
        // and count data.
        if (bundle != null) {
            position = bundle.getInt(POSITION_KEY);
            type = bundle.getString(TYPE_KEY);
            fansId = bundle.getString(FANS_ID_KEY);
            countData = (PublishCountBean.DataBean) bundle.getSerializable(DATA_KEY);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume while the user-visible hint is set requests the current page again, for
        // example page 3 after two load-mores.
        if (getUserVisibleHint()) {
            loadPage(page);
        }
    }

    @Override
    protected void initViews(View v) {
        if (bundle != null) {
            // Tags the root view with the tab index read from the arguments.
            v.setTag(position);
        }
        adapter = new NotePublishAdapter(getActivity());
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvNotePublish.setLayoutManager(manager);
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_attention_list, null);
        TextView mEmptyText = empty.findViewById(R.id.tv_empty);
        ImageView imgEmpty = empty.findViewById(R.id.iv_empty);
        mEmptyText.setText("还没发布过笔记呢…");
        imgEmpty.setImageResource(R.drawable.ic_empty_list_case_patient);
        empty.findViewById(R.id.tv_go).setVisibility(View.GONE);
        adapter.setEmptyView(empty);
        rvNotePublish.setAdapter(adapter);
        // The top-note header appears only on tab 0 with a non-empty type and at least one case in
        // countData.
        if (!TextUtils.isEmpty(type) && position == 0) {
            if (countData != null) {
                if (countData.caseList != null && countData.caseList.size() > 0) {
                    //置顶笔记模块
                    addTopCaseHeader();
                }
            }
        }
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment: starting from page 1 this requests page 2, and the field already
                // holds 2 when the callback fills the list.
                loadPage(++page);
            }
        });
    }

    private void loadPage(int page) {
        JsonObjectUtils json = null;
        // Tab 0 asks for category "1" and tab 1 for category "2"; both send an empty caseId and 20
        // items per page.
        if (position == 0) {
            json = JsonObjectUtils.newPut("userId", fansId).put("caseId", "").put("category", "1").put("pageNum", page).put("pageSize", 20);
        } else if (position == 1) {
            json = JsonObjectUtils.newPut("userId", fansId).put("caseId", "").put("category", "2").put("pageNum", page).put("pageSize", 20);
        }
        FansRequestUtil.getInstance().getNoteList(json).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<PublishBean>() {
            @Override
            protected void onSuccess(@NotNull PublishBean bean) {
                if (bean.data != null) {
                    // Passes the field rather than the parameter, so both name the page just
                    // requested; a null data body leaves the list unchanged.
                    PageUtils.fillPageWithSize(refresh, adapter, NotePublishFragment.this.page, 20, bean.data.records, true);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note_publish;
    }
}
