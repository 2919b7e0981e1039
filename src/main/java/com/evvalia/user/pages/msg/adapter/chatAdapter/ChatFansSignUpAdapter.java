/*
 * Shows a fan sign-up chat message as a card with a title and a project name, using the
 * adapter_chat_fans_sign_up layout. bindContent reads the current message bean from
 * ChatCommonAdapter through getMsgBean and copies its detail data into the holder's two views.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.FansSignUpMsgBean;

public class ChatFansSignUpAdapter extends ChatCommonAdapter<ChatFansSignUpAdapter.ViewHolder, FansSignUpMsgBean> {

    public ChatFansSignUpAdapter() {
        super(R.layout.adapter_chat_fans_sign_up);
    }

    @Override
    protected void bindContent(ViewHolder viewHolder) {
        FansSignUpMsgBean.DataEntity dataEntity = getMsgBean().detailData;
        viewHolder.tvTitle.setText(dataEntity.title);
        viewHolder.tvProjects.setText(dataEntity.projectName);
    }

    static class ViewHolder extends ChatCommonViewHolder {
        @BindView(R.id.tv_fans_sign_up_title)
        TextView tvTitle;
        @BindView(R.id.tv_fans_sign_up_projects)
        TextView tvProjects;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
