/*
 * Lists the user's orders of one type in a RecyclerView and opens the detail screen for a tapped
 * order. The tab index arrives as the "position" argument and is read in initEvents. It maps to an
 * orderType filter in the request sent on every onResume, so the list reloads whenever the
 * fragment returns to the foreground. Results come back through an OrderPayViewModel scoped to
 * this fragment alone and go into the adapter. When there are no records, the adapter shows an
 * empty view that offers a jump to the reserve tab on the home screen.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.user.order.OrderListBean;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.order.adapter.OrderListAdapter;
import com.evvalia.user.pages.order.page.OrderDetailActivity;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;
import com.evvalia.user.utils.Navigation;

public class OrderListFragment extends BaseFragment {
    @BindView(R.id.rv_fans_order_list)
    RecyclerView rvFansOrderList;

    private OrderListAdapter adapter;

    /**
     * Key under which the host passes the tab index.
     */
    public static final String ARG_POSITION = "position";

    /**
     * Tab index. It stays 0 when no arguments were given.
     */
    int position;
    @Override
    protected void initEvents() {
        // A missing bundle leaves position at 0, which requests orderType "1".
        Bundle arguments = this.arguments;
        if (arguments != null) {
            position = arguments.getInt(ARG_POSITION);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page 1 with a page size of 500 fetches up to 500 orders in one request, and no further
        // pages are loaded. Both values are sent as strings.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNum", "1");
        jsonObject.addProperty("pageSize", "500");
        // Position 0 maps to orderType "1" and position 1 to "2". Any other position sends no
        // orderType at all.
        if (position == 0) {
            jsonObject.addProperty("orderType", "1");
        } else if (position == 1) {
            jsonObject.addProperty("orderType", "2");
        }
        // Relies on orderPayViewModel having been set in initViews; if onResume ran first, this
        // call would throw a NullPointerException.
        orderPayViewModel.loadOrderList(jsonObject);
    }

    /**
     * Scoped to this fragment rather than the activity, so each tab keeps its own list and never
     * sees another tab's results.
     */
    OrderPayViewModel orderPayViewModel;

    @Override
    protected void initViews(View rootView) {
        adapter = new OrderListAdapter(getActivity());

        rvFansOrderList.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvFansOrderList.setLayoutManager(linearLayoutManager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only RecordsBean items open the detail screen, which receives the order number
                // under "order_no".
                if (adapter.getData().get(position) instanceof OrderListBean.DataBean.RecordsBean) {
                    OrderListBean.DataBean.RecordsBean recordsBean = (OrderListBean.DataBean.RecordsBean) adapter.getData().get(position);

                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", recordsBean.orderNo);
                    openActivity(OrderDetailActivity.class, bundle);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getData().get(position) instanceof OrderListBean.DataBean.RecordsBean) {
                    switch (view.getId()) {

                    }
                }
            }
        });

        orderPayViewModel = ViewModelProviders.of(this).get(OrderPayViewModel.class);
        orderPayViewModel.getOrderList().observe(this, new BaseViewModelObserver<OrderListBean>() {
            @Override
            public void onChanged(OrderListBean orderListBean) {

                // The empty view is inflated anew on every update, and its button opens the
                // reserve tab.
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_list, null);
                TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
                SuperTextView stvGo = emptyView.findViewById(R.id.stv_go);
                tvEmpty.setText("还没有订单哦…");
                stvGo.setText("立即预约");
                stvGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigation.getInstance().getRouter().openHome(getActivity(), HomeActivity.TAB_RESERVE);
                    }
                });
                adapter.setEmptyView(emptyView);
                // A null response or null data leaves the previous records in place, though the
                // empty view has already been replaced.
                if (orderListBean != null && orderListBean.data != null) {
                    // setNewData replaces the whole list. With empty records, the adapter shows
                    // the empty view set just above.
                    adapter.setNewData(orderListBean.data.records);
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }


}
