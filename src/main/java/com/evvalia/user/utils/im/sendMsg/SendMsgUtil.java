/*
 * Builds and posts one chat message through the request API. Callers fill a Params holder with the
 * chainable setters, and syncFromParams copies its values into the fields that send actually
 * reads. The calls must therefore come in the order set, sync, send; skipping sync leaves every
 * field null. send adds the current user's id and type from UserInfoUtils and reports failures
 * with toasts on the application context.
 */
package com.evvalia.user.utils.im.sendMsg;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.utils.UserInfoUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SendMsgUtil {

    /**
     * Fields read by send; only syncFromParams writes them.
     */
    private String msgType;
    private String subType;
    private String imId;
    private String otherImId;
    private String body;
    /**
     * Staging holder the setters write into; nothing reaches the request until syncFromParams
     * copies it.
     */
    private Params params = new Params();
    public static final String SEND_MSG_TAG = "evvalia_send_msg";

    public SendMsgUtil setBody(String body) {
        this.params.setBody(body);
        return this;
    }

    /**
     * Returns the synced value, so it is null until syncFromParams has run with a non-empty type.
     */
    public String getMsgType() {
        return msgType;
    }

    public SendMsgUtil setMsgType(String msgType) {
        this.params.setMsgType(msgType);
        return this;
    }

    public SendMsgUtil setOtherImId(String otherImId) {
        this.params.setOtherImId(otherImId);
        return this;
    }

    public SendMsgUtil setSubType(String subType) {
        this.params.setSubType(subType);
        return this;
    }

    /**
     * Null ids and bodies and empty types are skipped, so a skipped field keeps its previous
     * value, which on a fresh instance is null.
     */
    public SendMsgUtil syncFromParams() {
        if (this.params.getImId() != null) {
            this.imId = this.params.getImId();
        }
        if (this.params.getOtherImId() != null) {
            this.otherImId = this.params.getOtherImId();
        }
        if (!TextUtils.isEmpty(this.params.getMsgType())) {
            this.msgType = this.params.getMsgType();
        }
        if (!TextUtils.isEmpty(this.params.getSubType())) {
            this.subType = this.params.getSubType();
        }
        if (this.params.getBody() != null) {
            this.body = this.params.getBody();
        }
        return this;

    }

    public SendMsgUtil setImId(String imId) {
        this.params.setImId(imId);
        return this;
    }

    public void send() {
        JsonObject object = new JsonObject();
        object.addProperty("imId", imId);
        object.addProperty("otherImId", otherImId);
        // Concatenation turns a null type into the text "null": a fresh instance synced after
        // setMsgType("") sends msgType "null".
        object.addProperty("msgType", "" + msgType);
        object.addProperty("subType", "" + subType);
        object.addProperty("fromClientType", "android");
        object.addProperty("body", body);
        // The attached user fields come from the logged-in user, independent of the imId field.
        object.addProperty("attachUserId", UserInfoUtils.getUserInfoOrDefault().userId);
        object.addProperty("attachUserType", UserInfoUtils.getUserInfoOrDefault().userType);
        FansRequestUtil.getApi().sendImMsg(FansRequestUtil.toRequestBody(object))
                .compose(RxUtil.applySchedulers())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // A non-200 reply with a non-empty message is shown to the user.
                        // Success stays silent; network errors (onError) show a failure notice.
                        if (200 != bean.getCode() && !TextUtils.isEmpty(bean.getMessage())) {
                            Toast.makeText(BaseApplication.getContext(), bean.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }

                    // Any error signalled by the request observable ends up here and shows the
                    // same fixed notice, whatever its cause.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(BaseApplication.getContext(), "发送失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Plain mutable holder for the five message values. It validates nothing, so syncFromParams is
     * where null and empty values get filtered.
     */
    public static final class Params {

        private String msgType;
        private String imId;
        private String body;
        private String otherImId;
        private String subType;


        public String getBody() {
            return this.body;
        }


        public String getImId() {
            return this.imId;
        }


        public String getMsgType() {
            return this.msgType;
        }


        public String getOtherImId() {
            return this.otherImId;
        }


        public String getSubType() {
            return this.subType;
        }


        public void setBody(String body) {
            this.body = body;
        }


        public void setImId(String imId) {
            this.imId = imId;
        }


        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }


        public void setOtherImId(String otherImId) {
            this.otherImId = otherImId;
        }


        public void setSubType(String subType) {
            this.subType = subType;
        }
    }
}
