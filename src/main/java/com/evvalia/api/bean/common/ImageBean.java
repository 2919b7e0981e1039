/*
 * Serializable image or video description. Equality and hash use only cover, src and format, so
 * size, duration, type and time are ignored when comparing.
 */
package com.evvalia.api.bean.common;

import java.io.Serializable;
import java.util.Objects;

public class ImageBean implements Serializable {
    public String cover;
    public int format;
    public float height;
    public int imageType;
    public int seconds;
    public String src;
    public float width;
    public long imageTime;

    public long getImageTime() {
        return imageTime;
    }

    /** 同一文件再次选中时与先前的相等，不会重复添加。 */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageBean)) return false;
        ImageBean b = (ImageBean) o;
        // For example, two beans with the same cover, src and format but widths 100 and 200 are
        // equal.
        return format == b.format && Objects.equals(cover, b.cover) && Objects.equals(src, b.src);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cover, src, format);
    }
}
