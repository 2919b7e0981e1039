/*
 * Shows an order's payment screen and either pays the order through WeChat Pay or Alipay or, when
 * the order needs no payment, confirms the appointment. The activity holds its own
 * OrderPayViewModel and watches three of its values: the order detail, which sets orderData,
 * isPayable and the button label; the chosen patient; and the pay response, which starts the
 * payment SDK for the chosen channel. Order detail is reloaded on every onResume, and the bottom
 * button stays disabled until the agreement box is ticked. A click first checks for a loaded order
 * and a patient, and in paying mode a channel, before it sends a pay request or a confirmation. A
 * successful payment leads to the portrait agreement or the success page, a failed one to the
 * failed page, and both then finish the activity.
 */
package com.evvalia.user.pages.order.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.api.bean.user.order.PatientBean;
import com.evvalia.api.bean.user.order.PayBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.mine.page.SelectPatientActivity;
import com.evvalia.user.pages.order.page.fragments.OrderPayMainInfoFragment;
import com.evvalia.user.pages.order.page.fragments.OrderPayProjectInfoFragment;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;
import com.evvalia.user.pay.alipay.Alipay;
import com.evvalia.user.pay.weixin.WXPay;
import com.evvalia.user.utils.PortraitAgreementUtils;
import com.evvalia.user.widgets.SuperCheckBox;
import com.evvalia.user.widgets.EvvaliaActionBar;
import com.evvalia.user.widgets.dialog.AddPatientDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderPayActivity extends BaseActivity {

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
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * List that hosts the info fragments built by buildFragmentList.
     */
    @BindView(R.id.rv_order_pay)
    MultiTypeView rvOrderPay;
    @BindView(R.id.cb_select)
    SuperCheckBox cbSelect;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * Bottom action button; its label comes from the order detail, and it is enabled only while
     * cbSelect is checked.
     */
    @BindView(R.id.tv_pay)
    SuperTextView tvPay;
    /**
     * Created in initViews; every method that reads it, onResume included, relies on that having
     * happened first.
     */
    OrderPayViewModel viewModel;

    /**
     * Order number from the intent extras; it stays null when the extra is absent and is then sent
     * as a JSON null in every request.
     */
    String orderNo;

    private MultiTypeAdapter<Object> adapter;

    /**
     * Latest order detail data; null until the first non-empty detail response, and onViewClicked
     * does nothing while it is null.
     */
    @Nullable
    private OrderDetailBean.DataBean orderData;
    /**
     * Chosen patient, or null when none is chosen or the chosen one has an empty name; while it is
     * null a click opens AddPatientDialog instead of paying.
     */
    @Nullable
    private PatientBean.DataBean patient;
    // true: 需要支付；false: 仅确认预约
    boolean isPayable;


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
        rvOrderPay.setAdapter(adapter);
    }

    /**
     * Entries are shown in list order, project info first and main info second; each FragmentData
     * names the fragment class to show.
     */
    private List<Object> buildFragmentList() {
        List<Object> list = new ArrayList<>();
        list.add(new FragmentData(OrderPayProjectInfoFragment.class));
        list.add(new FragmentData(OrderPayMainInfoFragment.class));
        return list;
    }

    /**
     * 选择就诊人
     */
    private void selectPatient() {
        // Launches patient selection and receives its result through an Rx subscription instead of
        // onActivityResult; a null result is ignored.
        RxActivityResult.with(this).start(new Intent(this, SelectPatientActivity.class)).subscribe(result -> {
            if (result == null) {
                return;
            }

            // Only an OK result replaces the patient, so a cancelled pick keeps the previous one.
            if (result.getCode() == RESULT_OK) {
                // 获取回复数据
                PatientBean.DataBean data = (PatientBean.DataBean) result.getData().getSerializableExtra("patient_data");
                // Writing into the view model's patient value triggers the patient observer in
                // initViews, and that observer is what updates the patient field.
                viewModel.getPatient().setValue(data);
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //                              BaseActivity
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_pay;
    }

    @Override
    protected void initViews() {
        // The view model is scoped to this activity, so it survives configuration changes, and a
        // fragment that asks for the activity-scoped instance gets this same object.
        viewModel = ViewModelProviders.of(this).get(OrderPayViewModel.class);

        // Called before the observers below are attached; LiveData hands its latest value to an
        // observer when that observer becomes active, so a value set early is still delivered.
        viewModel.loadPatients();

        viewModel.getOrderDetail().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean bean) {
                // An empty response is ignored, which leaves the previous orderData, label and
                // isPayable in place.
                if (bean == null || bean.data == null) {
                    return;
                }
                orderData = bean.data;
                // isPay chooses the mode. With payAmount "99.00" the label becomes "¥99.00  立即支付"
                // and a click requests payment; otherwise the label reads 确认预约 and a click
                // confirms the appointment without paying.
                if (bean.data.isPay) {
                    isPayable = true;
                    tvPay.setText(String.format("¥%s  立即支付", bean.data.payAmount));
                } else {
                    isPayable = false;
                    tvPay.setText("确认预约");
                }

            }
        });

        viewModel.getPatient().observe(this, new BaseViewModelObserver<PatientBean.DataBean>() {
            @Override
            public void onChanged(PatientBean.DataBean data) {
                // A patient with an empty name counts as none, so the next click opens
                // AddPatientDialog again.
                if (data == null || TextUtils.isEmpty(data.patientName)) {
                    patient = null;
                } else {
                    patient = data;
                }
            }
        });

        viewModel.getPay().observe(this, new BaseViewModelObserver<PayBean>() {
            @Override
            public void onChanged(PayBean payBean) {
                // Only a response that carries data starts a payment SDK.
                if (payBean == null || payBean.data == null) {
                    return;
                }
                // 支付渠道 1: 微信 2: 支付宝
                if (TextUtils.equals("1", viewModel.getPayChannel().getValue())) {
                    // The channel is read from the view model when the response arrives. WXPay is
                    // a shared instance and reports the outcome through this callback.
                    WXPay.getInstance().pay(payBean.data, new WXPay.WXPayResultCallBack() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.show("支付成功");
                            // The portrait agreement opens only when all four conditions hold: the
                            // detail is loaded, isPortraiture is true, portraitInfo is present and
                            // a patient is chosen. If any one fails, the success page opens with
                            // the intent's order number instead.
                            if (orderData != null && orderData.isPortraiture && orderData.portraitInfo != null && patient != null) {
                                PortraitAgreementUtils.openPortraitAgreementForPatient(OrderPayActivity.this, String.valueOf(orderData.portraitInfo.agreementId), orderData.orderNo, patient.id);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString(orderNoKey, orderNo);
                                startActivityWithBundle(OrderPaySuccessActivity.class, bundle);
                            }
                            // Finishing after either branch stops the back button from returning
                            // to an order that is already paid.
                            finish();
                        }

                        @Override
                        public void onError(int errCode) {
                            // OrderPayFailedActivity reads the same "order_no" key, so it can load
                            // this order and offer payment again.
                            Bundle bundle = new Bundle();
                            bundle.putString(orderNoKey, orderNo);
                            startActivityWithBundle(OrderPayFailedActivity.class, bundle);
                            finish();
                        }

                        // Cancelling only shows a toast; the screen stays open so the user can try
                        // again.
                        @Override
                        public void onCancel() {
                            ToastUtils.show("支付取消");
                        }
                    });
                } else if (TextUtils.equals("2", viewModel.getPayChannel().getValue())) {
                    // Alipay takes the order string from payBean.data.result, and nothing starts
                    // until pay() is called on the new instance at the end of this statement.
                    new Alipay(OrderPayActivity.this, payBean.data.result, new Alipay.AlipayResultCallBack() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.show("支付成功");

                            if (orderData != null && orderData.isPortraiture && orderData.portraitInfo != null && patient != null) {
                                PortraitAgreementUtils.openPortraitAgreementForPatient(OrderPayActivity.this, String.valueOf(orderData.portraitInfo.agreementId), orderData.orderNo, patient.id);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString(orderNoKey, orderNo);
                                startActivityWithBundle(OrderPaySuccessActivity.class, bundle);
                            }
                            finish();
                        }

                        // A pending result leaves the screen as it is, with no navigation and no
                        // toast.
                        @Override
                        public void onPending() {

                        }

                        @Override
                        public void onResultError(int errCode) {
                            Bundle bundle = new Bundle();
                            bundle.putString(orderNoKey, orderNo);
                            startActivityWithBundle(OrderPayFailedActivity.class, bundle);
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.show("支付取消");
                        }
                    }).pay();
                } else {
                    // Reached for any channel other than "1" or "2", and no SDK is started.
                    ToastUtils.show("暂不支持该支付方式");
                }
            }
        });
    }

    @Override
    protected void initParams() {
        // Only the order number is read; if the intent or its extras are missing, orderNo stays
        // null.
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                orderNo = extras.getString(orderNoKey);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the detail on every resume, including after a return from patient selection or a
        // payment app, so the label and isPayable follow the server's current state.
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        viewModel.loadOrderDetail(object);
    }

    @Override
    protected void initData() {
        // 初始化列表
        initListAdapter();

        // Offsets 6 to 12 are tied to this exact text: the opening bracket of the agreement title
        // is at index 6 and the comma after its closing bracket is at 12. Editing the text means
        // updating both offset pairs. Tapping the title opens the agreement page through loadUrl.
        TextDecorator.decorate(tvProtocol, "我已阅读同意《星禾协议》，此费用由星禾平台收取")
                .makeTextClickable((view, text) -> loadUrl("agreement.html#/user-use"), 6, 12, false)
                .setTextColor(R.color.color_main, 6, 12)
                .underline(new String[]{"星禾协议"})
                .build();

        ViewUtils.initCheckBox(cbSelect);

        // The button starts disabled and then follows the checkbox, so unchecking the box disables
        // the button again.
        ViewUtils.setEnabled(tvPay, false);
        cbSelect.setOnCheckedChangeListener(checked -> ViewUtils.setEnabled(tvPay, checked));
    }

    @OnClick({R.id.tv_pay})
    public void onViewClicked() {
        // Nothing happens until the order detail has loaded, because isPayable and docId come from
        // it.
        if (orderData == null) {
            return;
        }

        // Without a patient, the dialog's action leads to selectPatient; this click ends here and
        // has to be repeated after a patient is chosen.
        if (patient == null) {
            new AddPatientDialog(this, this::selectPatient).show();
            return;
        }

        if (isPayable) {
            // Only the paying path needs a channel, and an empty or null channel stops here with a
            // prompt.
            if (TextUtils.isEmpty(viewModel.getPayChannel().getValue())) {
                ToastUtils.show("请选择支付方式");
                return;
            }

            // The answer arrives through the getPay() observer in initViews, which starts the SDK.
            JsonObject object = new JsonObject();
            object.addProperty("remark", viewModel.getRemark().getValue());
            object.addProperty("orderNo", orderNo);
            object.addProperty("payChannel", viewModel.getPayChannel().getValue());
            object.addProperty("patientId", patient.id);
            viewModel.requestPay(object);
        } else {
            // Confirming uses different field names from the pay request: the note goes under
            // fansRemark, and the doctor id and the patient's name and phone are sent as well.
            JsonObject object = new JsonObject();
            object.addProperty("fansRemark", viewModel.getRemark().getValue());
            object.addProperty("orderNo", orderNo);
            object.addProperty("docId", orderData.docId);
            object.addProperty("patientName", patient.patientName);
            object.addProperty("patientId", patient.id);
            object.addProperty("patientTelphone", patient.phone);
            // Sent straight through the service rather than through the view model; only onSuccess
            // is overridden here, and it closes the screen.
            FansRequestUtil.getService().confirmAppointment(FansRequestUtil.toRequestBody(object))
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new BaseObserver<BaseBean>() {
                        @Override
                        protected void onSuccess(@NotNull final BaseBean bean) {
                            ToastUtils.show("成功确认预约");
                            finish();
                        }
                    });
        }
    }

}
