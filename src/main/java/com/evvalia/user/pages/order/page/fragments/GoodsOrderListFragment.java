/*
 * Lists the user's goods orders in a vertical RecyclerView. The adapter and layout manager are set
 * up once when the views are created, and every onResume fetches the list again, so returning to
 * this screen shows the current orders. Each successful response installs a fresh empty-state view
 * on the adapter and then hands it the records.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.order.GoodsOrderListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.order.adapter.GoodsOrderListAdapter;

import org.jetbrains.annotations.NotNull;

public class GoodsOrderListFragment extends BaseFragment {

    /**
     * Bundle key for the integer read in initEvents.
     */
    public static final String POSITION = "position";

    /**
     * Stays 0 when no bundle is passed, and Bundle.getInt also returns 0 for a missing key.
     */
    int position;
    @BindView(R.id.rv_fans_order_list)
    RecyclerView rvFansOrderList;

    private GoodsOrderListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initViews(View mainView) {
        adapter = new GoodsOrderListAdapter(getActivity());
        rvFansOrderList.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvFansOrderList.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        Bundle bundle = this.bundle;
        if (bundle != null) {
            position = bundle.getInt(POSITION);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks for the first page with a page size of 500 in one call, so at most 500 orders are
        // shown and no further pages are requested.
        FansRequestUtil.getInstance().getGoodsOrderList(JsonObjectUtils.newPut("pageNum", 1).put("pageSize", 500))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<GoodsOrderListBean>() {
                    @Override
                    protected void onSuccess(@NotNull GoodsOrderListBean listBean) {
                        // The empty view is inflated on each success, with its text set and its go
                        // button hidden, before the adapter gets a records list that may be empty.
                        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_list, null);
                        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
                        SuperTextView stvGo = emptyView.findViewById(R.id.stv_go);
                        tvEmpty.setText("还没有订单哦…");
                        stvGo.setVisibility(View.GONE);
                        adapter.setEmptyView(emptyView);
                        adapter.setData(listBean.data.records);
                    }
                });
    }

}
