/*
 * Dialog that offers four fixed reasons for a reservation. Tapping one closes the dialog, posts
 * the order number and the chosen text, and notifies the listener only after the server reports
 * success. The order number and the listener are fixed at construction.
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
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeReserveInterestDialog extends BaseBindingDialog<DialogHomeReserveInterestBinding> {

    private final String orderNo;
    private final OnInterestClickedListener listener;

    public HomeReserveInterestDialog(@NonNull Activity activity, String orderNo, OnInterestClickedListener listener) {
        super(activity);
        this.orderNo = orderNo;
        this.listener = listener;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The reason texts are set directly as adapter data, so the tapped position indexes this
        // same four-item list.
        BaseBindingListAdapter adapter = BaseBindingListAdapter.ofLayout(R.layout.adapter_home_reserve_interest);
        List<String> list = Arrays.asList("已在别的医生那里做完手术了", "听不懂医生太专业的讲解", "不喜欢医生给的设计方案", "等不及医生给的手术时间");
        adapter.setNewData(list);
        // The outer adapter, not the callback's adapter1, is read; both refer to the same list,
        // and the item is cast back to the String it was stored as.
        adapter.setOnItemClickListener((adapter1, view, position) -> submitReason((String) adapter.getData().get(position)));
        getBinding().interestList.setAdapter(adapter);
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams lp) {
        // The passed params are ignored; window setup is delegated to the base class defaults.
        applyDefaultParams();
    }

    private void submitReason(String reason) {
        // Dismissal happens before the request, so the dialog closes even when the request later
        // fails. The body carries the keys orderNo and reason, and a null listener simply gets no
        // callback.
        dismiss();
        FansRequestUtil.getInstance().submitReserveReason(JsonObjectUtils.newPut("orderNo", orderNo).put("reason", reason))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        if (listener != null) {
                            listener.onInterestClicked();
                        }
                    }
                });
    }

    /**
     * Called once per successful submission, never on failure.
     */
    public interface OnInterestClickedListener {
        void onInterestClicked();
    }
}
