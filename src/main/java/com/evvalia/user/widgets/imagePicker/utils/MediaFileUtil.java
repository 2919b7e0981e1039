/*
 * Decides whether a path names an image from its extension alone, without reading the file.
 */
package com.evvalia.user.widgets.imagePicker.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

public class MediaFileUtil {

    private MediaFileUtil() {
    }

    /**
     * Judged by the file extension, e.g. "a/b.JPG" is an image and "a/b.mp4" is not.
     */
    public static boolean isImageFile(String path) {
        if (TextUtils.isEmpty(path)) return false;
        int dot = path.lastIndexOf('.');
        // A path with no dot has no extension and is never treated as an image.
        if (dot < 0) return false;
        String ext = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        // The platform MIME table answers first. The fixed list below is used only for extensions
        // the table does not know.
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime != null) return mime.startsWith("image/");
        return ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png") || ext.equals("gif")
                || ext.equals("bmp") || ext.equals("webp") || ext.equals("heic");
    }
}
