/*
 * Static helpers for styled text. One wraps a string with a single clickable span. One colours
 * every occurrence of a keyword and sets the result on a TextView. One builds a run of spaces wide
 * enough to indent by a pixel width, measured with the TextView's own paint.
 */
package com.evvalia.commonwidget.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 富文本工具：可点区间、关键字高亮、首行缩进用的空格串。
 */
public final class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static SpannableString buildClickableString(String text, int start, int end, ClickableSpan span) {
        SpannableString ss = new SpannableString(text);
        // start and end are character indexes into text, with end exclusive; an out-of-range pair
        // makes setSpan throw.
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /** text 中每处 keyword 用 color 着色后设给 textView */
    public static void highlightKeyword(TextView textView, String keyword, String text, @ColorRes int color) {
        String content = text == null ? "" : text;
        SpannableString ss = new SpannableString(content);
        if (!TextUtils.isEmpty(keyword)) {
            int value = ContextCompat.getColor(textView.getContext(), color);
            int index = content.indexOf(keyword);
            while (index >= 0) {
                ss.setSpan(new ForegroundColorSpan(value), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after each match, so matches never overlap: keyword "aa" in
                // "aaaa" is coloured at index 0 and index 2 only.
                index = content.indexOf(keyword, index + keyword.length());
            }
        }
        textView.setText(ss);
    }

    public static void setHighlightText(TextView textView, String keyword, String text, @ColorRes int color) {
        highlightKeyword(textView, keyword, text, color);
    }

    /** 宽度不小于 width 像素的空格串（按 textView 的字体量），以及一行的高度 */
    public static SpannableSpaceBean getSpaceBean(TextView textView, int width) {
        SpannableSpaceBean bean = new SpannableSpaceBean();
        StringBuilder sb = new StringBuilder();
        // Held at one pixel or more, so a zero-width measurement cannot make the count below
        // infinite.
        float spaceWidth = Math.max(1f, textView.getPaint().measureText(" "));
        // Rounds up so the spaces cover the full width, e.g. width 25 with 6-pixel spaces needs
        // ceil(4.17) = 5 spaces.
        int count = (int) Math.ceil(width / spaceWidth);
        for (int i = 0; i < count; i++) sb.append(' ');
        bean.space = sb.toString();
        bean.spaceText = bean.space;
        bean.height = textView.getLineHeight();
        return bean;
    }

    public static class SpannableSpaceBean {
        public String space;
        public String spaceText;
        public int height;
    }
}
