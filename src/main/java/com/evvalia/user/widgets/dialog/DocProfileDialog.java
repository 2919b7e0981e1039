/*
 * Shows a doctor's profile in a bottom sheet two thirds of the screen high: affiliation,
 * introduction and a list of positions. When the given bean has none of these three, the dialog
 * fetches the full detail by the doctor's id and binds that; otherwise it binds the bean directly.
 * bindDoctor shows a message in place of the profile when all three are still empty, then fills
 * the binding and the positions list.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.DialogDocProfileBinding;

import org.jetbrains.annotations.NotNull;

public class DocProfileDialog extends BaseBindingDialog<DialogDocProfileBinding> {
    private final DoctorDetailBean.DataBean doctor;

    public DocProfileDialog(@NonNull Activity activity, @NonNull String docId) {
        // A bean with only the id has no profile fields, so initView will always fetch the detail.
        this(activity, new DoctorDetailBean.DataBean(docId));
    }

    private void loadDoctorDetail() {
        JsonObject p = new JsonObject();
        p.addProperty("docId", doctor.id);
        // If the request fails or returns null data, nothing is bound and the dialog stays as laid
        // out.
        FansRequestUtil.getApi().getDoctorDetail(FansRequestUtil.toBody(p)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<DoctorDetailBean>() {
            @Override
            protected void onSuccess(@NotNull DoctorDetailBean result) {
                if (result.data != null) {
                    bindDoctor(result.data);
                }
            }
        });
    }

    public DocProfileDialog(@NonNull Activity activity, @NonNull DoctorDetailBean.DataBean doc) {
        super(activity);

        this.doctor = doc;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The same three-field emptiness test as in bindDoctor decides whether the passed bean is
        // worth showing without a fetch.
        if (TextUtils.isEmpty(doctor.belong) && TextUtils.isEmpty(doctor.introduce) && ArrayUtils.isEmpty(doctor.position)) {
            loadDoctorDetail();
        } else {
            bindDoctor(doctor);
        }

    }

    private void bindDoctor(DoctorDetailBean.DataBean info) {

        // Even after a fetch the profile may be empty, so the message is shown only when all three
        // fields are blank.
        if (TextUtils.isEmpty(info.belong) && TextUtils.isEmpty(info.introduce) && ArrayUtils.isEmpty(info.position)) {
            StateViewUtils.with(getBinding().emptyLayout)
                    .setEmpty(R.drawable.ic_empty_list_data,
                            "医生还未上传自己的简介信息呢…",
                            R.color.color_999, 13, 0)
                    .show();
        } else {
            StateViewUtils.hide(getBinding().emptyLayout);
        }

        getBinding().setDoctor(info);
        // A new adapter is made on each bind, so a later bind replaces the positions list instead
        // of adding to it.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new MyAdapter();
        adapter.setNewData(info.position);
        getBinding().positionList.setAdapter(adapter);
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams p) {
        setBottomStyle();

        // For example, a 1920 px high screen gives 1920 * 2 / 3 = 1280 px.
        p.height = getActivity().getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }


    public void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Puts each position string into tv_doc_profile_text of the adapter_doc_profile row layout.
     */
    static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        MyAdapter() {
            super(R.layout.adapter_doc_profile);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String item) {
            TextView textView = baseViewHolder.getView(R.id.tv_doc_profile_text);
            textView.setText(item);
        }
    }
}
