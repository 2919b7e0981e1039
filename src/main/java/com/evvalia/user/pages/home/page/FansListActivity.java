/*
 * Lists the followers of the user whose id comes from the intent. The title and the flag given to
 * FansAdapter depend on whether that id is the logged-in user's. Each resume reloads from page 1.
 * Load-more requests later pages. The pageNum field is shared between onResume, the load-more
 * listener and the response handler.
 */
package com.evvalia.user.pages.home.page;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evvalia.api.bean.user.home.AttentionListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.home.adapter.FansAdapter;
import com.evvalia.user.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 粉丝列表
 */
public class FansListActivity extends BaseActivity {

    public final static String KEY_USER_ID = "user_id";

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_fans)
    RecyclerView rvFans;

    String userId;
    FansAdapter adapter;
    /**
     * The page most recently requested. The response handler reads this field rather than the
     * request's argument, so its branches depend on the latest request.
     */
    int pageNum = 1;

    @Override
    protected void initParams() {
        // Null if the extra is absent.
        userId = getIntent().getStringExtra(KEY_USER_ID);
    }

    /**
     * Every resume reloads from page 1. This relies on adapter having been created in initData
     * before the first resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        // Needed after a previous pass hit the end of the list. Without it, load-more would stay
        // disabled after returning to this screen.
        refresh.resetNoMoreData();
        loadFans(pageNum);
    }

    /**
     * The parameter shadows the field. The request sends the parameter, while the response
     * branches check FansListActivity.this.pageNum.
     */
    private void loadFans(int pageNum) {
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("userId", userId)
                .put("pageNum", pageNum)
                .put("pageSize", "500");
        FansRequestUtil.getService().getFansList(jsonObjectUtils).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<AttentionListBean>() {
            @Override
            protected void onSuccess(@NotNull AttentionListBean attentionListBean) {
                // A later page without records finishes load-more; a first page without records
                // takes the empty-state branch.
                if (attentionListBean != null && attentionListBean.data != null && attentionListBean.data.records != null &&
                        attentionListBean.data.records.size() > 0) {
                    PageUtils.setPageData(refresh, adapter, FansListActivity.this.pageNum, attentionListBean.data.records);
                } else if (FansListActivity.this.pageNum > 1) {
                    // For example, after page 1, load-more asks for page 2. If it comes back
                    // empty, this marks the list finished until the next onResume.
                    refresh.finishLoadMoreWithNoMoreData();
                } else {
                    StateViewUtils.showEmptyView(refresh, R.drawable.ic_empty_list_fans, "还没有粉丝哦…多多互动积攒人气吧~");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fans_list;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvFans.setLayoutManager(linearLayoutManager);
        // TextUtils.equals counts two nulls as equal, so a missing extra matches when getUserId
        // also returns null.
        if (TextUtils.equals(userId, UserInfoUtils.getUserId())) {
            actionBar.setActionBarTitleText("我的粉丝");
            adapter = new FansAdapter(this, true);
        } else {
            actionBar.setActionBarTitleText("TA的粉丝");
            adapter = new FansAdapter(this, false);
        }

        rvFans.setAdapter(adapter);
        // Pull-to-refresh is off. onResume is the only way to reload from page 1.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment updates the field before the request starts, so the response
                // handler sees the new page, for example 2 on the first load-more.
                loadFans(++pageNum);
            }
        });
    }

}
