/*
 * Sends a voice message in two stages. send uploads the recording through UploadFileUtil, and
 * VoiceSendCallback returns its URL to onVoiceUploaded, which posts a type 2 message with body
 * {"url": voiceUrl}.
 */
package com.evvalia.user.utils.im.sendMsg;

import com.google.gson.JsonObject;
import com.evvalia.api.websocket.WsManager;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.user.utils.im.ImConnectUtil;

public class VoiceMsgSender implements MsgSender {

    private String voicePath;
    private String imId;
    private String otherImId;

    public VoiceMsgSender(String voicePath, String imId, String otherImId) {
        this.voicePath = voicePath;
        this.imId = imId;
        this.otherImId = otherImId;
    }

    @Override
    public void send() {
        UploadFileUtil.uploadFile(voicePath,new VoiceSendCallback(this));
    }

    /**
     * voiceUrl is the upload result. Without a connected socket, nothing is sent.
     */
    public void onVoiceUploaded(String voiceUrl) {
        WsManager socketManager = ImConnectUtil.socketManager;
        // The socket is only checked, not used. The message itself goes out through SendMsgUtil's
        // request API, so when the socket is disconnected the URL of an already uploaded file is
        // discarded.
        if (socketManager != null && socketManager.isConnected()) {
            JsonObject contentObject = new JsonObject();
            contentObject.addProperty("url", voiceUrl);
            new SendMsgUtil()
                    .setMsgType("2")
                    .setSubType("2")
                    .setImId(imId)
                    .setOtherImId(otherImId)
                    .setBody(contentObject.toString())
                    .syncFromParams()
                    .send();
        }
    }
}
