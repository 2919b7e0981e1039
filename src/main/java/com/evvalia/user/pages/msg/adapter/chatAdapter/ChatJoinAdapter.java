/*
 * Shows a join chat message as a card with a name, a phone number and a patient stage, using the
 * adapter_chat_join layout. bindContent reads the current bean from getMsgBean and copies the
 * three detail fields into the views that the holder binds by id.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.JoinMsgBean;

public class ChatJoinAdapter extends ChatCommonAdapter<ChatJoinAdapter.ViewHolder, JoinMsgBean> {

    public ChatJoinAdapter() {
        super(R.layout.adapter_chat_join);
    }

    @Override
    protected void bindContent(ViewHolder viewHolder) {
        // Needs detailData on the current bean. name, phone and patientStage are shown unchanged
        // in tv_name, tv_phone and tv_state.
        JoinMsgBean.DataEntity dataEntity = getMsgBean().detailData;
        viewHolder.tv_name.setText(dataEntity.name);
        viewHolder.tv_phone.setText(dataEntity.phone);
        viewHolder.tv_state.setText(dataEntity.patientStage);
    }

    static class ViewHolder extends ChatCommonViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_state)
        TextView tv_state;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
