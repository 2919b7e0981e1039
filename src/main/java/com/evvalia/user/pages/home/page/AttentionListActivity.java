/*
 * Lists the accounts a user follows, with the user given by the user_id intent extra. initParams
 * reads the id. initData chooses the title and the FansAdapter mode by comparing that id with the
 * logged-in user's id, and wires load-more to request the next page. onResume restarts paging at
 * page 1 every time. Non-empty results go to PageUtils.handlePageData with the current page
 * number; empty results either end load-more or show the empty view.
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

public class AttentionListActivity extends BaseActivity {

    @BindView(R.id.rv_fans)
    RecyclerView rvFans;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Intent extra key for the id of the user whose follow list is shown.
     */
    public static final String USER_ID_KEY = "user_id";

    FansAdapter adapter;

    /**
     * Page last requested. onResume sets it to 1 and load-more pre-increments it, so the first
     * load-more after a resume asks for page 2.
     */
    int pageNum = 1;

    String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fans_list;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // TextUtils.equals also treats two nulls as equal. When the ids match, the list counts as
        // the viewer's own, and true is passed to FansAdapter.
        if (TextUtils.equals(userId, UserInfoUtils.getUserId())) {
            actionBar.setActionBarTitleText("我的关注");
            adapter = new FansAdapter(this, true);
        } else {
            actionBar.setActionBarTitleText("TA的关注");
            adapter = new FansAdapter(this, false);
        }
        LinearLayoutManager manger = new LinearLayoutManager(this);
        rvFans.setLayoutManager(manger);
        rvFans.setAdapter(adapter);
        // Pull-to-refresh is off; reloading happens in onResume instead.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadAttentionList(++pageNum);
            }
        });
    }

    @Override
    protected void initParams() {
        userId = getIntent().getStringExtra(USER_ID_KEY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1.
        pageNum = 1;
        refresh.resetNoMoreData();
        loadAttentionList(pageNum);
    }

    /**
     * The parameter shadows the field: the request sends the parameter, while the callback reads
     * the field through AttentionListActivity.this.
     */
    private void loadAttentionList(int pageNum) {
        // pageSize goes out as the string "500", while pageNum goes out as an int.
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("userId", userId)
                .put("pageNum", pageNum)
                .put("pageSize", "500");
        FansRequestUtil
                .getInstance()
                .getAttentionList(jsonObjectUtils)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<AttentionListBean>() {
                    @Override
                    protected void onSuccess(@NotNull AttentionListBean attentionListBean) {
                        // A null response, null data, null records or an empty records list all
                        // fall through to the else branch.
                        if (attentionListBean != null && attentionListBean.data != null && attentionListBean.data.records != null && attentionListBean.data.records.size() > 0) {
                            PageUtils.handlePageData(refresh, adapter, AttentionListActivity.this.pageNum, attentionListBean.data.records);
                        } else {
                            // An empty or missing record list shows the empty view on the first
                            // page; on later pages it only ends load-more.
                            if (AttentionListActivity.this.pageNum > 1) {
                                refresh.finishLoadMoreWithNoMoreData();
                            } else {
                                StateViewUtils.showEmptyView(refresh, R.drawable.ic_empty_list_flow, "还没有关注任何人呢…");
                            }
                        }
                    }
                });
    }
}
