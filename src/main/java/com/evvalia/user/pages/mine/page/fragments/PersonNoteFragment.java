/*
 * Lists a user's published or liked notes in a two-column staggered grid, with the tab position
 * from the arguments choosing between them. initEvents reads the position, type, user id and a
 * list of top cases. initViews then sets the adapter, a tab-specific empty message and, if cases
 * exist, a horizontal header. loadPage calls the published-notes endpoint for tab 0 or the
 * liked-notes endpoint for tab 1, with 500 items per page. Refresh is disabled, load-more advances
 * the page field, and onResume reloads the current page.
 */
package com.evvalia.user.pages.mine.page.fragments;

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

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PersonNoteFragment extends BaseFragment {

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
     * Top cases shown in the header, taken directly from the arguments; a null or empty list means
     * no header.
     */
    List<PublishCountBean.DataBean.CaseListBean> caseList;
    private int page = 1;

    private void addTopCaseHeader() {
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.layout_note_header, null);
        RecyclerView list = header.findViewById(R.id.rv_top_case);
        headerAdapter = new NoteHeaderAdapter(getActivity());
        list.setAdapter(headerAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list.setLayoutManager(manager);
        adapter.addHeaderView(header);
        // Called only after adapter exists and caseList has at least one entry.
        headerAdapter.setNewData(caseList);
    }

    @Override
    protected void initData() {
        loadPage(page);
    }

    @Override
    protected void initEvents() {
        if (bundle != null) {
            position = bundle.getInt(POSITION_KEY);
            type = bundle.getString(TYPE_KEY);
            fansId = bundle.getString(FANS_ID_KEY);
            // Here DATA_KEY must hold a serialized list of case items, not the DataBean that
            // NotePublishFragment reads under the same key.
            caseList = (List<PublishCountBean.DataBean.CaseListBean>) bundle.getSerializable(DATA_KEY);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the visible hint is set, each resume repeats the request for the current page.
        if (getUserVisibleHint()) {
            loadPage(page);
        }
    }

    @Override
    protected void initViews(View v) {
        if (bundle != null) {
            v.setTag(position);
        }
        adapter = new NotePublishAdapter(getActivity());
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvNotePublish.setLayoutManager(manager);
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_attention_list, null);
        TextView mEmptyText = empty.findViewById(R.id.tv_empty);
        ImageView imgEmpty = empty.findViewById(R.id.iv_empty);
        // Tab 0 and every other position get different empty-list messages.
        if (position == 0) {
            mEmptyText.setText("还没发布过笔记呢...");
        } else {
            mEmptyText.setText("还没有喜欢的笔记呢...");
        }
        imgEmpty.setImageResource(R.drawable.ic_empty_list_case_patient);
        empty.findViewById(R.id.tv_go).setVisibility(View.GONE);
        adapter.setEmptyView(empty);
        rvNotePublish.setAdapter(adapter);
        // Unlike NotePublishFragment, the header depends only on the case list, not on type or
        // position.
        if (caseList != null) {
            if (caseList.size() > 0) {
                //置顶笔记模块
                addTopCaseHeader();
            }
        }
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment turns page 1 into 2 before the call, so the request and the later
                // callback agree on page 2.
                loadPage(++page);
            }
        });
    }

    private void loadPage(int page) {
        // pageSize is sent as the string "500", while the page filler is given 500 as an int, so
        // the two values must change together.
        JsonObjectUtils json = JsonObjectUtils.newPut("userId", fansId).put("pageNum", page).put("pageSize", "500");
        if (position == 0) {
            FansRequestUtil.getInstance().getPublishedNotes(json).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<PublishBean>() {
                @Override
                protected void onSuccess(@NotNull PublishBean bean) {
                    if (bean.data != null) {
                        // Passes the field page, which matches the value loadPage was called with;
                        // a null data body is ignored.
                        PageUtils.fillPageWithSize(refresh, adapter, PersonNoteFragment.this.page, 500, bean.data.records, true);
                    }
                }
            });
        } else if (position == 1) {
            FansRequestUtil.getInstance().getLikedNotes(json).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<PublishBean>() {
                @Override
                protected void onSuccess(@NotNull PublishBean bean) {
                    if (bean.data != null) {
                        PageUtils.fillPageWithSize(refresh, adapter, PersonNoteFragment.this.page, 500, bean.data.records, true);
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note_publish;
    }
}
