/*
 * Shows the same three-reason list, but a tap sends the cancellation itself, posting orderNo,
 * msgId, status 2, a 1-based reasonNum and the reason text. Only the onSuccess callback closes the
 * dialog and notifies the listener.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.DialogHomeReserveInterestBinding;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public class CancelFaceDiagnoseReasonDialog extends BaseBindingDialog<DialogHomeReserveInterestBinding> {

    private final OnInterestClickedListener listener;
    /**
     * Both values are sent unchanged in every cancel request.
     */
    String orderNo, msgId;


    public CancelFaceDiagnoseReasonDialog(@NonNull Activity context, String orderNo, String msgId, OnInterestClickedListener listener) {
        super(context);
        this.listener = listener;
        this.orderNo = orderNo;
        this.msgId = msgId;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BaseBindingListAdapter adapter = BaseBindingListAdapter.ofLayout(R.layout.adapter_home_reserve_interest);
        adapter.setNewData(Arrays.asList("我已在医生处面诊过", "我想找其他医生面诊", "我的日程有变化没办法按时到诊"));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            submitReason((String) adapter.getData().get(position), position);
        });
        getBinding().interestList.setAdapter(adapter);
        getBinding().titleText.setText("取消预约原因");
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        applyDefaultWindowStyle();
    }

    private void submitReason(String reason, int reasonNum) {
        // Each tap starts its own request; tapping the second row, for example, sends reasonNum 2
        // with that row's text.
        FansRequestUtil.getInstance().cancelFaceDiagnose(JsonObjectUtils.newPut("orderNo", orderNo).put("msgId", msgId).put("status", 2).put("reasonNum", reasonNum + 1).put("reason", reason)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onSuccess(@NotNull BaseBean data) {
                // The class name is needed here because a plain this inside the observer refers to
                // the BaseObserver.
                CancelFaceDiagnoseReasonDialog.this.dismiss();
                if (listener != null) {
                    listener.onReasonSubmitted();
                }
            }
        });
    }

    /**
     * No reason data is passed back, since it has already been sent in the request.
     */
    public interface OnInterestClickedListener {
        void onReasonSubmitted();
    }
}
