/*
 * Shows the screen after an order payment: it reads the order number from the launch extras, asks
 * OrderPayViewModel to load that order's detail, and keeps the doctor id and name from the result.
 * The body is a MultiTypeView fed with two FragmentData entries, which ItemBinderFactory turns
 * into fragments on the activity's fragment manager. One button opens a chat with the loaded
 * doctor and the other opens OrderDetailActivity for the same order number.
 */
package com.evvalia.user.pages.order.page;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.order.page.fragments.OrderPayProjectInfoFragment;
import com.evvalia.user.pages.order.page.fragments.OrderPayStatusFragment;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.widgets.EvvaliaActionBar;

import java.util.ArrayList;
import java.util.List;

public class OrderPaySuccessActivity extends BaseActivity {
    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.rv_order_pay_result)
    MultiTypeView rvOrderPayResult;

    @BindView(R.id.tv_watch_order)
    SuperTextView tvWatchOrder;
    MultiTypeAdapter adapter;

    /**
     * Extra key under which callers pass the order number; onViewClicked forwards the number under
     * the literal key "order_no", which has the same text.
     */
    public static final String ORDER_NO_KEY = "order_no";
    String orderNo;
    OrderPayViewModel viewModel;
    /**
     * docId and doctorName stay null until the order detail arrives and are filled only from that
     * response.
     */
    String docId;
    String doctorName;

    @BindView(R.id.tv_consult_doctor)
    SuperTextView tvConsultDoctor;

    /**
     * One handler serves both buttons, and the view id picks the action; the binding class
     * attaches it to both views.
     */
    @OnClick({R.id.tv_consult_doctor, R.id.tv_watch_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_consult_doctor:
                Navigation.getInstance().getRouter().openChat(this, docId);
                break;
            case R.id.tv_watch_order:
                Bundle bundle = new Bundle();
                bundle.putString("order_no", orderNo);
                startActivityWithBundle(OrderDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_pay_success;
    }

    @Override
    protected void initParams() {
        // Extras are optional: with no intent or no bundle orderNo stays null, and the detail
        // request in initViews is still sent with that value.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                orderNo = bundle.getString(ORDER_NO_KEY);
            }
        }
    }

    @Override
    protected void initViews() {
        viewModel = ViewModelProviders.of(this).get(OrderPayViewModel.class);
        // The observer is registered before loadOrderDetail is called so this request's result is
        // caught; a null bean or null data leaves docId and doctorName unchanged.
        viewModel.getOrderDetail().observe(this, new BaseViewModelObserver<OrderDetailBean>() {

            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {
                OrderDetailBean.DataBean data;
                if (orderDetailBean != null && (data = orderDetailBean.data) != null) {
                    docId = data.docId;
                    doctorName = data.doctorName;
                }
            }
        });
        JsonObject params = new JsonObject();
        params.addProperty("orderNo", orderNo);
        viewModel.loadOrderDetail(params);
    }

    @Override
    protected void initData() {
        initListAdapter();
    }

    private void initListAdapter() {
        //注册多布局adapter
        ItemBinderFactory binderFactory = new ItemBinderFactory(getSupportFragmentManager());
        adapter = new MultiTypeAdapter(buildFragmentList(), binderFactory);
        rvOrderPayResult.setAdapter(adapter);
    }

    /**
     * List order is screen order, status fragment first and project info second; the status
     * fragment receives a "status" argument of false.
     */
    private List<Object> buildFragmentList() {
        List<Object> list = new ArrayList<>();
        FragmentData fragmentData;
        fragmentData = new FragmentData(OrderPayStatusFragment.class)
                .put("status", false);
        list.add(fragmentData);
        fragmentData = new FragmentData(OrderPayProjectInfoFragment.class);
        list.add(fragmentData);
        return list;
    }
}
