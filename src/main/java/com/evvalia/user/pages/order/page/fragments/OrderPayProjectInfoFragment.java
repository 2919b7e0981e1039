/*
 * Shows the project part of the order payment page from the order detail in the activity-scoped
 * OrderPayViewModel. When orderType is not 3, it fills a fixed block with the project, a fee or
 * deposit, the time, the place with map navigation and an optional project amount and consult
 * type. When orderType is 3, it hides that block and fills a MultiTypeView panel with one
 * OrderPayProjectItemFragment. That child reads the same view model on its own.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.api.utils.Type2StringUtils;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;
import com.evvalia.user.widgets.MapNavigationView;

import java.util.ArrayList;
import java.util.List;

public class OrderPayProjectInfoFragment extends BaseFragment {
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.ll_hospital)
    LinearLayout llHospital;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.mnv_map_navigation)
    MapNavigationView mnvMapNavigation;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.rv_order_pay_info_panel)
    MultiTypeView rvOrderPayInfoPanel;
    @BindView(R.id.ll_order_pay_info)
    LinearLayout llOrderPayInfo;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_pay_project_amount)
    LinearLayout llOrderPayProjectAmount;
    @BindView(R.id.tv_pay_project_amount)
    TextView tvOrderPayProjectAmount;

    @BindView(R.id.ll_pay_face_consult_type)
    LinearLayout llFaceConsultType;
    @BindView(R.id.tv_pay_face_consult_type)
    TextView tvlFaceConsultType;

    OrderPayViewModel orderPayViewModel;
    /**
     * Replaced on each type-3 update by setupPanel.
     */
    private MultiTypeAdapter<Object> panelAdapter;

    /**
     * Ignores its argument and always returns a single FragmentData for
     * OrderPayProjectItemFragment, because that fragment pulls its data from the view model
     * itself.
     */
    private List<Object> buildItems(OrderDetailBean orderDetailBean) {
        List<Object> items = new ArrayList<>();
        items.add(new FragmentData(OrderPayProjectItemFragment.class));
        return items;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {
        orderPayViewModel = ViewModelProviders.of(getActivity()).get(OrderPayViewModel.class);
        // The observer's lifecycle owner is the activity rather than this fragment.
        orderPayViewModel.getOrderDetail().observe(getActivity(), new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {
                if (orderDetailBean == null || orderDetailBean.data == null) {
                    return;
                }
                // orderType arrives as a string and is parsed to an int; only the value 3 takes
                // the panel branch.
                if (Integer.parseInt(orderDetailBean.data.orderType) != 3) {
                    llOrderPayInfo.setVisibility(View.VISIBLE);
                    tvProject.setText(orderDetailBean.data.orderTypeDesc + "项目：");
                    tvProjectName.setText(orderDetailBean.data.projectName);
                    // isDeposit picks both the label and the amount: portraitDeposit for a
                    // deposit, payAmount otherwise.
                    if (orderDetailBean.data.isDeposit) {
                        tvPay.setText("肖像权保证金：");
                        tvPayAmount.setText("¥" + orderDetailBean.data.portraitDeposit);
                    } else {
                        tvPay.setText("预约服务费：");
                        tvPayAmount.setText("¥" + orderDetailBean.data.payAmount);
                    }

                    // The project amount row needs orderType to equal the string "2" and
                    // orderAmount to be above 0. For example, type "2" with amount 0 hides the
                    // row, and "02" passes the int check above but fails this string match.
                    if (TextUtils.equals("2", orderDetailBean.data.orderType) && (orderDetailBean.data.orderAmount > 0)) {
                        llOrderPayProjectAmount.setVisibility(View.VISIBLE);
                        tvOrderPayProjectAmount.setText("¥" + orderDetailBean.data.orderAmount);
                    } else {
                        llOrderPayProjectAmount.setVisibility(View.GONE);
                    }

                    tvTime.setText(orderDetailBean.data.bookTimeDesc);
                    tvHospital.setText(orderDetailBean.data.address);
                    tvAddress.setText(orderDetailBean.data.addressDetail);
                    mnvMapNavigation.setLocation(orderDetailBean.data.lat, orderDetailBean.data.lng, orderDetailBean.data.address);
                    // A consultType of 0 or below hides the row; a positive value is converted to
                    // text and "门诊" is appended.
                    if (orderDetailBean.data.consultType > 0) {
                        llFaceConsultType.setVisibility(View.VISIBLE);
                        tvlFaceConsultType.setText(Type2StringUtils.consultTypeToString(orderDetailBean.data.consultType) + "门诊");
                    } else {
                        llFaceConsultType.setVisibility(View.GONE);
                    }
                } else {
                    llOrderPayInfo.setVisibility(View.GONE);
                    setupPanel(orderDetailBean);
                }
            }
        });
    }

    /**
     * The ItemBinderFactory uses the child fragment manager, so the item fragment is hosted under
     * this fragment. Each call builds a new adapter that replaces the previous one.
     */
    private void setupPanel(OrderDetailBean orderDetailBean) {
        ItemBinderFactory baseTypeViewBinderFactory = new ItemBinderFactory(getChildFragmentManager());
        panelAdapter = new MultiTypeAdapter<>(buildItems(orderDetailBean), baseTypeViewBinderFactory);
        rvOrderPayInfoPanel.setAdapter(panelAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_pay_project_info;
    }

    @Override
    protected void initViews(View view) {

    }
}
