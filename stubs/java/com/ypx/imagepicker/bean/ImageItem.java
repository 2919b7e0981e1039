// Stand-in for YImagePicker (com.ypx.imagepicker.bean.ImageItem): one picked image or video, copied to
// a local file (path) from the content the system picker returned (uri).
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path;
    public String mimeType;
    /** Time the media was taken, in milliseconds. */
    public long time;
    /** Video length in milliseconds, 0 for images. */
    public long duration;
    private String uri;

    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    public void setUri(Uri uri) {
        this.uri = uri == null ? null : uri.toString();
    }

    public String getPath() {
        return path;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }
}
