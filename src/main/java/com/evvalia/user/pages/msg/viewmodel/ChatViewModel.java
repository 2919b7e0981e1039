/*
 * Holds the chat screen's server results as LiveData: a conversation, the result of sending a
 * message, and a message string. Each load method posts a request through FansRequestUtil, applies
 * RxUtil.transformer(), and writes the response into its LiveData from a BaseObserver callback for
 * the screen to observe. sendMessage and loadConversation also write null on error, so observers
 * see both outcomes; loadImMessage writes only on success.
 */
package com.evvalia.user.pages.msg.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.msg.ConversationBean;
import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;
import com.evvalia.user.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

public class ChatViewModel extends BaseViewModel {
    /**
     * Created eagerly, unlike the two below, which their getters create on first use; the
     * callbacks always go through the getters, so they never meet a null field.
     */
    private MutableLiveData<ConversationBean> conversationLiveData = new MutableLiveData<>();

    public MutableLiveData<ConversationBean> getConversationLiveData() {return this.conversationLiveData;}

    MutableLiveData<MsgBean> msgLiveData;
    public MutableLiveData<MsgBean> getMsgLiveData() {
        if (msgLiveData == null)
            msgLiveData = new MutableLiveData<>();
        return msgLiveData;
    }

    MutableLiveData<String> messageLiveData;
    public MutableLiveData<String> getMessageLiveData() {
        if (messageLiveData == null)
            messageLiveData = new MutableLiveData<>();
        return messageLiveData;
    }

    /*发送消息*/
    public void sendMessage(JsonObject addParams){
        // Changes the caller's object in place: addParams gains userType from the stored user info
        // before it becomes the request body.
        addParams.addProperty("userType", UserInfoUtils.getUserInfoOrDefault().userType);
        FansRequestUtil.getApi().sendMessage(
                FansRequestUtil.toRequestBody(
                        addParams
                ))
                .compose(RxUtil.transformer())
                .subscribe(new BaseObserver<MsgBean>() {
                    @Override
                    protected void onSuccess(@NotNull MsgBean data) {
                        // setValue must run on the main thread, so this callback must be delivered
                        // there.
                        getMsgLiveData().setValue(data);
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        // Null tells observers the send failed, after the base class has handled
                        // the error.
                        getMsgLiveData().setValue(null);
                    }
                });
    }

    /*跟对方会话*/
    public void loadConversation(JsonObject addParams){
        FansRequestUtil.getApi().getConversation(
                FansRequestUtil.toRequestBody(addParams)
        ).compose(RxUtil.transformer())
                .subscribe(new BaseObserver<ConversationBean>() {
                    @Override
                    protected void onSuccess(@NotNull ConversationBean data) {
                        getConversationLiveData().setValue(data);
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        // Null marks a failed load, as in sendMessage.
                        getConversationLiveData().setValue(null);
                    }
                });
    }

    /**
     * Asks the server about messages between the two IM accounts and publishes only the response's
     * message text.
     */
    public void loadImMessage(String imId, String otherImId) {
        JsonObject object = new JsonObject();
        object.addProperty("imId", imId);
        object.addProperty("otherImId", otherImId);
        FansRequestUtil.getApi().getImMessage(FansRequestUtil.toRequestBody(object))
                .compose(RxUtil.transformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        // A null response is ignored and errors are not overridden here, so on
                        // failure the LiveData keeps its last value.
                        if (data != null)
                            getMessageLiveData().setValue(data.getMessage());
                    }
                });
    }
}
