/*
 * Lets the user review a case's images in a three-column grid and reports the resulting list when
 * the dialog closes. The adapter is filled in the constructor. onInit sets the count label and
 * re-sets it whenever the adapter signals a change. dismiss hands the adapter's full image list to
 * the caller's listener.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.user.databinding.DialogUploadCaseImageVideoBinding;
import com.evvalia.user.pages.cases.adapter.UploadCaseImageVideoAdapter;

import java.util.List;

public class UploadCaseImageVideoDialog extends BaseBindingDialog<DialogUploadCaseImageVideoBinding> {

    private final UploadCaseImageVideoAdapter adapter;
    private final OnImageChangedListener listener;

    public UploadCaseImageVideoDialog(@NonNull Activity activity, List<ImageBean> oldAllImages, OnImageChangedListener listener) {
        super(activity);
        this.listener = listener;
        // The adapter and its data are set up here, before onInit, so onInit can read the image
        // count straight away.
        this.adapter = new UploadCaseImageVideoAdapter(activity, 0);
        this.adapter.setNewData(oldAllImages);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        getBinding().countText.setText(adapter.getAllImages().size() + "张图片");
        getBinding().rvList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        getBinding().rvList.setAdapter(adapter);
        // Recomputes the label from getAllImages on each change, so the count follows removals
        // made in the grid.
        adapter.setOnImageChangedListener(() -> getBinding().countText.setText(adapter.getAllImages().size() + "张图片"));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismissal, even when nothing changed, and after super.dismiss; a null
        // listener skips the report.
        if (this.listener != null) {
            this.listener.onImagesChanged(adapter.getAllImages());
        }
    }

    @Override
    protected void setupWindow(WindowManager.LayoutParams p) {
        applyDefaultStyle();
        // Integer math multiplies before dividing: a 2000px tall screen gives 2000 * 19 / 20 =
        // 1900px.
        p.height = getActivity().getResources().getDisplayMetrics().heightPixels * 19 / 20;
    }

    public interface OnImageChangedListener {
        void onImagesChanged(List<ImageBean> images);
    }
}
