/*
 * Reads the screen size in pixels from the display metrics of the context's resources.
 */
package com.evvalia.user.widgets.imagePicker.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class Utils {

    private Utils() {
    }

    /**
     * {width, height} of the screen in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
