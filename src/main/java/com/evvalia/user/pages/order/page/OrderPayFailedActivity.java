/*
 * Shows a failed payment and lets the user pay the same order again. It uses the same
 * OrderPayViewModel type as OrderPayActivity but its own instance. initViews loads the order
 * detail once to put the amount on the repay button, keeps the id of each patient value received,
 * and watches the pay response to start WeChat Pay or Alipay. The repay button stays disabled
 * until the agreement box is ticked, and a click sends a pay request built from the current
 * remark, channel and patient id. Success leads to the success page and finishes; failures and
 * cancellations keep this screen open.
 */
package com.evvalia.user.pages.order.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.api.bean.user.order.PatientBean;
import com.evvalia.api.bean.user.order.PayBean;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.order.page.fragments.OrderPayMainInfoFragment;
import com.evvalia.user.pages.order.page.fragments.OrderPayProjectInfoFragment;
import com.evvalia.user.pages.order.page.fragments.OrderPayStatusFragment;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;
import com.evvalia.user.pay.alipay.Alipay;
import com.evvalia.user.pay.weixin.WXPay;
import com.evvalia.user.widgets.SuperCheckBox;
import com.evvalia.user.widgets.EvvaliaActionBar;

import java.util.ArrayList;
import java.util.List;

public class OrderPayFailedActivity extends BaseActivity {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //                              常量
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public static final String orderNoKey = "order_no";

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //                              私有变量
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.rv_order_pay_result)
    MultiTypeView rvOrderPayResult;

    @BindView(R.id.stv_repay)
    SuperTextView stvRepay;
    @BindView(R.id.cb_select)
    SuperCheckBox cbSelect;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * Scoped to this activity and separate from the instance OrderPayActivity holds.
     */
    OrderPayViewModel viewModel;

    /**
     * Filled from the intent in initParams; the detail request in initViews reads it, so
     * initParams has to run before initViews for that request to carry the order number.
     */
    String orderNo;
    /**
     * Id of the latest non-null patient value; it is null until one arrives, and it is then sent
     * as a JSON null in the repay request.
     */
    String patientId;

    private MultiTypeAdapter<Object> adapter;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //                              私有方法
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 初始化列表适配器
     */
    private void initListAdapter() {
        // 第一步 注册Fragment
        ItemBinderFactory factory = new ItemBinderFactory(getSupportFragmentManager());

        // 第二步 配置适配器
        adapter = new MultiTypeAdapter<>(buildFragmentList(), factory);

        // 第三步 为列表设置适配器
        rvOrderPayResult.setAdapter(adapter);
    }

    private List<Object> buildFragmentList() {
        List<Object> list = new ArrayList<>();
        // A status fragment with the argument status=true comes first, followed by the same two
        // info fragments OrderPayActivity shows.
        list.add(new FragmentData(OrderPayStatusFragment.class).putArgument("status", true));
        list.add(new FragmentData(OrderPayProjectInfoFragment.class));
        list.add(new FragmentData(OrderPayMainInfoFragment.class));
        return list;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //                              BaseActivity
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_failed;
    }

    @Override
    protected void initViews() {
        viewModel = ViewModelProviders.of(this).get(OrderPayViewModel.class);

        viewModel.getOrderDetail().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean bean) {
                if (bean == null || bean.data == null) {
                    return;
                }
                // Uses payAmount, as OrderPayActivity does for its label.
                stvRepay.setText(String.format("¥%s  重新支付", bean.data.payAmount));
            }
        });

        // Loaded once here rather than on every resume, so the amount on the button is not
        // refreshed after a return from a payment app.
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        viewModel.loadOrderDetail(object);

        viewModel.getPatient().observe(this, new BaseViewModelObserver<PatientBean.DataBean>() {
            @Override
            public void onChanged(PatientBean.DataBean data) {
                // Unlike OrderPayActivity, there is no name check here: any non-null patient
                // supplies the id.
                if (data == null) {
                    return;
                }
                patientId = data.id;
            }
        });

        viewModel.loadPatients();

        viewModel.getPay().observe(this, new BaseViewModelObserver<PayBean>() {
            @Override
            public void onChanged(PayBean payBean) {
                if (payBean == null || payBean.data == null) {
                    return;
                }
                // 支付渠道 1: 微信 2: 支付宝
                if (TextUtils.equals("1", viewModel.getPayChannel().getValue())) {
                    // A successful payment opens the success page and finishes; OrderPayActivity's
                    // portrait agreement branch has no counterpart here.
                    WXPay.getInstance().pay(payBean.data, new WXPay.WXPayResultCallBack() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.show("支付成功");
                            Bundle bundle = new Bundle();
                            bundle.putString(orderNoKey, orderNo);
                            startActivityWithBundle(OrderPaySuccessActivity.class, bundle);
                            finish();
                        }

                        @Override
                        public void onError(int errCode) {
                            // A WeChat Pay error only shows a toast; the user stays here and can
                            // tap repay again.
                            ToastUtils.show("支付失败");
                        }

                        // WeChat Pay cancellation is silent here, while Alipay cancellation below
                        // shows a toast.
                        @Override
                        public void onCancel() {
                        }
                    });
                } else if (TextUtils.equals("2", viewModel.getPayChannel().getValue())) {
                    // The pay() call at the end starts Alipay with the order string from
                    // payBean.data.result.
                    new Alipay(OrderPayFailedActivity.this, payBean.data.result, new Alipay.AlipayResultCallBack() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.show("支付成功");
                            Bundle bundle = new Bundle();
                            bundle.putString(orderNoKey, orderNo);
                            startActivityWithBundle(OrderPaySuccessActivity.class, bundle);
                            finish();
                        }

                        @Override
                        public void onPending() {

                        }

                        @Override
                        public void onResultError(int errCode) {
                            ToastUtils.show("支付失败");
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.show("支付取消");
                        }
                    }).pay();
                } else {
                    // Any channel other than "1" or "2", an empty one included, ends here after
                    // the server has already answered the pay request.
                    ToastUtils.show("暂不支持该支付方式");
                }
            }
        });
    }

    @Override
    protected void initParams() {
        // Leaves orderNo null if the intent or its extras are missing.
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                orderNo = extras.getString(orderNoKey);
            }
        }
    }

    @Override
    protected void initData() {
        // 初始化列表
        initListAdapter();

        // Same text and offsets as the pay screen, but here the link only shows a toast with the
        // agreement name, and the colour is color_main_40.
        TextDecorator.decorate(tvProtocol, "我已阅读同意《星禾协议》，此费用由星禾平台收取")
                .makeTextClickable(new TextDecorator.OnTextClickListener() {
                    @Override
                    public void onClick(View view, String text) {
                        ToastUtils.show("星禾协议");
                    }
                }, 6, 12, false)
                .setTextColor(R.color.color_main_40, 6, 12)
                .underline(new String[]{"星禾协议"})
                .build();

        ViewUtils.initCheckBox(cbSelect);

        // The repay button starts disabled and is enabled only while the box is checked.
        ViewUtils.setEnabled(stvRepay, false);
        cbSelect.setOnCheckedChangeListener(checked -> ViewUtils.setEnabled(stvRepay, checked));
    }

    @OnClick({R.id.stv_repay})
    public void onViewClicked() {
        // The request uses whatever values are current, and a null remark, channel or patient id
        // becomes a JSON null. The answer arrives through the getPay() observer in initViews.
        JsonObject object = new JsonObject();
        object.addProperty("remark", viewModel.getRemark().getValue());
        object.addProperty("orderNo", orderNo);
        object.addProperty("payChannel", viewModel.getPayChannel().getValue());
        object.addProperty("patientId", patientId);
        viewModel.requestPay(object);
    }

}
