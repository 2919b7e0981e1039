/*
 * Home page doctor list that reuses ReserveDocListAdapter's rows, counting and find entry, then
 * changes the two buttons of each doctor row. The detail button opens the doctor's home page
 * through Navigation, and the reserve button opens a chat with the doctor behind a login check.
 */
package com.evvalia.user.pages.reserve.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.common.IDocBean;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.user.databinding.AdapterReserveDocListBinding;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.utils.Navigation;

/**
 * 找医生列表adapter
 */
public class HomeDocListAdapter extends ReserveDocListAdapter {


    public HomeDocListAdapter(boolean showFind) {
        super(showFind);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // super binds the row first; the click listeners set below replace the ones super put on
        // the same two views.
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == VIEW_TYPE_DOC) {
            BaseBindingViewHolder<AdapterReserveDocListBinding> docHolder = (BaseBindingViewHolder<AdapterReserveDocListBinding>) holder;
            int docIndex = getDataPosition(position);
            IDocBean docBean = docs.get(docIndex);
            docHolder.getBinding().detailText.setText("查看主页");
            docHolder.getBinding().detailText.setOnClickListener(v -> Navigation.getInstance().getRouter().openDoctorHomePage(v.getContext(), docBean.getDocId()));
            docHolder.getBinding().reserveText.setText("立即咨询");
            // The chat action is queued in SingleCall together with a LoginValid check built from
            // the row's context, and doCall starts the chain.
            docHolder.getBinding().reserveText.setOnClickListener(view -> {
                SingleCall.getInstance()
                        .addAction(() -> {
                            Navigation.getInstance().getRouter().openChat(view.getContext(), docBean.getDocId());
                        })
                        .addValid(new LoginValid(holder.itemView.getContext()))
                        .doCall();
            });
        }
    }

    @Override
    @RequiresApi(999)
    @Deprecated
    public void setOnReserveDocListener(OnReserveDocListener listener) {
        super.setOnReserveDocListener(listener);
    }
}
