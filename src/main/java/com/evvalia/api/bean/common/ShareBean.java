/*
 * Serializable share payload of URL, title, content and icon. The four-argument constructor takes
 * them in the order title, content, URL, icon, not in field order.
 */
package com.evvalia.api.bean.common;

import java.io.Serializable;

public class ShareBean implements Serializable {
    public String shareUrl;

    public String title;
    public String content;
    public String icon;

    public ShareBean() {
    }

    public ShareBean(String title, String content, String shareUrl, String icon) {
        this.title = title;
        this.content = content;
        this.shareUrl = shareUrl;
        this.icon = icon;
    }
}
