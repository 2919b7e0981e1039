package com.evvalia.push.bean;

/**
 * A pass-through (not shown) push message.
 */
public class Message {
    public String title;
    public String content;
    /** JSON extras sent with the message */
    public String extra;

    public Message(String title, String content, String extra) {
        this.title = title;
        this.content = content;
        this.extra = extra;
    }
}
