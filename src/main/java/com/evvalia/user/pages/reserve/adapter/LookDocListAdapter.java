/*
 * Doctor list that reuses ReserveDocListAdapter's rows but gives the reserve button a follow-first
 * flow. A tap on a doctor who is already followed goes straight to OnReserveDocListener. For a
 * doctor not yet followed, it first sends a follow request, then calls the listener whether that
 * request succeeds or fails, and on success it also shows the returned face count in
 * FaceNumTipPopupWindow.
 */
package com.evvalia.user.pages.reserve.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.common.IDocBean;
import com.evvalia.api.bean.user.cases.CommonFaceNumBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterReserveDocListBinding;
import com.evvalia.user.widgets.dialog.FaceNumTipPopupWindow;

import org.jetbrains.annotations.NotNull;

/**
 * 找医生列表adapter
 */
public class LookDocListAdapter extends ReserveDocListAdapter {


    public LookDocListAdapter(boolean showFind) {
        super(showFind);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == VIEW_TYPE_DOC) {
            BaseBindingViewHolder<AdapterReserveDocListBinding> docHolder = (BaseBindingViewHolder<AdapterReserveDocListBinding>) holder;
            int docIndex = getDataPosition(position);
            // docIndex is the index in docs, not the adapter position, so when the find entry is
            // present the listener still gets the doctor's place in the data list.
            IDocBean docBean = docs.get(docIndex);
            docHolder.getBinding().reserveText.setText("立即咨询");
            docHolder.getBinding().reserveText.setOnClickListener(view -> {
                if (docBean.isFollow()) {
                    if (listener != null) {
                        listener.onItemClick(docIndex);
                    }
                } else {
                    followDoc(docBean.getDocId(), docIndex);
                }
            });
        }
    }

    /**
     * 关注医生
     *
     * @param docId 医生id
     */
    private void followDoc(String docId, int docIndex) {
        // The body is docId plus follow set to true, so this method only ever follows and never
        // unfollows.
        JsonObject object = new JsonObject();
        object.addProperty("docId", docId);
        object.addProperty("follow", true);
        FansRequestUtil.getApi().followDoc(FansRequestUtil.toRequestBody(object)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<CommonFaceNumBean>() {
            @Override
            protected void onSuccess(@NotNull CommonFaceNumBean commonFaceNumBean) {
                if (listener != null) {
                    listener.onItemClick(docIndex);
                }
                FaceNumTipPopupWindow.showFaceNum(commonFaceNumBean.data.faceNum);
            }

            @Override
            protected void showError(int code, String msg) {
                // The listener is called after a failed follow as well as after a successful one,
                // so the tap moves on in both cases.
                super.showError(code, msg);
                if (listener != null) {
                    listener.onItemClick(docIndex);
                }
            }
        });
    }

}
