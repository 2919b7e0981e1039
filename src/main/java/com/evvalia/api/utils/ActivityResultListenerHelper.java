package com.evvalia.api.utils;

/**
 * 同 ActivityResultListenerDefaults。
 */
public final class ActivityResultListenerHelper extends ActivityResultListenerDefaults {
}
