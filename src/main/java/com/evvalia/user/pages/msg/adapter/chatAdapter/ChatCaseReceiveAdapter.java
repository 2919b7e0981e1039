/*
 * Received case-message row that opens a case detail screen when its detail area is tapped.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterChatCaseBinding;
import com.evvalia.user.pages.msg.model.msgType.CaseMsgBean;
import com.evvalia.user.utils.Navigation;

public class ChatCaseReceiveAdapter
        extends ChatCommonReceiveAdapter<ChatCaseReceiveAdapter.ViewHolder, CaseMsgBean> {

    public ChatCaseReceiveAdapter() {
        super(R.layout.adapter_chat_case);
    }

    @Override protected void bindExtra(final ViewHolder holder) {
        final CaseMsgBean.DataEntity detail = getItem().detailData;
        holder.getBinding().detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Category 1 opens the collection detail by caseId; any other value opens the
                // contribution detail, which also takes itemId. Both calls pass 1 as the last
                // argument.
                if (detail.category == 1) {
                    Navigation.getInstance().getRouter().openCaseCollectionDetail(view.getContext(), detail.caseId, 1);
                } else {
                    Navigation.getInstance().getRouter().openCaseContributionDetail(view.getContext(), detail.caseId, detail.itemId, null, 1);
                }

            }
        });
    }

    /**
     * Because this holder is a static nested class, createViewHolder uses its single-View
     * constructor.
     */
    static class ViewHolder extends ChatCommonReceiveViewHolder<AdapterChatCaseBinding> {
        ViewHolder(@NonNull View view) {
            super(view);
        }
    }

}
