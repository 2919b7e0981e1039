/*
 * Shows a short summary of one order and keeps it in step with the order detail held by an
 * activity-scoped OrderPayViewModel. initData subscribes to that detail, and every update rebuilds
 * the screen from scratch. Orders of type "3" use the book-info panel and a nested item list,
 * while every other type uses the main order panel. Both paths then set the title, and either
 * start a countdown subtitle or show a fixed one. The countdownTimer field holds at most one
 * timer, which is cancelled before any new one is made.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.LifeCountdownTimer;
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

public class OrderBriefFragment extends BaseFragment {

    /**
     * Argument key under which the order number is passed; initEvents reads it into orderNo.
     */
    public static final String ORDER_NO_KEY = "order_no";

    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_book_time_desc)
    TextView tvOrderBookTimeDesc;
    @BindView(R.id.tv_order_detail_amount)
    TextView tvOrderPayAmount;
    @BindView(R.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R.id.mnv_map_navigation)
    MapNavigationView mnvMapNavigation;
    @BindView(R.id.mnv_map_navigation_2)
    MapNavigationView mnvMapNavigation2;
    @BindView(R.id.tv_order_address_detail)
    TextView tvOrderAddressDetail;
    @BindView(R.id.tv_fans_detail_title)
    TextView tvFansDetailTitle;
    @BindView(R.id.tv_fans_detail_sub_title)
    TextView tvFansDetailSubTitle;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.ll_order_detail_amount_panel)
    LinearLayout llOrderPayAmountPanel;
    @BindView(R.id.rv_order_detail_info_panel)
    MultiTypeView rvOrderPayInfoPanel;
    @BindView(R.id.ll_order_panel)
    LinearLayout llOrderPanel;
    @BindView(R.id.ll_order_detail_book_info_panel)
    LinearLayout llOrderProjectBookInfoPanel;
    @BindView(R.id.tv_order_detail_book_time)
    TextView tvOrderProjectBookTime;
    @BindView(R.id.tv_order_detail_address)
    TextView tvOrderProjectAddress;
    @BindView(R.id.tv_order_detail_address_detail)
    TextView tvOrderProjectAddressDetail;
    @BindView(R.id.ll_order_detail_book_time_panel)
    LinearLayout llOrderProjectBookTimePanel;
    @BindView(R.id.tv_order_detail_address_panel)
    LinearLayout llOrderProjectAddressPanel;
    @BindView(R.id.tv_order_detail_address_detail_panel)
    LinearLayout llOrderProjectAddressDetailPanel;
    @BindView(R.id.ll_order_detail_project_amount)
    LinearLayout llOrderPayProjectAmount;
    @BindView(R.id.tv_order_detail_project_amount)
    TextView tvOrderPayProjectAmount;
    @BindView(R.id.ll_order_detail_face_consult_type)
    LinearLayout llFaceConsultType;
    @BindView(R.id.tv_order_detail_face_consult_type)
    TextView tvlFaceConsultType;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.ll_order_detail_book_info_title)
    LinearLayout llOrderDetailBookInfoTitle;
    @BindView(R.id.tv_order_hospital_process)
    TextView tvOrderHospitalProcess;
    @BindView(R.id.ll_order_hospital_process)
    LinearLayout llOrderHospitalProcess;

    /**
     * Scoped to the host activity, so OrderDoctorInfoFragment and this fragment get the same
     * instance and observe the same detail.
     */
    OrderPayViewModel payViewModel;
    String orderNo;

    /**
     * Replaced by a new adapter on each type "3" update, in setupInfoPanel.
     */
    private MultiTypeAdapter<Object> adapter;

    /**
     * Null until the first countdown is built; it is cancelled on each new detail and before it is
     * replaced.
     */
    private LifeCountdownTimer countdownTimer;

    /**
     * Produces a one-entry list, so the adapter hosts a single OrderPayProjectItemFragment as a
     * child fragment.
     */
    private List<Object> buildItems(OrderDetailBean data) {
        List<Object> items = new ArrayList<>();

        items.add(new FragmentData(
                OrderPayProjectItemFragment.class
        ));

        return items;
    }

    @Override
    protected void initData() {
        payViewModel = ViewModelProviders.of(getActivity())
                .get(OrderPayViewModel.class);
        // Observer is tied to this fragment's lifecycle and runs again each time the view model
        // posts a new detail.
        payViewModel.getOrderDetail().observe(this,
                new BaseViewModelObserver<OrderDetailBean>() {
                    @Override
                    public void onChanged(OrderDetailBean data) {
                        // Cancelled before the null check, so a timer from the previous detail
                        // stops even when the new detail is empty and the method returns early.
                        if (countdownTimer != null) {
                            countdownTimer.cancelTimer();
                        }

                        if (data == null || data.data == null) {
                            return;
                        }

                        // Uses a string compare, so a null orderType also counts as "not 3" and
                        // takes this branch.
                        if (!TextUtils.equals(data.data.orderType, "3")) {
                            tvProject.setText(data.data.orderTypeDesc + "项目: ");
                            tvOrderName.setText(data.data.projectName);
                            // Deposit orders show portraitDeposit and the rest show payAmount; a
                            // value of "0" or "0.00" parses to 0.0, which is not > 0, so the panel
                            // is hidden. Both amounts must be numeric strings, because
                            // Double.valueOf throws on anything else.
                            if (data.data.isDeposit) {
                                if (Double.valueOf(data.data.portraitDeposit) > 0) {
                                    tvOrderPay.setText("肖像权保证金：");
                                    tvOrderPayAmount.setText("¥" + data.data.portraitDeposit);
                                    llOrderPayAmountPanel.setVisibility(View.VISIBLE);
                                } else {
                                    llOrderPayAmountPanel.setVisibility(View.GONE);
                                }
                            } else {
                                if (Double.valueOf(data.data.payAmount) > 0) {
                                    tvOrderPay.setText("预约服务费：");
                                    tvOrderPayAmount.setText("¥" + data.data.payAmount);
                                    llOrderPayAmountPanel.setVisibility(View.VISIBLE);
                                } else {
                                    llOrderPayAmountPanel.setVisibility(View.GONE);
                                }
                            }

                            // The panel is shown when there is text and hidden otherwise.
                            if (!TextUtils.isEmpty(data.data.hospitalProcess)) {
                                tvOrderHospitalProcess.setText(data.data.hospitalProcess);
                                llOrderHospitalProcess.setVisibility(View.VISIBLE);
                            } else {
                                llOrderHospitalProcess.setVisibility(View.GONE);
                            }


                            // The project amount row appears only for type "2" with a positive
                            // orderAmount; for example, "2" with "199" shows "¥199".
                            if ("2".equals(data.data.orderType) && Double.valueOf(data.data.orderAmount) > 0) {
                                llOrderPayProjectAmount.setVisibility(View.VISIBLE);
                                tvOrderPayProjectAmount.setText("¥" + data.data.orderAmount);
                            } else {
                                llOrderPayProjectAmount.setVisibility(View.GONE);
                            }

                            // Runs after the amount checks and overrides them, so an unpaid type
                            // "1" order ends with both amount rows hidden whatever was set above.
                            if (!data.data.isPay && "1".equals(data.data.orderType)) {
                                llOrderPayAmountPanel.setVisibility(View.GONE);
                                llOrderPayProjectAmount.setVisibility(View.GONE);
                            }

                            // Any positive consultType is turned into text with a fixed suffix;
                            // zero or a negative value hides the row.
                            if (data.data.consultType > 0) {
                                llFaceConsultType.setVisibility(View.VISIBLE);
                                tvlFaceConsultType.setText(Type2StringUtils.consultTypeToString(data.data.consultType) + "门诊");
                            } else {
                                llFaceConsultType.setVisibility(View.GONE);
                            }

                            tvOrderBookTimeDesc.setText(data.data.bookTimeDesc);
                            tvOrderAddress.setText(data.data.address);
                            tvOrderAddressDetail.setText(data.data.addressDetail);
                            mnvMapNavigation.setLocation(data.data.lat, data.data.lng, data.data.address);
                            llOrderPanel.setVisibility(View.VISIBLE);

                            // The views are reused across updates, so the type "3" panel is hidden
                            // again in case the previous detail was of type "3".
                            llOrderProjectBookInfoPanel.setVisibility(View.GONE);
                        } else {
                            // Both panels start hidden; the book-info panel comes back below only
                            // if at least one of its rows has text.
                            llOrderPanel.setVisibility(View.GONE);
                            llOrderProjectBookInfoPanel.setVisibility(View.GONE);

                            // the book info panel is shown if any of its rows has content
                            boolean isShow = false;
                            if (!TextUtils.isEmpty(data.data.bookTimeDesc)) {
                                llOrderProjectBookTimePanel.setVisibility(View.VISIBLE);
                                tvOrderProjectBookTime.setText(data.data.bookTimeDesc);
                                isShow = true;
                            } else {
                                llOrderProjectBookTimePanel.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(data.data.address)) {
                                tvOrderProjectAddress.setText(data.data.address);
                                llOrderProjectAddressPanel.setVisibility(View.VISIBLE);
                                isShow = true;
                            } else  {
                                llOrderProjectAddressPanel.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(data.data.addressDetail))  {
                                tvOrderProjectAddressDetail.setText(data.data.addressDetail);
                                // The second map view takes the same coordinates and address
                                // label, but it is only set when addressDetail is non-empty.
                                mnvMapNavigation2.setLocation(data.data.lat, data.data.lng, data.data.address);
                                llOrderProjectAddressDetailPanel.setVisibility(View.VISIBLE);
                                isShow = true;
                            } else {
                                llOrderProjectAddressDetailPanel.setVisibility(View.GONE);
                            }

                            if (isShow) {
                                llOrderProjectBookInfoPanel.setVisibility(View.VISIBLE);
                            }

                            // The nested item list is rebuilt on every type "3" update and never
                            // on other types.
                            setupInfoPanel(data);
                        }
                        tvFansDetailTitle.setText(data.data.fansTitle);

                        // When any countdown flag is set, the subtitle text comes from the timer's
                        // ticks rather than from fansSubTitle.
                        if (data.data.canCountdown || data.data.canModifyCountdown
                                || data.data.canSendBookingCountdown) {
                            startCountdown(data);
                        } else {
                            tvFansDetailSubTitle.setText(data.data.fansSubTitle);
                        }
                    }
                });
    }

    @Override
    protected void initEvents() {
        if (arguments != null) {
            orderNo = arguments.getString(ORDER_NO_KEY);
        }
    }

    @Override
    protected void initViews(View view) {

    }

    private void setupInfoPanel(OrderDetailBean data) {
        // Uses the child fragment manager, so the item fragments are nested inside this fragment's
        // lifecycle.
        ItemBinderFactory binderFactory = new ItemBinderFactory(
                getChildFragmentManager());
        adapter = new MultiTypeAdapter<>(
                buildItems(data),
                binderFactory
        );
        rvOrderPayInfoPanel.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_brief;
    }

    /**
     * Picks the start timestamp in the same priority as the flags (createTime, then editTime, then
     * sendTime) and sets the deadline two hours after it.
     */
    private void startCountdown(OrderDetailBean data) {

        OrderDetailBean.DataBean item = data.data;

        tvFansDetailSubTitle.setTextColor(getResources().getColor(R.color.boxing_white));

        // the deadline is two hours after the relevant timestamp
        long millisInFuture = 0;
        // Example: created at 10:00 and viewed at 11:30 gives created + 7,200,000 − now =
        // 1,800,000 ms, or 30 minutes left.
        if (item.canCountdown) {
            millisInFuture = FormatUtils.dateToMillis(item.createTime)
                    + 2 * 60 * 60 * 1000 - System.currentTimeMillis();
        } else if (item.canModifyCountdown) {
            millisInFuture = FormatUtils.dateToMillis(item.editTime)
                    + 2 * 60 * 60 * 1000 - System.currentTimeMillis();
        } else if (item.canSendBookingCountdown) {
            millisInFuture = FormatUtils.dateToMillis(item.sendTime)
                    + 2 * 60 * 60 * 1000 - System.currentTimeMillis();
        } else {
            return;
        }

        // Cancels any running timer before the field is overwritten, so two timers never write to
        // the subtitle at once.
        if (countdownTimer != null) {
            countdownTimer.cancelTimer();
        }
        // Ticks every 1000 ms over the computed span and is bound to the host activity.
        countdownTimer = new LifeCountdownTimer(getActivity(), 1000, millisInFuture) {

            @Override
            protected void onCountdownTick(long millisUntilFinished) {
                // Unpaid-flag orders under canCountdown get the payment prompt when isPay is true
                // and the confirm prompt otherwise; modify and send-booking countdowns share one
                // prompt.
                if (item.canCountdown) {
                    if (item.isPay) {
                        setCountdownText("内完成付款哦～", millisUntilFinished);
                    } else {
                        setCountdownText("内完成确认哦～", millisUntilFinished);
                    }
                } else if (item.canModifyCountdown || item.canSendBookingCountdown) {
                    setCountdownText("内确认预约哦～", millisUntilFinished);
                }
            }

            @Override
            public void onCountdownFinish() {
                // When time runs out, the subtitle becomes the order type description followed by
                // a timeout suffix.
                tvFansDetailSubTitle.setText(item.orderTypeDesc + "已超时");
            }

            private void setCountdownText(String tip, long millisUntilFinished) {
                // The remaining time is formatted by FormatUtils and placed between a fixed prefix
                // and the tip.
                tvFansDetailSubTitle.setText("请在" + FormatUtils.formatDuration(millisUntilFinished) + tip);
            }
        };
    }

}
