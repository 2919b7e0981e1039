/*
 * Shows an incoming text message. bindExtra puts the message text in tv_content_receive, and on a
 * long press passes the message and that view to tipListener when one is set.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.TextMsgBean;

import org.jetbrains.annotations.NotNull;

public class ChatTextReceiveAdapter extends ChatCommonReceiveAdapter<ChatTextReceiveAdapter.ViewHolder, TextMsgBean> {

    public ChatTextReceiveAdapter() {
        super(R.layout.adapter_chat_text_receive);
        // The registered item click listener has an empty body, so tapping the row does nothing
        // here.
        setOnItemClickListener(new OnItemClickListener<TextMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {

            }
        });
    }

    @Override
    protected void bindExtra(ViewHolder holder) {
        TextMsgBean msgBean = getBean();
        holder.tv_content_receive.setText(msgBean.detailData.msg);
        // Returning true marks the long press as handled even with no tipListener, so no click
        // follows when the finger lifts.
        holder.tv_content_receive.setOnLongClickListener(view -> {
            if (tipListener != null) {
                tipListener.onTip(msgBean, holder.tv_content_receive);
            }
            return true;
        });
    }

  static   class ViewHolder extends ChatCommonReceiveViewHolder {

        @BindView(R.id.tv_content_receive)
        TextView tv_content_receive;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
