/*
 * Sets a TextView's text and shows it, or hides it with GONE when the value is null or empty; a
 * null TextView is ignored. The concat variant checks only the suffix, so a non-empty prefix alone
 * never makes the view visible.
 */
package com.evvalia.user.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class TextViewHelper {

    public static void setTextOrHide(TextView textView, String str) {
        if (textView == null) return;
        if (!TextUtils.isEmpty(str)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(str);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public static void setConcatTextOrHide(TextView textView, String pre, String suffix) {
        if (textView == null) return;
        if (!TextUtils.isEmpty(suffix)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(pre + suffix);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
