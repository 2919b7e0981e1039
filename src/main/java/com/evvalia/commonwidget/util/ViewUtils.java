/*
 * Static view helpers grouped by purpose: dp conversion, showing views by value, filling text,
 * input filters, and click feedback or throttling. Most public names only forward to one
 * implementation in the same group, so a change in behaviour belongs there. The visibility helpers
 * all decide presence through hasValue. The input helpers append filters to a field's existing
 * ones. The only shared state is the timestamp behind isFastClick.
 */
package com.evvalia.commonwidget.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvalia.api.bean.common.ProjectLabelBean;
import com.evvalia.commonwidget.DocProjectTagFlowView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 控件工具：尺寸换算、按值显隐（也用作数据绑定的属性方法）、文字填充、点击效果与防连点。
 */
public final class ViewUtils {
    private static final long FAST_CLICK_INTERVAL = 500;
    /**
     * One timestamp for the whole process, so a click checked on any view counts against a click
     * checked on any other.
     */
    private static long lastClickTime;

    private ViewUtils() {
    }

    //------------------------------ 尺寸

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // is 27.5 + 0.5 = 28 px. Uses the system display metrics, not a context's.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    //------------------------------ 显隐

    /** 值为 null、false、空串、空集合时视为“无” */
    private static boolean hasValue(Object value) {
        if (value == null) return false;
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof CharSequence) return !TextUtils.isEmpty((CharSequence) value);
        if (value instanceof Collection) return !((Collection<?>) value).isEmpty();
        if (value instanceof Map) return !((Map<?, ?>) value).isEmpty();
        // Any other object counts as present, including the number 0 and an empty array.
        return true;
    }

    /** 有值显示，无值 GONE */
    public static void bindVisibility(View view, Object value) {
        if (view != null) view.setVisibility(hasValue(value) ? View.VISIBLE : View.GONE);
    }

    public static void bindValue(View view, Object value) {
        bindVisibility(view, value);
    }

    public static void setVisible(View view, Object value) {
        bindVisibility(view, value);
    }

    public static void setVisibleIf(View view, Object value) {
        bindVisibility(view, value);
    }

    public static void setVisibleIfNotEmpty(View view, Object value) {
        bindVisibility(view, value);
    }

    public static void setVisibilityByText(View view, Object value) {
        bindVisibility(view, value);
    }

    /** 文字控件设文字；无文字时整个控件 GONE */
    public static void setTextOrGone(View view, CharSequence text) {
        // Views that are not TextViews only have their visibility changed.
        if (view instanceof TextView) ((TextView) view).setText(text);
        bindVisibility(view, text);
    }

    //------------------------------ 文字

    public static void setText(TextView view, CharSequence text) {
        if (view != null) view.setText(text == null ? "" : text);
    }

    /** 设文字，为空时控件取 emptyVisibility（如 View.GONE；0 即仍显示） */
    public static void bindText(TextView view, CharSequence text, int emptyVisibility) {
        setText(view, text);
        // Checks the text as passed in, so null and empty both get emptyVisibility.
        if (view != null) view.setVisibility(TextUtils.isEmpty(text) ? emptyVisibility : View.VISIBLE);
    }

    /** 文字控件设文字；无文字时控件（或容器）GONE */
    public static void bindText(View view, CharSequence text) {
        setTextOrGone(view, text);
    }

    public static void bindStatusText(TextView view, CharSequence text, int emptyVisibility) {
        bindText(view, text, emptyVisibility);
    }

    /** 设文字；无文字时隐藏外层容器 */
    public static void setTextOrHide(TextView view, CharSequence text, View container) {
        setText(view, text);
        bindVisibility(container, text);
    }

    public static void setTextAndVisibility(TextView view, CharSequence text, View container) {
        setTextOrHide(view, text, container);
    }

    public static void setTextWithContainer(TextView view, CharSequence text, View container) {
        setTextOrHide(view, text, container);
    }

    /** 设文字并把光标放到末尾 */
    public static void setEditText(EditText editText, CharSequence text) {
        if (editText == null) return;
        editText.setText(text == null ? "" : text);
        // The length is read back from the field because its filters may have shortened the text;
        // this keeps the selection in range.
        editText.setSelection(editText.getText().length());
    }

    public static void fillText(EditText editText, CharSequence text) {
        setEditText(editText, text);
    }

    public static void setTextWithSelection(EditText editText, CharSequence text) {
        setEditText(editText, text);
    }

    /** 标签列表按“#名称”显示 */
    public static void setLabels(DocProjectTagFlowView view, List<ProjectLabelBean> labels) {
        List<String> list = new ArrayList<>();
        if (labels != null) {
            // Each label's tagName gets a leading #; a null list passes an empty list to the view.
            for (ProjectLabelBean label : labels) list.add("#" + label.tagName);
        }
        view.setList(list);
    }

    public static void setProjectLabels(DocProjectTagFlowView view, List<ProjectLabelBean> labels) {
        setLabels(view, labels);
    }

    //------------------------------ 输入

    /** type 1：不允许输入表情符号 */
    public static void bindIntAttr(TextView editText, Integer type) {
        if (editText == null || type == null || type != 1) return;
        // Appended, so existing filters such as a length limit stay active.
        editText.setFilters(appendFilter(editText.getFilters(), (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                int typeOfChar = Character.getType(source.charAt(i));
                // Returning an empty string drops the whole inserted chunk if any char is a
                // surrogate (one half of an emoji pair) or an other-symbol; null accepts the chunk
                // unchanged.
                if (typeOfChar == Character.SURROGATE || typeOfChar == Character.OTHER_SYMBOL) return "";
            }
            return null;
        }));
    }

    public static void applyStyle(TextView editText, Integer type) {
        bindIntAttr(editText, type);
    }

    public static void bindIntAttribute(TextView editText, Integer type) {
        bindIntAttr(editText, type);
    }

    /** 金额输入：整数最多 intDigits 位，小数最多 decimals 位 */
    public static void setInputLimit(EditText editText, int decimals, int intDigits) {
        // For decimals 2 and intDigits 6 the pattern accepts "", "123456.78" and ".5" but rejects
        // "1234567" and "1.234".
        String regex = "\\d{0," + intDigits + "}(\\.\\d{0," + decimals + "})?";
        editText.setFilters(appendFilter(editText.getFilters(), (source, start, end, dest, dstart, dend) -> {
            // Builds the text as it would look after the edit (prefix, inserted part, suffix), so
            // the whole value is checked; an insertion that fails is dropped.
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
            return result.matches(regex) ? null : "";
        }));
    }

    private static InputFilter[] appendFilter(InputFilter[] filters, InputFilter filter) {
        // setFilters takes the complete array, so the old filters are copied and the new one goes
        // last.
        InputFilter[] out = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, out, 0, filters.length);
        out[filters.length] = filter;
        return out;
    }

    /** 是正数；allowDecimal 为 true 时可带至多两位小数 */
    public static boolean isValidNumber(TextView view, boolean allowDecimal) {
        String text = view.getText().toString().trim();
        // "1.5" passes, while "1." and "1.234" fail the pattern; "0.00" passes the pattern but
        // fails the check for a value above zero.
        if (!text.matches(allowDecimal ? "\\d+(\\.\\d{1,2})?" : "\\d+")) return false;
        return Double.parseDouble(text) > 0;
    }

    //------------------------------ 状态与点击

    public static void setEnabled(View view, boolean enabled) {
        if (view == null) return;
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    public static void setClickEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setDisabledStyle(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setSelected(View view, boolean selected) {
        if (view != null) view.setSelected(selected);
    }

    /** 按下时半透明的点击反馈 */
    @SuppressLint("ClickableViewAccessibility")
    public static void addClickEffect(View view) {
        if (view == null) return;
        // A view holds only one touch listener, so this method and setClickInterval replace each
        // other's listener on the same view.
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) v.setAlpha(0.6f);
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) v.setAlpha(1f);
            // Returning false leaves the event to the view's own handling, so clicks still fire.
            return false;
        });
    }

    public static void applyClickEffect(View view) {
        addClickEffect(view);
    }

    /** 两次点击间隔不足 interval 毫秒时吞掉后一次 */
    @SuppressLint("ClickableViewAccessibility")
    public static void setClickInterval(View view, int interval) {
        // A one-element array lets the lambda update this view's last accepted time.
        long[] last = {0};
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) return false;
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] < interval) {
                // A copied cancel event makes the view clear its pressed state without performing
                // the click, and returning true consumes the real UP.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                v.onTouchEvent(cancel);
                cancel.recycle();
                return true;
            }
            // Only accepted clicks move the timestamp, so a burst of taps is measured from the
            // last one that went through.
            last[0] = now;
            return false;
        });
    }

    /** 距上次调用不足 500 毫秒即为连点 */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        // Updated on every call, fast or not: calls at 0, 400 and 800 ms return false, true, true.
        lastClickTime = now;
        return fast;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    /** 向四周扩大点击区域 dp */
    public static void expandTouchArea(View view, int dp) {
        View parent = (View) view.getParent();
        if (parent == null) return;
        // Posted so the hit rect, in parent coordinates, is read after the pending layout pass.
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            int px = dp2px(view.getContext(), dp);
            // Negative insets enlarge the rect, e.g. 10 dp at density 3 adds 30 px on every side.
            rect.inset(-px, -px);
            // A parent holds one TouchDelegate, so expanding a second child of the same parent
            // replaces the first.
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }

    public static void expandTouchArea(View view) {
        expandTouchArea(view, 10);
    }

    public static void expandTouchAreaDefault(View view) {
        expandTouchArea(view, 10);
    }

    /** 勾选框较小，扩大点击区域 */
    public static void initCheckBox(View checkBox) {
        expandTouchArea(checkBox, 10);
    }
}
