/*
 * Dialog listing four fixed time choices. Tapping one sends the chosen text to the listener and
 * closes the dialog, and the cancel view closes it without a choice. ButterKnife binds the list
 * view in initView before it is configured.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.user.R;

import java.util.ArrayList;
import java.util.List;

public class HopeSurgeryTimeDialog extends BaseCommonDialog {

    @BindView(R.id.rv_hope_surgery_time_list)
    RecyclerView rvList;

    private MyAdapter adapter;

    private final OnSelectedTimeListener listener;

    public HopeSurgeryTimeDialog(@NonNull Activity activity, OnSelectedTimeListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before rvList is used; until this call the field is null.
        ButterKnife.bind(this);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyAdapter();
        List<String> data = new ArrayList<>();
        data.add("一周内");
        data.add("一个月内");
        data.add("三个月内");
        data.add("其他时间");
        this.adapter.setNewData(data);
        rvList.setAdapter(adapter);
        // Dismissal sits inside the null check, so with no listener a tap leaves the dialog open.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (HopeSurgeryTimeDialog.this.listener != null) {
                HopeSurgeryTimeDialog.this.listener.onTimeSelected(HopeSurgeryTimeDialog.this.adapter.getItem(position));
                dismiss();
            }
        });
    }

    @OnClick(R.id.tv_hope_surgery_time_cancel)
    public void onClick(View view) {
        dismiss();
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams lp) {
        // The passed params are ignored in favour of the base class defaults.
        applyDefaultParams();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hope_surgery_time;
    }

    static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        MyAdapter() {
            super(R.layout.adapter_hope_time);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView text = helper.getView(R.id.tv_hope_time);
            text.setText(item);
        }
    }

    public interface OnSelectedTimeListener {
        void onTimeSelected(String time);
    }
}
