/*
 * Builds a SpannableString over fixed content and applies it to a TextView. decorate creates the
 * builder, and each styling call adds spans either to an explicit start and end or to every
 * occurrence of the given substrings. Nothing reaches the view until build sets the text. Either
 * makeTextClickable sets a flag so build also installs LinkMovementMethod, without which
 * ClickableSpans get no taps, and clears the tap highlight.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 给 TextView 的一段文字加样式（字号、颜色、下划线、点击等），区间按下标或按子串查找，build 后生效。
 */
public class TextDecorator {
    private final TextView textView;
    private final String content;
    private final SpannableString spannable;
    /**
     * Set by either makeTextClickable so build knows to install link handling.
     */
    private boolean clickable;

    private TextDecorator(TextView textView, String content) {
        this.textView = textView;
        // Null content becomes empty text, so substring searches then find nothing.
        this.content = content == null ? "" : content;
        this.spannable = new SpannableString(this.content);
    }

    public static TextDecorator decorate(TextView textView, String content) {
        return new TextDecorator(textView, content);
    }

    private Context context() {
        return textView.getContext();
    }

    /** 对每个子串的每次出现执行 */
    private void eachMatch(String[] texts, RangeAction action) {
        for (String text : texts) {
            // Null and empty strings are skipped; with length 0 the search would never move
            // forward.
            if (text == null || text.isEmpty()) continue;
            int index = content.indexOf(text);
            while (index >= 0) {
                action.apply(index, index + text.length());
                // The search resumes after the whole match, so matches never overlap: "aa" in
                // "aaa" is matched once, at 0 to 2.
                index = content.indexOf(text, index + text.length());
            }
        }
    }

    private interface RangeAction {
        void apply(int start, int end);
    }

    public TextDecorator setSpan(int start, int end, Object span) {
        // The range must lie within content or SpannableString throws IndexOutOfBoundsException;
        // exclusive flags keep text inserted at the edges unstyled.
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** 字号单位 px */
    public TextDecorator setTextSize(int size, String... texts) {
        eachMatch(texts, (s, e) -> setSpan(s, e, new AbsoluteSizeSpan(size)));
        return this;
    }

    public TextDecorator setTextSizeInRange(int size, int start, int end) {
        return setSpan(start, end, new AbsoluteSizeSpan(size));
    }

    public TextDecorator setTextSizeRange(int size, int start, int end) {
        return setTextSizeInRange(size, start, end);
    }

    public TextDecorator setTextColor(@ColorRes int color, String... texts) {
        // The color is resolved once and shared by every match.
        int value = ContextCompat.getColor(context(), color);
        eachMatch(texts, (s, e) -> setSpan(s, e, new ForegroundColorSpan(value)));
        return this;
    }

    public TextDecorator setTextColor(@ColorRes int color, int start, int end) {
        return setSpan(start, end, new ForegroundColorSpan(ContextCompat.getColor(context(), color)));
    }

    public TextDecorator underline(String... texts) {
        eachMatch(texts, (s, e) -> setSpan(s, e, new UnderlineSpan()));
        return this;
    }

    public TextDecorator makeTextClickable(ClickableSpan span, String... texts) {
        clickable = true;
        // A new ClickableSpan is made for each match, because setting one span object again moves
        // it to the new range; clicks and draw state are forwarded to the given span.
        eachMatch(texts, (s, e) -> setSpan(s, e, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                span.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                span.updateDrawState(ds);
            }
        }));
        return this;
    }

    /** 区间可点，点击回调该段文字；underline 决定是否画下划线 */
    public TextDecorator makeTextClickable(OnTextClickListener listener, int start, int end, boolean underline) {
        clickable = true;
        // The text is taken now, so the callback gets exactly this range's text; an out-of-range
        // start or end throws here.
        String text = content.substring(start, end);
        return setSpan(start, end, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) listener.onClick(widget, text);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the underline is set; the default link color is not applied, so the text
                // keeps its color unless a color span covers it.
                ds.setUnderlineText(underline);
            }
        });
    }

    public void build() {
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // The transparent highlight hides the background LinkMovementMethod shows on a tapped
            // span.
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        textView.setText(spannable);
    }

    public interface OnTextClickListener {
        void onClick(View view, String text);
    }
}
