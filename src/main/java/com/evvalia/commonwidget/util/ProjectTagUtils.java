/*
 * Loads a tag icon from a URL and tints it by state. It also finds drawable ids by name and falls
 * back to a transparent colour resource.
 */
package com.evvalia.commonwidget.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.evvalia.api.BaseApplication;

/**
 * 项目标签图标：按状态着色（0 选中白色，1 普通主色，2 不可选灰色）。
 */
public final class ProjectTagUtils {
    private static final int[] TINTS = {0xffffffff, 0xff2cd6b1, 0xffcccccc};

    private ProjectTagUtils() {
    }

    public static void loadIcon(ImageView imageView, String iconUrl, int state) {
        BaseImageUtil.loadImage(imageView, iconUrl);
        // state is clamped to 0..2, so -1 tints white and 5 tints grey.
        imageView.setColorFilter(TINTS[Math.max(0, Math.min(state, TINTS.length - 1))]);
    }

    /** 按名称找 drawable 资源，找不到时为透明 */
    @DrawableRes
    public static int getIconResId(String iconName) {
        Context context = BaseApplication.getInstance();
        // A null name or an unknown resource gives 0, which triggers the fallback below.
        int id = iconName == null ? 0 : context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
        return id != 0 ? id : android.R.color.transparent;
    }
}
