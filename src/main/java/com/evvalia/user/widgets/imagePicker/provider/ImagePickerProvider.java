package com.evvalia.user.widgets.imagePicker.provider;

import android.content.Context;

import androidx.core.content.FileProvider;

/**
 * FileProvider for camera output files (declared in the manifest with this authority).
 */
public class ImagePickerProvider extends FileProvider {

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".imagePicker.provider";
    }
}
