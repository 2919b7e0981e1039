/*
 * Sends text at once, with no upload: the text becomes {"msg": text}, posted as type 1, subtype 1.
 */
package com.evvalia.user.utils.im.sendMsg;

import com.google.gson.JsonObject;

public class TextMsgSender implements MsgSender {

    private String text;
    private String imId;
    private String otherImId;

    public TextMsgSender(String messageContent, String imId, String otherImId) {
        this.text = messageContent;
        this.imId = imId;
        this.otherImId = otherImId;
    }

    @Override
    public void send() {
        JsonObject object = new JsonObject();
        object.addProperty("msg", text);
        // The body is JSON text, so the request carries it as an escaped string inside the outer
        // object.
        new SendMsgUtil()
                .setMsgType("1")
                .setSubType("1")
                .setImId(imId)
                .setOtherImId(otherImId)
                .setBody(object.toString())
                .syncFromParams()
                .send();
    }
}
