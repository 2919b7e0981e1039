/*
 * Holds the state of the order payment screen: patient, order detail, order list and payment
 * result, plus pay channel and remark values that callers set themselves. Each LiveData is created
 * lazily by its getter, so callers and the load methods share one instance per field. Each load
 * method sends a request through FansRequestUtil, applies RxUtil's schedulers and publishes the
 * response into the matching LiveData. No call order is required, and each request runs on its
 * own.
 */
package com.evvalia.user.pages.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.user.mine.PatientMangerBean;
import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.api.bean.user.order.OrderListBean;
import com.evvalia.api.bean.user.order.PatientBean;
import com.evvalia.api.bean.user.order.PayBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 订单支付
 */
public class OrderPayViewModel extends BaseViewModel {

    /**
     * These fields stay null until their getter is first called, so read them only through the
     * getters and never directly.
     */
    private MutableLiveData<OrderDetailBean> orderDetail;
    private MutableLiveData<OrderListBean> orderList;
    private MutableLiveData<PatientBean.DataBean> patient;
    private MutableLiveData<String> payChannel;
    private MutableLiveData<PayBean> pay;
    private MutableLiveData<String> remark;


    public MutableLiveData<OrderDetailBean> getOrderDetail() {
        if (orderDetail == null) {
            orderDetail = new MutableLiveData<>();
        }
        return orderDetail;
    }

    public MutableLiveData<OrderListBean> getOrderList() {
        if (orderList == null) {
            orderList = new MutableLiveData<>();
        }
        return orderList;
    }

    public MutableLiveData<PatientBean.DataBean> getPatient() {
        if (patient == null) {
            patient = new MutableLiveData<>();
        }
        return patient;
    }

    /**
     * No method here writes payChannel or remark; only callers of these getters set and read them.
     */
    public MutableLiveData<String> getPayChannel() {
        if (payChannel == null) {
            payChannel = new MutableLiveData<>();
        }
        return payChannel;
    }

    public MutableLiveData<PayBean> getPay() {
        if (pay == null) {
            pay = new MutableLiveData<>();
        }
        return pay;
    }

    public MutableLiveData<String> getRemark() {
        if (remark == null) {
            remark = new MutableLiveData<>();
        }
        return remark;
    }

    /**
     * Publishes only the first patient of the returned list; a null or empty list and an error
     * both publish null, so observers see null rather than a stale patient after an empty or
     * failed load.
     */
    public void loadPatients() {
        FansRequestUtil.getApi().getPatientList()
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<PatientMangerBean>() {
            @Override
            protected void onSuccess(@NotNull PatientMangerBean bean) {
                if (bean != null && !ArrayUtils.isEmpty(bean.data)) {
                    getPatient().setValue(bean.data.get(0));
                } else {
                    getPatient().setValue(null);
                }
            }

            @Override
            protected void showError(int code, String msg) {
                // super runs first so the base error handling still happens before the patient is
                // cleared.
                super.showError(code, msg);
                getPatient().setValue(null);
            }
        });
    }




    /**
     * The JsonObject is converted to the request body; only a successful response reaches
     * orderDetail.
     */
    public void loadOrderDetail(JsonObject object) {
        FansRequestUtil.getApi().getOrderDetail(FansRequestUtil.toRequestBody(object)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<OrderDetailBean>() {
            @Override
            protected void onSuccess(@NotNull OrderDetailBean orderDetailBean) {
                getOrderDetail().setValue(orderDetailBean);
            }
        });
    }

    public void loadOrderList(JsonObject object) {
        FansRequestUtil.getApi().getOrderList(FansRequestUtil.toRequestBody(object)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<OrderListBean>() {
            @Override
            protected void onSuccess(@NotNull OrderListBean orderListBean) {
                getOrderList().setValue(orderListBean);
            }
        });
    }

    /**
     * Payment follows the same pattern: the PayBean lands in pay only on success, so observers of
     * pay never receive a failure through it.
     */
    public void requestPay(JsonObject object) {
        FansRequestUtil.getApi().requestPay(FansRequestUtil.toRequestBody(object)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<PayBean>() {
            @Override
            protected void onSuccess(@NotNull PayBean payBean) {
                getPay().setValue(payBean);
            }
        });
    }
}
