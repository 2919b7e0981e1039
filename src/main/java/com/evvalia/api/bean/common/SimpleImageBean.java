/*
 * Holds one picked or uploaded image or video as cover, src and a format constant, created through
 * two factories. The list helpers map a list of beans onto their cover or src strings in order.
 * Equality on all three fields lets collections skip duplicates.
 */
package com.evvalia.api.bean.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 选中或已上传的图片/视频：format 2 为图片（cover 与 src 都是其路径或地址），format 1 为视频（cover 为封面，src 为视频）。
 */
public class SimpleImageBean {
    public static final int FORMAT_VIDEO = 1;
    public static final int FORMAT_IMAGE = 2;

    public String cover;
    public String src;
    public int format;

    public static SimpleImageBean createImageBean(String path) {
        SimpleImageBean bean = new SimpleImageBean();
        // An image stores its path twice: createImageBean("a.jpg") sets both cover and src to
        // a.jpg, with format 2.
        bean.cover = path;
        bean.src = path;
        bean.format = FORMAT_IMAGE;
        return bean;
    }

    public static SimpleImageBean createVideoBean(String poster, String path) {
        SimpleImageBean bean = new SimpleImageBean();
        // The poster goes to cover and the video path to src, with format 1.
        bean.cover = poster;
        bean.src = path;
        bean.format = FORMAT_VIDEO;
        return bean;
    }

    /** 依次取 cover；图片即其路径或地址。 */
    public static List<String> toImageStringList(List<SimpleImageBean> list) {
        // The output has the same size and order as the input. A null list, or a null element,
        // throws NullPointerException.
        List<String> out = new ArrayList<>();
        for (SimpleImageBean bean : list) out.add(bean.cover);
        return out;
    }

    /** 依次取 src；视频为视频文件，图片为图片本身。 */
    public static ArrayList<String> toVideoStringList(List<SimpleImageBean> list) {
        ArrayList<String> out = new ArrayList<>();
        for (SimpleImageBean bean : list) out.add(bean.src);
        return out;
    }

    /** cover、src、format 相同即为同一项，再次选中不会重复添加。 */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleImageBean)) return false;
        SimpleImageBean b = (SimpleImageBean) o;
        return format == b.format && Objects.equals(cover, b.cover) && Objects.equals(src, b.src);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cover, src, format);
    }
}
