/*
 * Converts between the picker's ImageItem, the upload-side ImageBean and SimpleImageBean. Picked
 * items become ImageBeans on the calling thread, with a thumbnail for videos and, if asked, a
 * pixel size read from the file. ImageBeans turn back into ImageItems to mark what is already
 * selected in the picker. SimpleImageBeans map to new ImageBeans that copy only cover, src and
 * format.
 */
package com.evvalia.commonwidget.util;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.common.SimpleImageBean;
import com.evvalia.api.utils.BitmapUtils;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图结果（ImageItem）、上传项（ImageBean）与 SimpleImageBean 之间的转换。format 1 视频，2 图片。
 */
public final class ImageBeanItemUtils {

    private ImageBeanItemUtils() {
    }

    /**
     * 把选中的图片视频转成 ImageBean（视频另生成封面图）；withSize 为 true 时读出宽高。
     * 在调用线程上转换并回调：选图页关闭前结果已交给列表，再次选图时的已选项便含上一轮的图。
     */
    public static void toImageBeans(List<ImageItem> items, boolean withSize, OnConvertListener listener) {
        // items and listener must be non-null, and the beans keep the order of items.
        List<ImageBean> beans = new ArrayList<>();
        for (ImageItem item : items) beans.add(toImageBean(item, withSize));
        listener.onConverted(beans);
    }

    private static ImageBean toImageBean(ImageItem item, boolean withSize) {
        ImageBean bean = new ImageBean();
        bean.src = item.path;
        // When the picker time is 0 or less, the file's modification time is used instead; File
        // returns 0 for that when the file is missing.
        bean.imageTime = item.time > 0 ? item.time : new File(item.path).lastModified();
        if (item.isVideo()) {
            bean.format = SimpleImageBean.FORMAT_VIDEO;
            bean.cover = BitmapUtils.getVideoThumbnail(item.path);
            // Duration is in milliseconds and is truncated, so 12,500 ms becomes 12 seconds.
            bean.seconds = (int) (item.duration / 1000);
            if (withSize) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // Metadata failures are swallowed and leave width and height unset. release
                    // sits in its own try so a failing release cannot escape.
                    retriever.setDataSource(item.path);
                    bean.width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    bean.height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                } catch (Exception ignored) {
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        } else {
            bean.format = SimpleImageBean.FORMAT_IMAGE;
            bean.cover = item.path;
            if (withSize) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decoding only the bounds reads the header without allocating pixels. An
                // unreadable file leaves outWidth and outHeight at -1.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(item.path, options);
                bean.width = options.outWidth;
                bean.height = options.outHeight;
            }
        }
        return bean;
    }

    /**
     * Null or non-numeric metadata becomes 0 instead of throwing.
     */
    private static float parse(String value) {
        try {
            return value == null ? 0 : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static List<ImageBean> toUploadList(List<SimpleImageBean> list) {
        List<ImageBean> beans = new ArrayList<>();
        if (list == null) return beans;
        for (SimpleImageBean s : list) {
            ImageBean bean = new ImageBean();
            bean.cover = s.cover;
            bean.src = s.src;
            bean.format = s.format;
            beans.add(bean);
        }
        return beans;
    }

    /** 作为选图器里的已选项 */
    public static ArrayList<ImageItem> toImageItems(List<ImageBean> list) {
        ArrayList<ImageItem> items = new ArrayList<>();
        if (list == null) return items;
        for (ImageBean bean : list) {
            ImageItem item = new ImageItem();
            item.path = bean.src;
            // Any format other than video, including an unset one, is marked as image/jpeg.
            item.mimeType = bean.format == SimpleImageBean.FORMAT_VIDEO ? "video/mp4" : "image/jpeg";
            item.time = bean.imageTime;
            // Seconds are turned back into milliseconds as a long, so the 12 s from the example
            // returns as 12,000 ms, not the original 12,500.
            item.duration = bean.seconds * 1000L;
            items.add(item);
        }
        return items;
    }

    public interface OnConvertListener {
        void onConverted(List<ImageBean> images);
    }
}
