/*
 * Paged list of face-score records, 20 per page, loaded on entry and extended by load-more;
 * pull-to-refresh is turned off. loadRecords sends the page number and size, and on a result whose
 * total is above 0 stores the page number and hands the records to PageUtils.setPageData, which
 * receives the refresh layout, adapter, page and size; otherwise it shows an empty state. Because
 * pageNum changes only on such a result, a failed load-more asks for the same next page again.
 */
package com.evvalia.user.pages.wallet.page;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evvalia.api.bean.user.wallet.FaceScoreRecordsBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.wallet.adapter.FaceScoreRecordsAdapter;

import org.jetbrains.annotations.NotNull;

public class FaceScoreRecordsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_records)
    RecyclerView rvRecords;
    @BindView(R.id.refresh)
    MyRefreshLayout refresh;

    FaceScoreRecordsAdapter adapter;
    /**
     * Starts at 0, so the first request asks for page 0; each load-more asks for the next page
     * and raises it by one once that request succeeds.
     */
    int pageNum;


    /**
     * The page to fetch comes in as a parameter; the field is updated only inside the success
     * branch.
     */
    private void loadRecords(final int pageNum) {
        // Request body with keys pageNum and pageSize; the size 20 here must match the 20 passed
        // to setPageData below.
        JsonObjectUtils objectUtils = JsonObjectUtils.newPut("pageNum", pageNum)
                .put("pageSize", 20);
        FansRequestUtil.getApi()
                .getFaceScoreRecords(objectUtils)
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        new BaseObserver<FaceScoreRecordsBean>() {
                            @Override
                            protected void onSuccess(@NotNull FaceScoreRecordsBean faceScoreRecordsBean) {
                                FaceScoreRecordsBean.DataBean data = faceScoreRecordsBean.data;
                                // Missing data or a total of 0 shows the empty-state view in place
                                // of the list, whichever page was asked for.
                                if (data != null && data.total > 0) {
                                    // Reads the field rather than the parameter; both hold the
                                    // same value because the field is set from the parameter
                                    // just below.
                                    FaceScoreRecordsActivity.this.pageNum = pageNum;
                                    PageUtils.setPageData(refresh, adapter, FaceScoreRecordsActivity.this.pageNum, 20, data.records, true);
                                } else {
                                    StateViewUtils.showEmpty(refresh, R.drawable.ic_empty_list_log, "还没有明细…");
                                }
                            }
                        }
                );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activiy_face_score_records;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).init();
        adapter = new FaceScoreRecordsAdapter(this);
        rvRecords.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvRecords.setLayoutManager(manager);
        // With refresh off, the only requests after the first come from load-more.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last loaded one: after page 0 this requests page 1,
                // and the field becomes 1 only once that response has a total above 0.
                loadRecords(pageNum + 1);
            }
        });
        // First request uses the field's starting value of 0.
        loadRecords(pageNum);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
