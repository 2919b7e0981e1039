/*
 * Sends an image chat message in two stages. send uploads every local path through UploadFileUtil,
 * and ImageSendCallback hands the resulting URL list back to onImagesUploaded. That method wraps
 * the list as a type 3 message body and posts it via SendMsgUtil. Unlike the voice and video
 * senders, it checks no socket connection before posting.
 */
package com.evvalia.user.utils.im.sendMsg;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvalia.commonwidget.upload.UploadFileUtil;

import java.util.List;

public class ImageMsgSender implements MsgSender {


    private String imId;
    private String otherImId;
    private List<String> imagePaths;

    public ImageMsgSender(List<String> imagePaths, String imId, String otherImId) {
        this.imagePaths = imagePaths;
        this.imId = imId;
        this.otherImId = otherImId;
    }

    @Override
    public void send() {
        UploadFileUtil.uploadFiles(imagePaths,new ImageSendCallback(this));
    }

    /**
     * Each URL becomes {"url": ...} inside "picUrls"; an empty list still sends {"picUrls":[]}.
     */
    public void onImagesUploaded(List<String> images) {
        JsonObject contentObject = new JsonObject();
        JsonArray picUrlArray = new JsonArray();
        for (String image : images) {
            JsonObject picObject = new JsonObject();
            picObject.addProperty("url", image);
            picUrlArray.add(picObject);
        }
        contentObject.add("picUrls", picUrlArray);

        new SendMsgUtil()
                .setMsgType("3")
                .setSubType("3")
                .setImId(imId)
                .setOtherImId(otherImId)
                .setBody(contentObject.toString())
                .syncFromParams()
                .send();
    }
}
