/*
 * Clipboard access. copy writes a plain-text clip through the application context and shows a
 * toast. getText reads the first item through the context it is given. copyText is the same
 * operation as copy.
 */
package com.evvalia.api.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.evvalia.api.BaseApplication;

/**
 * 剪贴板读写，复制成功后提示"复制成功"。
 */
public class ClipboardUtils {

    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) BaseApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        // The clip label is "text"; only the plain text content is set.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.show("复制成功");
    }

    public static void copyText(String text) {
        copy(text);
    }

    /**
     * 剪贴板首条文字，没有时为空串。
     */
    public static CharSequence getText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Checks that a primary clip exists and has at least one item before calling getItemAt(0).
        // When nothing is there, it returns an empty string rather than null.
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount() == 0) return "";
        CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
        // getText returns null for items that hold only a URI or an intent, so those also yield an
        // empty string.
        return text == null ? "" : text;
    }
}
