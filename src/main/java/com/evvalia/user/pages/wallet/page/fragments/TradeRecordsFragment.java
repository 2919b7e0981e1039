/*
 * Shows one paged, pull-to-refresh list of wallet trade records for the type given in the fragment
 * arguments. initEvents reads the type, initViews wires the adapter and the refresh and load-more
 * gestures, and initData asks for page 1. Every request goes through loadRecords, which sends the
 * page and type to the API. On success it either shows the empty state or hands the page to
 * PageUtils with its number. The type must be read before loadRecords first runs, since each
 * request carries it.
 */
package com.evvalia.user.pages.wallet.page.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.user.wallet.TradeListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.wallet.adapter.TradeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * One page of the trade records: argument "position" 0 all, 1 income, 2 expense (sent as type).
 */
public class TradeRecordsFragment extends BaseFragment {

    @BindView(R.id.refresh)
    MyRefreshLayout refresh;
    @BindView(R.id.rv_records)
    RecyclerView rvRecords;

    private TradeAdapter adapter;
    private int type;
    /**
     * Number of the last page that loaded successfully. Load-more asks for the next one, so after
     * page 3 it requests page 4.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_records;
    }

    @Override
    protected void initEvents() {
        if (arguments != null) {
            // Without arguments, type stays 0 and the list asks for all records.
            type = arguments.getInt("position");
        }
    }

    @Override
    protected void initViews(View view) {
        adapter = new TradeAdapter(getActivity());
        rvRecords.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecords.setAdapter(adapter);
        // Refresh always starts again from page 1, however far the list had been paged.
        refresh.setOnRefreshListener(refreshLayout -> loadRecords(1));
        refresh.setOnLoadMoreListener(refreshLayout -> loadRecords(pageNum + 1));
    }

    @Override
    protected void initData() {
        loadRecords(1);
    }

    private void loadRecords(int page) {
        FansRequestUtil.getApi()
                .getTradeRecords(PageUtils.pageParams(page).put("type", type))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<TradeListBean>() {
                    @Override
                    protected void onSuccess(@NotNull TradeListBean bean) {
                        // pageNum moves only on success, so a failed load-more asks for the same
                        // page again next time.
                        pageNum = page;
                        // A null data block counts as empty on any page. Otherwise PageUtils
                        // judges emptiness from the page number and its records.
                        if (bean.data == null || PageUtils.isEmptyPage(page, bean.data.records)) {
                            StateViewUtils.showEmpty(refresh, R.drawable.ic_empty_list_log, "还没有明细…");
                        } else {
                            StateViewUtils.showContent(refresh);
                            PageUtils.setPageData(refresh, adapter, page, bean.data.records);
                        }
                    }
                });
    }
}
