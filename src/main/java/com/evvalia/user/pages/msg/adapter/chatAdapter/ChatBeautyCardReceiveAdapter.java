/*
 * Received beauty-card chat row with no extra binding; a tap opens a web page built from the
 * card's docId and fansId.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.text.TextUtils;
import android.view.View;

import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.pages.msg.model.msgType.BeautyCardReceiveMsgBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class ChatBeautyCardReceiveAdapter
        extends ChatCommonReceiveAdapter<ChatCommonReceiveViewHolder, BeautyCardReceiveMsgBean> {
    
    public ChatBeautyCardReceiveAdapter() {
        super(R.layout.adapter_chat_beauty_card_receive);
        setOnItemClickListener(new OnItemClickListener<BeautyCardReceiveMsgBean>() {
            @Override
            public void onItemClick(@NotNull View v, int pos) {
                BeautyCardReceiveMsgBean.DataEntity detailData = getItem().detailData;
                // Only a BaseActivity host can load the page, so other contexts ignore the tap. A
                // card whose status is "2" is also ignored.
                if (v.getContext() instanceof BaseActivity) {
                    if (TextUtils.equals("2", detailData.status)) return;
                    BaseActivity activity = (BaseActivity) v.getContext();
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("docId", detailData.docId);
                    map.put("fansId", detailData.fansId);
                    // docId and fansId are passed as parameters of required-card.html.
                    activity.loadUrlWithParams("required-card.html", map);
                }
            }
        });
    }
    
    /**
     * Nothing beyond the shared name and avatar binding is needed.
     */
    @Override
    protected void bindExtra(ChatCommonReceiveViewHolder holder) {
    }
    
}
