/*
 * Puts a status view in place of a target view, using one FrameLayout container per target. The
 * constructor looks that container up in a static weak map and creates it only the first time. A
 * new container goes beside the target in the same parent; when the target has no parent but is a
 * ViewGroup, it goes inside the target. Builder methods fill the container and show() switches
 * visibility. The static showContent finds the same container and reverses the switch.
 */
package com.evvalia.commonwidget.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * 状态页（空数据、加载中等）：在目标控件的位置放一个状态容器，show 时隐藏目标显示状态，
 * showContent/hide 时反过来。目标没有父布局而本身是容器时，状态容器盖在它里面。
 */
public final class StateViewUtils {
    /**
     * Weak keys and weak values, so an entry disappears once its target or container is no longer
     * referenced elsewhere; a later with() on that target then builds a new container.
     */
    private static final WeakHashMap<View, WeakReference<FrameLayout>> CONTAINERS = new WeakHashMap<>();
    private final View target;
    private final FrameLayout container;

    private StateViewUtils(View target) {
        this.target = target;
        FrameLayout c = containerOf(target);
        if (c == null) {
            c = new FrameLayout(target.getContext());
            c.setVisibility(View.GONE);
            ViewGroup parent = (ViewGroup) target.getParent();
            if (parent != null) {
                // Inserted right after the target with the same layout params, so the container
                // takes the target's slot while the target is GONE.
                parent.addView(c, parent.indexOfChild(target) + 1, copy(target.getLayoutParams()));
            } else if (target instanceof ViewGroup) {
                ((ViewGroup) target).addView(c, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            CONTAINERS.put(target, new WeakReference<>(c));
        }
        container = c;
    }

    /** 取目标已有的状态容器，没有时返回 null */
    private static FrameLayout containerOf(View target) {
        WeakReference<FrameLayout> ref = CONTAINERS.get(target);
        return ref != null ? ref.get() : null;
    }

    /** 复制布局参数（同类型的复制构造，没有时退回通用构造），状态容器与目标各用一份 */
    private static ViewGroup.LayoutParams copy(ViewGroup.LayoutParams lp) {
        // Tries a copy constructor for the exact params class first, then the MarginLayoutParams
        // one, which keeps margins, then the plain LayoutParams one, which keeps width and height
        // only.
        for (Class<?> type : new Class<?>[]{lp.getClass(), ViewGroup.MarginLayoutParams.class, ViewGroup.LayoutParams.class}) {
            try {
                return lp.getClass().getConstructor(type).newInstance(lp);
            } catch (Exception ignored) {
            }
        }
        // When no constructor matches, the same object is returned and the target and the
        // container share it.
        return lp;
    }

    public static StateViewUtils with(View target) {
        return new StateViewUtils(target);
    }

    public static StateViewUtils create(View target) {
        return with(target);
    }

    public static StateViewUtils custom(View target) {
        return with(target);
    }

    /** 清空状态内容 */
    public StateViewUtils reset() {
        // Clears both the child and the background, so a reused container starts empty before a
        // new state is set.
        container.removeAllViews();
        container.setBackground(null);
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public StateViewUtils setStateView(View view) {
        container.removeAllViews();
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public StateViewUtils setLayout(@LayoutRes int layoutId) {
        // Inflated against the container without attaching it; setStateView then replaces the
        // root's params with full-size ones.
        return setStateView(LayoutInflater.from(container.getContext()).inflate(layoutId, container, false));
    }

    public StateViewUtils setBackgroundRes(@DrawableRes int res) {
        container.setBackgroundResource(res);
        return this;
    }

    /** 空状态：图标加一行文字，文字色取资源，字号 sp，marginTop 为图标上方留白 dp */
    public StateViewUtils setEmpty(@DrawableRes int icon, CharSequence text, @ColorRes int textColor, int textSize, int marginTop) {
        Context context = container.getContext();
        // dp values are scaled by density, e.g. marginTop 20 at density 3 gives 60 px of top
        // padding; the 12 dp gap above the text is scaled the same way.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(0, (int) (marginTop * density), 0, 0);
        if (icon != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(icon);
            layout.addView(image);
        }
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(textSize);
        // A textColor of 0 means no resource was given and selects the fixed fallback colour.
        tv.setTextColor(textColor != 0 ? ContextCompat.getColor(context, textColor) : 0xff999999);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (12 * density);
        layout.addView(tv, lp);
        FrameLayout wrapper = new FrameLayout(context);
        wrapper.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return setStateView(wrapper);
    }

    public StateViewUtils emptyState(@DrawableRes int icon, CharSequence text, @ColorRes int textColor, int textSize, int marginTop) {
        return setEmpty(icon, text, textColor, textSize, marginTop);
    }

    /** 显示状态、隐藏内容 */
    public void show() {
        container.setVisibility(View.VISIBLE);
        // When the container lives inside the target, hiding the target would hide the container
        // too, so the container is raised above the target's other children instead.
        if (container.getParent() == target) container.bringToFront();
        else target.setVisibility(View.GONE);
    }

    //------------------------------ 快捷方法

    public static void showContent(View target) {
        // Only looks up an existing container; if no state was ever shown for this target, only
        // the target's visibility changes.
        FrameLayout c = containerOf(target);
        if (c != null) c.setVisibility(View.GONE);
        target.setVisibility(View.VISIBLE);
    }

    public static void hide(View target) {
        showContent(target);
    }

    public static void hideState(View target) {
        showContent(target);
    }

    public static void showEmpty(View target, @DrawableRes int icon, CharSequence text) {
        // reset() first so an earlier layout or background is cleared; 0 selects the fallback text
        // colour, text is 13 sp, and there is no top padding.
        with(target).reset().setEmpty(icon, text, 0, 13, 0).show();
    }

    public static void showEmptyView(View target, @DrawableRes int icon, CharSequence text) {
        showEmpty(target, icon, text);
    }

    /** 以布局作状态页并返回它，便于调用方再设置 */
    public static View showLayout(View target, @LayoutRes int layoutId) {
        StateViewUtils state = with(target).reset().setLayout(layoutId);
        state.show();
        // After setLayout the inflated root is the container's only child, so it is at index 0.
        return state.container.getChildAt(0);
    }
}
