/*
 * Displays the portrait cashback or deposit section of an order, fed by the order detail LiveData
 * of an OrderPayViewModel shared at activity scope. initViews builds the adapter and list, and
 * initData subscribes to the order detail. Each update refills the period, start time, amount
 * label and cashback rows, and caches the order data for click handling. A tap on the tip shows an
 * explanatory bubble, and a tap on the agreement link opens the agreement, passing a real-name
 * check first when signing or re-signing is offered.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.LeftTipBubbleWindow;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.order.adapter.OrderPortraitAdapter;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;
import com.evvalia.user.utils.EsignRealNameUtils;
import com.evvalia.user.utils.PortraitAgreementUtils;

public class OrderPortraitFragment extends BaseFragment {

    @BindView(R.id.tv_order_portrait_tip)
    TextView tvTip;
    @BindView(R.id.tv_order_portrait_amount)
    TextView tvOrderPortraitAmount;
    @BindView(R.id.tv_order_portrait_periods)
    TextView tvOrderPortraitPeriods;
    @BindView(R.id.tv_order_portrait_begin_time)
    TextView tvOrderPortraitBeginTime;
    @BindView(R.id.rv_order_portrait_crash_back)
    RecyclerView rvOrderPortraitCrashBack;
    @BindView(R.id.tv_order_portrait_view_agreement)
    TextView tvOrderPortraitViewAgreement;
    @BindView(R.id.tv_order_portrait_desc)
    TextView tvOrderPortraitDesc;

    /**
     * Created in initViews; the observer in initData clears and refills its data list, so
     * initViews must have run before the first update arrives.
     */
    private OrderPortraitAdapter adapter;

    OrderPayViewModel payViewModel;

    /**
     * Last order data that carried portrait info; it stays null until such an update arrives, and
     * the agreement tap does nothing while it is null.
     */
    private OrderDetailBean.DataBean orderData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_portrait;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews(View rootView) {
        adapter = new OrderPortraitAdapter();
        rvOrderPortraitCrashBack.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrderPortraitCrashBack.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Scoping the view model to the activity gives this fragment the same instance that other
        // fragments of that activity obtain, so they observe one order detail.
        payViewModel = new ViewModelProvider(getActivity()).get(OrderPayViewModel.class);
        payViewModel.getOrderDetail().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean data) {
                // Updates without data or portrait info are ignored, leaving the previous display
                // and orderData unchanged.
                if (data != null && data.data != null && data.data.portraitInfo != null) {
                    orderData = data.data;
                    OrderDetailBean.DataBean.PortraitInfoBean portraitInfo = data.data.portraitInfo;
                    tvOrderPortraitPeriods.setText(portraitInfo.periodName);
                    tvOrderPortraitBeginTime.setText(portraitInfo.begin);
                    // isDeposit picks which amount is shown: the order's portraitDeposit with a
                    // deposit label, or the portrait info's cashbackAmount with a cashback label;
                    // either value is appended to a ¥ prefix in its string form.
                    if (data.data.isDeposit) {
                        tvOrderPortraitDesc.setText("肖像权保证金: ");
                        tvOrderPortraitAmount.setText("¥" + data.data.portraitDeposit);
                    } else {
                        tvOrderPortraitDesc.setText("肖像权返现金额：");
                        tvOrderPortraitAmount.setText("¥" + portraitInfo.cashbackAmount);
                    }
                    // Clearing before adding replaces the rows instead of appending them; an empty
                    // or missing cashbackList leaves the list empty, and notifyDataSetChanged then
                    // redraws every row.
                    adapter.getData().clear();
                    if (!ArrayUtils.isEmpty(portraitInfo.cashbackList)) {
                        adapter.getData().addAll(portraitInfo.cashbackList);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.tv_order_portrait_tip, R.id.tv_order_portrait_view_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_portrait_tip:
                // The bubble width is 170 dp converted to pixels, and it is shown anchored to
                // tvTip with pixel offsets of -27 dp and 20 dp.
                LeftTipBubbleWindow bubble = new LeftTipBubbleWindow(getActivity(), "肖像权返现是指，和粉丝签署肖像权协议，使用粉丝案例推广，返还粉丝一定消费金额，了解详情请点击右侧查看肖像权协议。", ViewUtils.dpToPx(170.0F));
                bubble.show(tvTip, 1, 2, -ViewUtils.dpToPx(27.0F), ViewUtils.dpToPx(20.0F));
                break;
            case R.id.tv_order_portrait_view_agreement:
                if (orderData != null && orderData.portraitInfo != null) {
                    // When signing or re-signing is offered, the order-signing agreement opens
                    // only after the real-name check calls onVerified; otherwise the agreement
                    // opens by id alone. Both paths pass agreementId as a string and the order
                    // number.
                    if (orderData.btnCanSigned || orderData.isShowReSigned) {
                        EsignRealNameUtils.checkEsignRealName(getActivity(), orderData.patientId,
                                new EsignRealNameUtils.OnRealNameListener() {
                                    @Override
                                    public void onVerified() {
                                        PortraitAgreementUtils.openPortraitAgreementForOrder((BaseActivity) getActivity(),
                                                String.valueOf(orderData.portraitInfo.agreementId), orderData.orderNo, orderData.patientId);
                                    }
                                });
                    } else {
                        PortraitAgreementUtils.openPortraitAgreementById((BaseActivity) getActivity(),
                                String.valueOf(orderData.portraitInfo.agreementId), orderData.orderNo);
                    }
                }
                break;
        }
    }
}
