/*
 * Shows one order's details, picked by the order number passed in the launching intent. It loads
 * the order through OrderPayViewModel on every resume, and a LiveData observer applies each
 * result. Each result rebuilds the list of detail sections, sets the portrait tip and rebuilds the
 * bottom action buttons. The buttons either open other screens, send confirm requests that reload
 * the order, or run the real-name check before opening the portrait agreement. The reSignPending
 * flag carries a confirmed booking change over to the next load, which can then open the signing
 * flow directly.
 */
package com.evvalia.user.pages.order.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.order.adapter.OrderDetailBottomTabAdapter;
import com.evvalia.user.pages.order.model.OrderDetailBottomTabBean;
import com.evvalia.user.pages.order.page.fragments.OrderBookCodeFragment;
import com.evvalia.user.pages.order.page.fragments.OrderBriefFragment;
import com.evvalia.user.pages.order.page.fragments.OrderDoctorInfoFragment;
import com.evvalia.user.pages.order.page.fragments.OrderInfoFragment;
import com.evvalia.user.pages.order.page.fragments.OrderPatientInfoFragment;
import com.evvalia.user.pages.order.page.fragments.OrderPortraitFragment;
import com.evvalia.user.pages.order.page.fragments.OrderRemarkFragment;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;
import com.evvalia.user.utils.EsignRealNameUtils;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.PortraitAgreementUtils;
import com.evvalia.user.widgets.EvvaliaActionBar;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {

  /**
   * Key for the order number in the incoming intent, in the bundle passed to OrderPayActivity and
   * in the argument passed to OrderBriefFragment.
   */
  public static final String ORDER_NO_KEY = "order_no";

  @BindView(R.id.rv_order_detail_home_page)
  MultiTypeView rvOrderDetailHomePage;
  @BindView(R.id.view_action_bar)
  EvvaliaActionBar viewActionBar;
  @BindView(R.id.tv_order_info_portrait_tip)
  TextView tvOrderInfoPortraitTip;
  @BindView(R.id.rv_order_detail_bottom_tab)
  RecyclerView rvOrderDetailBottomTab;

  private MultiTypeAdapter<Object> multiTypeAdapter;
  /**
   * Latest order data from the observer; it stays null until a load returns non-null data, and the
   * click handlers read it when a button is tapped, not when it was built.
   */
  OrderDetailBean.DataBean orderDetail;
  String orderNo;
  /**
   * Set after a successful confirm-modify request; the observer clears it only on a load that
   * offers signing or re-signing, so until then it stays set across later loads.
   */
  boolean reSignPending = false;

  /**
   * Asks the view model to reload the order as {"orderNo": orderNo};
   * the observer registered in initViews applies the result.
   */
  final void loadOrderDetail() {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("orderNo", orderNo);
    viewModel.loadOrderDetail(jsonObject);
  }

  /**
   * Rebuilds the bottom action buttons from orderDetail. A new adapter is
   * made on every load. Nothing is rebuilt while orderDetail is null, so the previous buttons
   * stay.
   */
  private void buildBottomTabs() {
    // Each button pairs a label with an operation code from 1 to 8, and the click handler switches
    // on that code, so the codes here and the cases below must stay in step.
    List<OrderDetailBottomTabBean> data = new ArrayList<>();
    bottomTabAdapter = new OrderDetailBottomTabAdapter();
    if (orderDetail != null) {
      if (orderDetail.btnCanPay) {
        data.add(new OrderDetailBottomTabBean("去支付", 1));
      }
      if(orderDetail.btnCanBooking) {
        data.add(new OrderDetailBottomTabBean("确认预约", 2));
      }
      if(orderDetail.btnCanConfirmSendCustomBooking){
        data.add(new OrderDetailBottomTabBean("确认预约", 3));
      }
      if(orderDetail.btnCanConfirmModifyBooking) {
        data.add(new OrderDetailBottomTabBean("确认修改", 4));
      }
      if (orderDetail.btnCanShowSigned){
        data.add(new OrderDetailBottomTabBean("查看肖像权协议", 5));
      }
      if(orderDetail.btnCanSigned) {
        data.add(new OrderDetailBottomTabBean("签署肖像权协议", 6));
      }
      if(orderDetail.isShowReSigned) {
        data.add(new OrderDetailBottomTabBean("重新签署肖像权协议", 7));
      }
      // The consult button is added whenever order data exists; because the layout is reversed, it
      // sits at the far left while the first button added sits at the far right.
      data.add(new OrderDetailBottomTabBean("咨询医生", 8));
      bottomTabAdapter.setNewData(data);
      rvOrderDetailBottomTab.setAdapter(bottomTabAdapter);
      bottomTabAdapter.setOnItemClickListener((adapter, view, position) -> {
        // The list is read through the captured local data, so a tap maps to the same button set
        // that was given to this adapter.
        switch (data.get(position).operation) {
          // sign or re-sign the portrait agreement
          case 6:
          case 7:
            if (orderDetail != null) {
              if (orderDetail.portraitInfo != null) {
                // The real-name check runs for the order's patient first, and the agreement opens
                // only from onVerified; with no portraitInfo, nothing happens.
                EsignRealNameUtils.checkEsignRealName(this, orderDetail.patientId, new EsignRealNameUtils.OnRealNameListener() {
                  @Override
                  public void onVerified() {
                    PortraitAgreementUtils.openPortraitAgreementForOrder(OrderDetailActivity.this,
                            String.valueOf(orderDetail.portraitInfo.agreementId), orderDetail.orderNo, orderDetail.patientId);
                  }

                });
              }
            }
            break;
          // confirm booking, then pay
          case 2:
            // Case 2 falls through to case 1, so confirming a booking and paying both open
            // OrderPayActivity for this order number and close this screen.
            ;
          case 1: {
            Bundle bundle = new Bundle();
            bundle.putString(ORDER_NO_KEY, orderNo);
            startActivityWithBundle(OrderPayActivity.class, bundle);
            finish();
          }
          break;
          // confirm the booking proposed by the doctor
          case 3:
            if (orderDetail == null) {
              return;
            }
            // The request sends the order number and the doctor id; on success it shows a toast
            // and reloads, which rebuilds these buttons from the new flags.
            DialogUtils.showConfirmDialog(this, "订单确认", "确定预约信息？", v -> {
              JsonObject jsonObject = new JsonObject();
              jsonObject.addProperty("orderNo", orderNo);
              jsonObject.addProperty("docId", orderDetail.docId);
              FansRequestUtil.getInstance().confirmSendCustomBooking(FansRequestUtil.toRequestBody(jsonObject))
                      .compose(RxUtil.applySchedulers())
                      .subscribe(new BaseObserver<BaseBean>() {
                        @Override
                        protected void onSuccess(@NotNull BaseBean baseBean) {
                          ToastUtils.showShort("已确认");
                          loadOrderDetail();
                        }
                      });

              // The dialog is dismissed as soon as the request is subscribed, without waiting for
              // the response.
              DialogUtils.dismissDialog();

            });


            break;
          // confirm the modified booking
          case 4:
            DialogUtils.showConfirmDialog(this, "订单确认", "确定要修改吗？", v -> {
              JsonObject jsonObject1 = new JsonObject();
              jsonObject1.addProperty("orderNo", orderNo);
              FansRequestUtil.getInstance().confirmModifyBooking(FansRequestUtil.toRequestBody(jsonObject1))
                      .compose(RxUtil.applySchedulers())
                      .subscribe(new BaseObserver<BaseBean>() {
                        @Override
                        protected void onSuccess(@NotNull BaseBean baseBean) {
                          ToastUtils.showShort("成功确认订单修改");
                          // Setting the flag before reloading lets the observer open the signing
                          // flow by itself when the reloaded order offers signing.
                          reSignPending=true;
                          loadOrderDetail();
                        }
                      });
              DialogUtils.dismissDialog();

            });
            break;
          // consult the doctor
          case 8:
            if(orderDetail != null) {
              Navigation.getInstance().getRouter().openChat(this, orderDetail.docId);
            }
            break;
          // view the signed portrait agreement
          case 5:
            if (orderDetail != null) {
              if (orderDetail.portraitInfo != null) {
                // Viewing the signed agreement opens it by agreement id and order number, without
                // the real-name check used for signing.
                PortraitAgreementUtils.openPortraitAgreementById(this, String.valueOf(orderDetail.portraitInfo.agreementId),
                        orderDetail.orderNo);
              }
            }
            break;
        }
      });
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_order_detail;
  }

  @Override
  protected void initViews() {
    viewModel = ViewModelProviders.of(this).get(OrderPayViewModel.class);
    // A null bean or null data is ignored, so the screen keeps showing the previous order.
    viewModel.getOrderDetail().observe(this, new BaseViewModelObserver<OrderDetailBean>() {

      @Override
      public void onChanged(OrderDetailBean orderDetailBean) {
        if (orderDetailBean != null) {
          if (orderDetailBean.data != null) {
            orderDetail = orderDetailBean.data;
            setupHomePage(orderDetailBean);
            // For a portrait order, the tip is chosen in this order: the pay-first text when both
            // isPay and btnCanPay are true, otherwise the modified-booking text when a
            // modification awaits confirmation, otherwise the tip is hidden. Non-portrait orders
            // always hide it.
            if (orderDetailBean.data.isPortraiture) {
              if (orderDetailBean.data.isPay && orderDetailBean.data.btnCanPay) {
                tvOrderInfoPortraitTip.setText("您需要先去支付，下一步即可签署肖像权协议");
                tvOrderInfoPortraitTip.setVisibility(View.VISIBLE);
              } else {
                if (orderDetailBean.data.btnCanConfirmModifyBooking) {
                  tvOrderInfoPortraitTip.setText("已修改预约手术信息，您需要重新确认预约并签署协议");
                  tvOrderInfoPortraitTip.setVisibility(View.VISIBLE);
                } else {
                  tvOrderInfoPortraitTip.setVisibility(View.GONE);
                }
              }
            } else {
              tvOrderInfoPortraitTip.setVisibility(View.GONE);
            }
            // The buttons are rebuilt before the pending re-sign check, so orderDetail already
            // holds the new flags that the check reads.
            buildBottomTabs();

            if(reSignPending && (orderDetail.isShowReSigned || orderDetail.btnCanSigned)) {
              // The flag is cleared before the real-name check starts, so a later reload does not
              // open the signing flow a second time.
              reSignPending=false;
              if (orderDetail.portraitInfo != null) {
                EsignRealNameUtils.checkEsignRealName(OrderDetailActivity.this, orderDetail.patientId, new EsignRealNameUtils.OnRealNameListener() {
                  @Override
                  public void onVerified() {
                    PortraitAgreementUtils.openPortraitAgreementForOrder(OrderDetailActivity.this,
                            String.valueOf(orderDetail.portraitInfo.agreementId), orderDetail.orderNo,orderDetail.patientId);
                  }

                });
              }
            }
          }
        }
      }
    });
  }


  OrderPayViewModel viewModel;
  OrderDetailBottomTabAdapter bottomTabAdapter;

  @Override
  protected void initData() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    // A horizontal layout with reverse layout set places item 0 at the right edge, so the buttons
    // appear right to left in the order they were added.
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    linearLayoutManager.setReverseLayout(true);
    rvOrderDetailBottomTab.setLayoutManager(linearLayoutManager);
  }

  @Override
  protected void initParams() {
    if (getIntent() != null) {
      Bundle bundle = getIntent().getExtras();
      if (bundle != null) {
        // With no extras, orderNo stays null and the request is still sent with that value.
        orderNo = bundle.getString(ORDER_NO_KEY);
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Loading here, rather than only once, refreshes the order each time the screen returns to the
    // foreground, for example after a payment or agreement screen closes.
    loadOrderDetail();
  }

  private List<Object> buildFragmentList(OrderDetailBean orderDetailBean) {
    List<Object> items = new ArrayList<>();

    // The brief section is always first, and it is the only section given the order number; the
    // other sections get no arguments.
    items.add(new FragmentData(OrderBriefFragment.class).putString(ORDER_NO_KEY, orderNo));
    // Optional sections keep a fixed order: booking code, then portrait, then doctor info, which
    // is shown only when doctorName is non-empty. For example, showBookCode false, isPortraiture
    // true and an empty doctorName give brief, portrait, patient, remark and info, 5 items.
    if (orderDetailBean.data.showBookCode) {
      items.add(new FragmentData(OrderBookCodeFragment.class));
    }
    if (orderDetailBean.data.isPortraiture) {
      items.add(new FragmentData(OrderPortraitFragment.class));
    }
    if (!TextUtils.isEmpty(orderDetailBean.data.doctorName)) {
      items.add(new FragmentData(OrderDoctorInfoFragment.class));
    }
    items.add(new FragmentData(OrderPatientInfoFragment.class));
    items.add(new FragmentData(OrderRemarkFragment.class));
    items.add(new FragmentData(OrderInfoFragment.class));
    return items;
  }

  private void setupHomePage(OrderDetailBean orderDetailBean) {
    ItemBinderFactory itemViewFactory = new ItemBinderFactory(getSupportFragmentManager());
    // A new adapter and a new fragment list are created on each load, replacing the previous ones
    // instead of updating them.
    multiTypeAdapter = new MultiTypeAdapter<>(buildFragmentList(orderDetailBean), itemViewFactory);
    rvOrderDetailHomePage.setAdapter(multiTypeAdapter);
  }
}
