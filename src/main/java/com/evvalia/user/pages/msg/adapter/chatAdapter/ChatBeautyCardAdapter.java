/*
 * Chat row for a beauty-card message that splits the message's items string into tags, shows their
 * count, and fills a tag flow view whose style the holder sets once.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterChatBeautyCardBinding;
import com.evvalia.user.pages.msg.model.msgType.BeautyCardMsgBean;

import java.util.Arrays;

public class ChatBeautyCardAdapter
        extends ChatCommonAdapter<ChatBeautyCardAdapter.ViewHolder, BeautyCardMsgBean> {
    
    @Override
    protected void bindContent(ViewHolder holder) {
        BeautyCardMsgBean.DataEntity detailData = getItem().detailData;
        String[] items = new String[0];
        // Items are separated by '|', so "a|b|c" shows "3项" and three tags; a null or empty string
        // gives zero.
        if (detailData.items != null && detailData.items.length() > 0) {
            items = detailData.items.split("\\|");
        }
        holder.getBinding().itemCountText.setText(items.length + "项");
        holder.getBinding().projectTagFlowView.setList(Arrays.asList(items));
    }
    
    public ChatBeautyCardAdapter() {
        super(R.layout.adapter_chat_beauty_card);
    }
    
    static class ViewHolder extends ChatCommonViewHolder<AdapterChatBeautyCardBinding> {
        ViewHolder(@NonNull View view) {
            super(view);
            // The style is applied once per holder, so each rebind only replaces the tag list.
            getBinding().projectTagFlowView
                    .setTextStyle(R.color.color_333333, 12).setTagBackground(R.color.color_eee, 50)
                    .setTagPadding(15.0F, 6.0F).setTagMargin(10.0F);
        }
    }
    
}
