/*
 * Home feed of followed content. initData loads page 1 of the attention feed; if it has records,
 * the list uses AttentionAdapter. Otherwise the list switches to RecommendAttentionAdapter, which
 * has a header, and loads recommended accounts instead. hasAttention and the shared pageNo field
 * decide which API the pull-to-refresh and load-more callbacks call. initEvents reads position and
 * type from the fragment arguments.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evvalia.api.bean.user.home.HomeAttentionListBean;
import com.evvalia.api.bean.user.home.RecommendHomeAttentionListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.home.adapter.AttentionAdapter;
import com.evvalia.user.pages.home.adapter.RecommendAttentionAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * 首页关注页
 */
public class AttentionFragment extends BaseFragment {

    @BindView(R.id.refresh)
    MyRefreshLayout refresh;

    @BindView(R.id.rv_attention)
    RecyclerView rvAttention;

    /**
     * Argument keys read in initEvents.
     */
    public static final String ARG_POSITION = "position";
    public static final String ARG_TYPE = "type";
    int position;

    String type;

    AttentionAdapter attentionAdapter;

    /**
     * Picks the data source for refresh and load-more. The only assignment sets it true, so once
     * the feed has had records it stays on the attention feed.
     */
    boolean hasAttention;
    /**
     * The page most recently requested. Load-more raises it before the call, and refresh sets it
     * back to 1.
     */
    private int pageNo = 1;

    RecommendAttentionAdapter recommendAdapter;

    @Override
    protected void initViews(View view) {
        if(arguments != null){
            // Tags the root view with the position value held at this moment.
            view.setTag(position);
        }
        attentionAdapter = new AttentionAdapter();
        recommendAdapter = new RecommendAttentionAdapter(getActivity());
        // Inflated with no parent and attached as the recommend list's header, above its rows.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_recommend_attention_list, null);
        recommendAdapter.setHeaderView(headView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvAttention.setLayoutManager(linearLayoutManager);

        //刷新回调
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(hasAttention){
                    // Pre-increment, so with pageNo at 1 this requests page 2 and leaves the field
                    // at 2.
                    loadAttention(++pageNo);
                }else{
                    loadRecommend(++pageNo);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(hasAttention){
                    // The assignment resets the field and passes 1 in one step.
                    loadAttention(pageNo = 1);
                }else{
                    loadRecommend(pageNo = 1);
                }
            }
        });

    }

    /**
     * The parameter shadows the pageNo field; the fallback below reads the field explicitly.
     */
    private void loadAttention(int pageNo) {
        FansRequestUtil.getApi().getAttentionFeed(PageUtils.getPageParams(pageNo)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<HomeAttentionListBean>() {
            @Override
            protected void onSuccess(@NotNull HomeAttentionListBean bean) {
                // A total above zero means the user follows someone, so the feed view is used.
                if(bean.data != null && bean.data.total > 0){
                    hasAttention = true;
                    // The adapter is swapped only when it differs, so later pages don't reset the
                    // list.
                    if(rvAttention.getAdapter() != attentionAdapter){
                        rvAttention.setAdapter(attentionAdapter);
                    }
                    PageUtils.setPageData(refresh, attentionAdapter, pageNo, bean.data.records);
                }else{
                    if(rvAttention.getAdapter() != recommendAdapter){
                        rvAttention.setAdapter(recommendAdapter);
                    }
                    // Falls back to recommendations at the field's current page, for example page
                    // 1 on the first load. hasAttention stays false, so later scrolling also goes
                    // to loadRecommend.
                    loadRecommend(AttentionFragment.this.pageNo);
                }

            }
        });
    }

    private void loadRecommend(int pageNo) {
        FansRequestUtil.getApi().getRecommendAttentionList(PageUtils.getPageParams(pageNo)).compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<RecommendHomeAttentionListBean>() {
                    @Override
                    protected void onSuccess(@NotNull RecommendHomeAttentionListBean bean) {
                        // A reply with no data is ignored, so the list keeps its rows.
                        if(bean.data != null){
                            PageUtils.setPageData(refresh, recommendAdapter, pageNo, bean.data.records);
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // First load, at page 1.
        loadAttention(pageNo);
    }

    @Override
    protected void initEvents() {
        if(arguments != null){
            position = arguments.getInt(ARG_POSITION);
            type = arguments.getString(ARG_TYPE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention;
    }
}
