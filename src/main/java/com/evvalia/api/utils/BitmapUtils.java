/*
 * Decodes a video frame with ThumbnailUtils at MINI_KIND size and writes it as a quality-90 JPEG
 * into the application cache directory. It hands back only the file path. The bitmap is recycled
 * on both the success and the failure path.
 */
package com.evvalia.api.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.evvalia.api.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 取视频第一帧存为缓存目录里的 jpg，返回其路径；取不到时返回 null。
 */
public class BitmapUtils {

    public static String getVideoThumbnail(String videoPath) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) return null;
        // The name uses the current millisecond, so two calls within the same millisecond write to
        // the same file.
        File file = new File(BaseApplication.getContext().getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs after compress has finished, or after it has failed, so the returned path is
            // the only output that survives.
            bitmap.recycle();
        }
    }
}
