/*
 * Shows all uploaded images in a three-column grid inside a bottom-anchored, full-width window
 * 19/20 of the screen height. The type argument goes straight to the adapter, which is filled in
 * the constructor. The count label follows adapter.getData() through the adapter's change
 * callback. Every dismissal, whether from the close icon or elsewhere, passes the adapter's data
 * to the listener.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.api.bean.common.SimpleImageBean;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.user.R;
import com.evvalia.user.pages.mine.adapter.UploadImageVideoAdapter;

import java.util.List;

/**
 * 全部图片弹层
 */
public class UploadImageAllDialog extends BaseCommonDialog {

    @BindView(R.id.tv_upload_image_count)
    TextView tvCount;
    @BindView(R.id.rv_upload_image_list)
    RecyclerView rvList;

    private final UploadImageVideoAdapter adapter;
    private final OnImageChangedListener listener;

    public UploadImageAllDialog(@NonNull Activity activity, int type, List<SimpleImageBean> oldAllImages, OnImageChangedListener listener) {
        super(activity);
        this.listener = listener;
        this.adapter = new UploadImageVideoAdapter(activity, 0, type);
        this.adapter.setNewData(oldAllImages);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_upload_image;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come before any use of tvCount and rvList.
        ButterKnife.bind(this);

        tvCount.setText(adapter.getData().size() + "张图片");
        rvList.setLayoutManager(new GridLayoutManager(activity, 3));
        rvList.setAdapter(adapter);
        // Refreshes the label from the adapter's data each time the adapter reports a change.
        adapter.setOnImageChangedListener(() -> tvCount.setText(adapter.getData().size() + "张图片"));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (this.listener != null) {
            // Called after super.dismiss and only when a listener was supplied.
            this.listener.onImagesChanged(adapter.getData());
        }
    }

    @OnClick(R.id.iv_upload_image_close)
    public void onClick() {
        dismiss();
    }

    @Override
    protected void setWindowParams(WindowManager.LayoutParams p) {
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, a 1600px screen height gives 1600 * 19 / 20 = 1520px, with the window
        // pinned to the bottom.
        p.height = activity.getResources().getDisplayMetrics().heightPixels * 19 / 20;
        p.gravity = Gravity.BOTTOM;
    }

    public interface OnImageChangedListener {
        void onImagesChanged(List<SimpleImageBean> images);
    }

}
