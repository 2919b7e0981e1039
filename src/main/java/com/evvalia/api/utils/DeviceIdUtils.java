/*
 * Returns ANDROID_ID when the system provides a non-empty value. Otherwise it falls back to a
 * random id kept in SPUtil under "device_id".
 */
package com.evvalia.api.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识：ANDROID_ID，取不到时用首次生成并保存的 UUID。
 */
public class DeviceIdUtils {

    private static final String KEY = "device_id";

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) return id;
        id = SPUtil.getString(KEY, "");
        if (TextUtils.isEmpty(id)) {
            // A UUID with its dashes removed, 32 hex characters. Once saved, it is reused by later
            // calls for as long as the preference is kept.
            id = UUID.randomUUID().toString().replace("-", "");
            SPUtil.putString(KEY, id);
        }
        return id;
    }
}
