/*
 * Shows an outgoing text message. bindExtra writes the message text into tv_content_send and hands
 * the message and that view to tipListener on a long press.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.TextMsgBean;

public class ChatTextSendAdapter extends ChatCommonSendAdapter<ChatTextSendAdapter.ViewHolder, TextMsgBean> {

    public ChatTextSendAdapter() {
        super(R.layout.adapter_chat_text_send);
    }

    @Override
    protected void bindExtra(ViewHolder holder) {
        TextMsgBean msgBean = getBean();
        holder.tv_content_send.setText(msgBean.detailData.msg);
        // The listener is set again on each bind, so a recycled row reports its current message.
        // Returning true keeps a click from following the long press.
        holder.tv_content_send.setOnLongClickListener(view -> {
            if (tipListener != null) {
                tipListener.onTip(msgBean, holder.tv_content_send);
            }
            return true;
        });
    }

  static   class ViewHolder extends ChatCommonSendViewHolder {
        @BindView(R.id.tv_content_send)
        TextView tv_content_send;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
