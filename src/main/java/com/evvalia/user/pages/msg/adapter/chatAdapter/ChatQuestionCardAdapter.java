/*
 * Shows a question card with two choices. Tapping either one sends a chat text in the user's name
 * with that choice's label, then reports the choice to the server with type 1 or 2, both under
 * tipTitle. The holder uses a data-binding object instead of bound fields.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterChatQuestionCardBinding;
import com.evvalia.user.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.utils.im.sendMsg.TextMsgSender;

import org.jetbrains.annotations.NotNull;

public class ChatQuestionCardAdapter extends ChatCommonAdapter<ChatQuestionCardAdapter.ViewHolder, BaseMsgBean> {
    public ChatQuestionCardAdapter() {
        super(R.layout.adapter_chat_question_card);
    }

    @Override
    protected void bindContent(ViewHolder holder) {

        //求方案
        holder.getBinding().tvMethod.setOnClickListener(v -> {
            //发消息
            TextMsgSender sender = new TextMsgSender("求方案", UserInfoUtils.getUserId(), tipTitle);
            // The chat message is sent before the server call, and neither step waits for the
            // other.
            sender.send();

            // Type 1 records the "求方案" choice; the "想预约" button below records type 2.
            sendPlanRequest(1);
        });

        //想预约
        holder.getBinding().tvReserve.setOnClickListener(v -> {
            //发消息
            TextMsgSender sender = new TextMsgSender("想预约", UserInfoUtils.getUserId(), tipTitle);
            sender.send();

            sendPlanRequest(2);
        });
    }

    private void sendPlanRequest(int type) {
        // The server reply is not used; the empty onSuccess ignores it, and any error handling is
        // left to BaseObserver.
        FansRequestUtil.getInstance().submitQuestionCardChoice(tipTitle, type)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {

                    }
                });
    }

    /**
     * Unlike the other adapters here, this holder is typed with the card's data binding, and views
     * are reached through getBinding.
     */
    static class ViewHolder extends ChatCommonViewHolder<AdapterChatQuestionCardBinding> {
        ViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
