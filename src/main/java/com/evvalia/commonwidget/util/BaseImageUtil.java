/*
 * Wraps Glide so every load shares one request builder, with a light grey colour block as both
 * placeholder and error image. It then adds a transform for each style: none, center-crop with
 * rounded corners, circle crop, or center-crop with a blur made by scaling down and back up. Every
 * public method returns at once when the view is null. The many same-shaped overloads all lead
 * into four guarded methods, and those without a context pass null so the view's own context is
 * used.
 */
package com.evvalia.commonwidget.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/**
 * 图片加载（Glide）：普通图、圆角图（半径 dp）、圆形头像、模糊背景。model 为地址、文件或资源 id。
 * 加载前后占位都是浅灰色块。
 */
public final class BaseImageUtil {
    private BaseImageUtil() {
    }

    /**
     * Uses the view's context when no context is given, so view must not be null here.
     */
    private static RequestBuilder<android.graphics.drawable.Drawable> request(Context context, ImageView view, Object model) {
        return Glide.with(context == null ? view.getContext() : context).load(model)
                .apply(new RequestOptions().placeholder(new ColorDrawable(0xffeeeeee)).error(new ColorDrawable(0xffeeeeee)));
    }

    /**
     * Converts dp to px with the system density, rounding half up and never returning less than 1,
     * so a 0 dp radius still gives a positive corner. At density 2.75, 4 dp gives (int)(11.0 +
     * 0.5) = 11.
     */
    private static int px(float dp) {
        return Math.max(1, (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f));
    }

    //------------------------------ 普通

    public static void loadImage(Context context, ImageView view, Object model) {
        if (view == null) return;
        request(context, view, model).into(view);
    }

    public static void loadImage(ImageView view, Object model) {
        loadImage(null, view, model);
    }

    public static void displayImage(ImageView view, Object model) {
        loadImage(null, view, model);
    }

    public static void loadIcon(ImageView view, Object model) {
        loadImage(null, view, model);
    }

    public static void loadCoverImage(ImageView view, Object model) {
        loadImage(null, view, model);
    }

    public static void load(ImageView view, Object model) {
        loadImage(null, view, model);
    }

    //------------------------------ 圆角

    public static void loadRoundImage(Context context, ImageView view, Object model, float radiusDp) {
        if (view == null) return;
        // CenterCrop runs first, so the corners are rounded on the cropped bitmap that fills the
        // view rather than on edges the crop would cut off.
        request(context, view, model).transform(new CenterCrop(), new RoundedCorners(px(radiusDp))).into(view);
    }

    public static void loadRoundImage(ImageView view, Object model, float radiusDp) {
        loadRoundImage(null, view, model, radiusDp);
    }

    public static void loadRoundedImage(Context context, ImageView view, Object model, float radiusDp) {
        loadRoundImage(context, view, model, radiusDp);
    }

    public static void loadRoundedImage(ImageView view, Object model, float radiusDp) {
        loadRoundImage(null, view, model, radiusDp);
    }

    public static void loadImage(ImageView view, Object model, float radiusDp) {
        loadRoundImage(null, view, model, radiusDp);
    }

    public static void load(ImageView view, Object model, float radiusDp) {
        loadRoundImage(null, view, model, radiusDp);
    }

    //------------------------------ 圆形头像

    public static void loadCircleImage(Context context, ImageView view, Object model) {
        if (view == null) return;
        request(context, view, model).transform(new CircleCrop()).into(view);
    }

    public static void loadHeadImage(Context context, ImageView view, Object model) {
        loadCircleImage(context, view, model);
    }

    public static void loadHeadImage(ImageView view, Object model) {
        loadCircleImage(null, view, model);
    }

    public static void loadHeaderImage(ImageView view, Object model) {
        loadCircleImage(null, view, model);
    }

    public static void loadAvatar(Context context, ImageView view, Object model) {
        loadCircleImage(context, view, model);
    }

    public static void loadAvatar(ImageView view, Object model) {
        loadCircleImage(null, view, model);
    }

    public static void loadAvatarImage(ImageView view, Object model) {
        loadCircleImage(null, view, model);
    }

    //------------------------------ 模糊

    /** radius 越大越模糊（按缩小倍数实现） */
    public static void loadBlurImage(ImageView view, Object model, float radius) {
        if (view == null) return;
        // The radius is cut to an int and raised to at least 2, so 1.5 becomes 2 and 8.9 becomes
        // 8. That value is a scale-down factor, not a blur radius in pixels.
        request(null, view, model).transform(new CenterCrop(), new BlurTransformation(Math.max(2, (int) radius))).into(view);
    }

    /** 先缩小再放大，得到柔和的模糊图 */
    private static final class BlurTransformation extends BitmapTransformation {
        /**
         * Divides each side before the extra halving; a larger value throws away more detail.
         */
        private final int sample;

        BlurTransformation(int sample) {
            this.sample = sample;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Each side shrinks by sample and then by half again, never below 1 px. With sample 4,
            // a 1000x600 bitmap becomes 250x150, then 125x75, and is filtered back up to 1000x600,
            // which smears the lost detail.
            int w = Math.max(1, toTransform.getWidth() / sample), h = Math.max(1, toTransform.getHeight() / sample);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            Bitmap smaller = Bitmap.createScaledBitmap(small, Math.max(1, w / 2), Math.max(1, h / 2), true);
            return Bitmap.createScaledBitmap(smaller, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Puts sample into the key so the disk cache keeps blurs of different strengths apart.
            messageDigest.update(("blur" + sample).getBytes());
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashCode depend only on sample, so Glide treats two blurs with the same
            // factor as the same transformation.
            return o instanceof BlurTransformation && ((BlurTransformation) o).sample == sample;
        }

        @Override
        public int hashCode() {
            return 31 * sample + 7;
        }
    }
}
