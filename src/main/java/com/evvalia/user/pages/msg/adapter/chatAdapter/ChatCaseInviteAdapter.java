/*
 * Chat row for a case-invite message whose invite text shows a HomeCaseDialog when tapped.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterChatCaseInviteBinding;
import com.evvalia.user.pages.msg.model.msgType.CaseInviteMsgBean;
import com.evvalia.user.widgets.dialog.HomeCaseDialog;

public class ChatCaseInviteAdapter extends ChatCommonAdapter<ChatCaseInviteAdapter.ViewHolder, CaseInviteMsgBean> {

    @Override
    protected void bindContent(ViewHolder holder) {
        // The view's context is cast to Activity, so the list must be hosted by an Activity
        // context or the cast throws.
        holder.getBinding().inviteText.setOnClickListener(view -> {
            HomeCaseDialog dialog = new HomeCaseDialog((Activity) view.getContext());
            dialog.show();
        });
    }

    public ChatCaseInviteAdapter() {
        super(R.layout.adapter_chat_case_invite);
    }

    /**
     * Binding-only holder; ChatCommonAdapter finds it through the generic argument and calls this
     * single-View constructor by reflection.
     */
    static class ViewHolder extends ChatCommonViewHolder<AdapterChatCaseInviteBinding> {
        ViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
