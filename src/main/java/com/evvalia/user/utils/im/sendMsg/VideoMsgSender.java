package com.evvalia.user.utils.im.sendMsg;

import com.google.gson.JsonObject;
import com.evvalia.api.utils.BitmapUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.websocket.WsManager;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.utils.im.ImConnectUtil;

/**
 * Two uploads in sequence: the video, then a cover image. Only after both succeed is the type 4/4
 * message sent.
 */
public class VideoMsgSender implements MsgSender {


    private String videoPath;
    private String imId;
    private String otherImId;

    public VideoMsgSender(String path, String imId, String otherImId) {
        videoPath = path;
        this.imId = imId;
        this.otherImId = otherImId;
    }

    @Override
    public void send() {
        UploadFileUtil.uploadFile(videoPath,new VideoSendCallback(this));

    }

    public void onVideoUploaded(String videoUrl) {
        // If the socket is missing or disconnected, the finished video upload is dropped and no
        // message goes out.
        WsManager socketManager = ImConnectUtil.socketManager;
        if (socketManager != null && socketManager.isConnected()) {
            // upload a cover image taken from the video before sending the message
            UploadFileUtil.uploadFile(BitmapUtils.getVideoThumbnail(videoPath),new VideoCoverCallback(this, videoUrl));
        }
    }

    /**
     * videoUrl and coverUrl are both URLs returned by uploads. The body becomes {"url": videoUrl,
     * "cover": coverUrl}. The sender id comes from UserInfoUtils, not from the imId field.
     */
    public void sendVideoMessage(String videoUrl, String coverUrl) {
        ToastUtils.show("上传成功");
        JsonObject contentObject = new JsonObject();
        contentObject.addProperty("url", videoUrl);
        contentObject.addProperty("cover", coverUrl);

        new SendMsgUtil()
                .setMsgType("4")
                .setSubType("4")
                .setImId(UserInfoUtils.getUserId())
                .setOtherImId(otherImId)
                .setBody(contentObject.toString())
                .syncFromParams()
                .send();
    }
}
