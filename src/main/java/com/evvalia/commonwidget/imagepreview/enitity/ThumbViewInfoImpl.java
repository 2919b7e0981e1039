/*
 * One image in the preview list, carried only as its url. It is Serializable so a list of them
 * fits into an Intent extra, and a null url makes the page skip loading.
 */
package com.evvalia.commonwidget.imagepreview.enitity;

import java.io.Serializable;

/**
 * 预览的一张图
 */
public class ThumbViewInfoImpl implements Serializable {
    private final String url;

    public ThumbViewInfoImpl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
