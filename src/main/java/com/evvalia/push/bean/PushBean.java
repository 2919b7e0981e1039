package com.evvalia.push.bean;

/**
 * A notification push; linkUrl (from the extras) is where opening it leads.
 */
public class PushBean {
    public String title;
    public String content;
    public String linkUrl;
}
