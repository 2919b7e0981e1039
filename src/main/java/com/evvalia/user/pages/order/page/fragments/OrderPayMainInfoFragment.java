/*
 * Shows the main block of the order payment page: the order number, the amount to pay, the chosen
 * patient, the payment channels and a remark box. It shares an activity-scoped OrderPayViewModel
 * with the other payment fragments. It reads the order detail and the patient from that model and
 * writes the chosen patient, payment channel and remark back into it. initData builds the adapter,
 * attaches the observers and then loads the channels. Picking a patient opens
 * SelectPatientActivity and posts the result into the patient LiveData, and the patient observer
 * then renders it.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.api.bean.user.order.PatientBean;
import com.evvalia.api.bean.user.order.PayChannelBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ClipboardUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.mine.page.SelectPatientActivity;
import com.evvalia.user.pages.order.adapter.PayChannelAdapter;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;
import com.evvalia.user.widgets.dialog.AddPatientDialog;

import org.jetbrains.annotations.NotNull;

public class OrderPayMainInfoFragment extends BaseFragment {
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.rl_add_patient)
    RelativeLayout rlAddPatient;
    @BindView(R.id.rv_order_pay)
    RecyclerView rvOrderPay;

    /**
     * Built in initData with the shared view model; loadPayChannels later replaces its list.
     */
    PayChannelAdapter payChannelAdapter;

    /**
     * Scoped to the host activity, so it is the same instance the project fragments get from
     * ViewModelProviders.of(getActivity()).
     */
    OrderPayViewModel orderPayViewModel;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.tv_words_number)
    TextView tvWordsNumber;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.rl_pay_amount)
    RelativeLayout rlPayAmount;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    /**
     * Cached from the latest order detail so the copy button can use it; it stays null until the
     * first detail arrives.
     */
    String orderNo;
    /**
     * True when the order detail carries a non-empty patientId; onViewClicked then ignores taps on
     * the add-patient row. It defaults to false.
     */
    boolean hasPatient;
    /**
     * Created at most once, so the add-patient prompt appears only the first time the patient is
     * empty.
     */
    private AddPatientDialog addPatientDialog;

    /**
     * Fetches the channels on the schedulers given by RxUtil. A null bean or an empty list leaves
     * both the adapter and the chosen channel untouched. Otherwise the first channel becomes the
     * default; for example, a first entry with payChannel 2 stores "2" in the view model.
     */
    private void loadPayChannels() {
        FansRequestUtil.getApi().getPayChannels().compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<PayChannelBean>() {
                    @Override
                    protected void onSuccess(@NotNull PayChannelBean payChannelBean) {
                        if (payChannelBean != null && !ArrayUtils.isEmpty(payChannelBean.data)) {
                            payChannelAdapter.setNewData(payChannelBean.data);
                            orderPayViewModel.getPayChannel().setValue(String.valueOf(payChannelBean.data.get(0).payChannel));
                        }
                    }
                });
    }

    /**
     * A null result or any code other than RESULT_OK is ignored. On OK, the "patient_data" extra
     * is written to the patient LiveData, which runs the patient observer in initData.
     */
    private void selectPatient() {
        RxActivityResult.with(getActivity()).start(new Intent(getActivity(), SelectPatientActivity.class)).subscribe(result -> {
            if (result == null) {
                return;
            }
            if (result.getCode() == Activity.RESULT_OK){
                PatientBean.DataBean patientDetail = (PatientBean.DataBean) result.getData().getSerializableExtra("patient_data");
                orderPayViewModel.getPatient().setValue(patientDetail);
            }
        });
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {
        orderPayViewModel = ViewModelProviders.of(getActivity()).get(OrderPayViewModel.class);
        // The adapter must exist before loadPayChannels runs, because its success callback calls
        // setNewData on it.
        payChannelAdapter = new PayChannelAdapter(orderPayViewModel);
        rvOrderPay.setAdapter(payChannelAdapter);

        orderPayViewModel.getOrderDetail().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {
                if (orderDetailBean == null || orderDetailBean.data == null) {
                    return;
                }
                tvOrderNo.setText(orderDetailBean.data.orderNo);
                orderNo = orderDetailBean.data.orderNo;
                // The amount is appended as received after the yuan sign.
                tvPayAmount.setText("¥" + orderDetailBean.data.payAmount);
                // isPay toggles the channel list container and the amount row together.
                if (orderDetailBean.data.isPay) {
                    //是否需要付款
                    rlPay.setVisibility(View.VISIBLE);
                    rlPayAmount.setVisibility(View.VISIBLE);
                } else {
                    rlPay.setVisibility(View.GONE);
                    rlPayAmount.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(orderDetailBean.data.patientId)){
                    hasPatient = true;
                } else {
                    hasPatient = false;
                }
            }
        });

        // A non-empty name is shown. A null patient or an empty name opens the add-patient dialog,
        // but only while no dialog has been created yet.
        orderPayViewModel.getPatient().observe(this, new BaseViewModelObserver<PatientBean.DataBean>() {
            @Override
            public void onChanged(PatientBean.DataBean body) {
                if (body != null && !TextUtils.isEmpty(body.patientName)) {
                    tvPatientName.setText(body.patientName);
                } else if (addPatientDialog == null) {
                    addPatientDialog = new AddPatientDialog(getActivity(),
                            () -> selectPatient());
                    addPatientDialog.show();
                }
            }
        });

        // Caps the remark at 50 characters, the same limit the counter shows.
        etMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit pushes the whole current text into the remark LiveData.
                orderPayViewModel.getRemark().setValue(s.toString());
                //实时获取 EditText 里输入的文字个数
                int len = s.length();
                // For example, 12 typed characters display "12/50个字".
                tvWordsNumber.setText(len + "/50个字");
            }
        });
        // Runs after the adapter is attached, so channels that arrive can be set on it and the
        // first one preselected.
        loadPayChannels();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_pay_main_info;
    }

    @Override
    protected void initViews(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvOrderPay.setLayoutManager(manager);
    }

    /**
     * Receives taps from both views wired in the view binding.
     */
    @OnClick({R.id.rl_add_patient, R.id.tv_fans_item_order_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add_patient:
                if (hasPatient){
                    return;
                }
                selectPatient();
                break;
            case R.id.tv_fans_item_order_copy:
                // Copies the number cached by the order detail observer.
                ClipboardUtils.copy(orderNo);
                break;
            default:
                break;
        }
    }
}
