/*
 * Bottom list dialog offering three fixed cancellation reasons. Tapping one closes the dialog and
 * reports the reason text and its 1-based number to the listener.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.user.R;
import com.evvalia.user.databinding.DialogHomeReserveInterestBinding;

import java.util.Arrays;

public class CancelFaceDiagnoseOrderReasonDialog extends BaseBindingDialog<DialogHomeReserveInterestBinding> {

    private final OnInterestClickedListener listener;
    String orderNo;


    public CancelFaceDiagnoseOrderReasonDialog(@NonNull Activity context, String orderNo, OnInterestClickedListener listener) {
        super(context);
        this.listener = listener;
        this.orderNo = orderNo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BaseBindingListAdapter adapter = BaseBindingListAdapter.ofLayout(R.layout.adapter_home_reserve_interest);
        adapter.setNewData(Arrays.asList("我已在医生处面诊过", "我想找其他医生面诊", "我的日程有变化没办法按时到诊"));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Reads the text back from the adapter, so it matches the row that was tapped.
            onReasonSelected((String) adapter.getData().get(position), position);
        });
        getBinding().interestList.setAdapter(adapter);
        getBinding().titleText.setText("取消预约原因");
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        applyDefaultWindowStyle();
    }

    private void onReasonSelected(String reason, int reasonNum) {
        // Dismisses first, so the listener runs while this dialog is already closing.
        dismiss();
        if (listener != null) {
            // The position is 0-based, so adding 1 makes the first reason 1 and the third reason
            // 3.
            listener.onReasonClicked(reason, reasonNum + 1);
        }
    }

    public interface OnInterestClickedListener {
        void onReasonClicked(String reason, int reasonNum);
    }
}
