/*
 * Shows a list of strings as rounded, single-line tags in a RecyclerView laid out by
 * FlowLayoutManager, so tags wrap onto new rows. Style values live in the outer view's fields.
 * Each chainable setter updates a field and calls notifyDataSetChanged, so convert rebinds every
 * tag with the new values. Spacing is the exception: the item decoration reads it, and
 * invalidateItemDecorations refreshes it. Text size is kept in sp and the other sizes in dp,
 * converted to pixels through dp() when a tag binds. setList replaces the data with a copy, and
 * clicks go through the adapter's listener.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目标签流：每个字符串一个圆角标签，流式换行；样式可链式设置（字色字号、底色圆角、内边距、间距，尺寸 dp）。
 * 点击回调 BaseQuickAdapter.OnItemClickListener，getAdapter().getData() 为标签文字。
 */
public class DocProjectTagFlowView extends RecyclerView {
    /**
     * The one adapter instance; getAdapter returns it with the narrowed BaseQuickAdapter type so
     * callers can read tag texts through getData.
     */
    private final TagAdapter adapter = new TagAdapter();
    /**
     * Defaults for text color and text size (sp). Background color, corner radius and paddings
     * below are in dp and are converted only when binding.
     */
    private int textColor = 0xff666666;
    private int textSize = 12;
    private int bgColor = 0xfff5f5f5;
    private float radius = 4, paddingH = 8, paddingV = 3;
    /**
     * Unlike the other sizes this is stored in pixels, because the decoration uses it directly;
     * the constructor sets it to 8dp, since dp() needs the view's resources.
     */
    private int spacing;

    public DocProjectTagFlowView(@NonNull Context context) {
        this(context, null);
    }

    public DocProjectTagFlowView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
        setLayoutManager(new FlowLayoutManager());
        // Nested scrolling is turned off, so this list does not take part in a parent's nested
        // scrolling.
        setNestedScrollingEnabled(false);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                // Each tag gets the gap only on its right and bottom, which separates tags within
                // a row and rows from each other; the last tag of a row and the last row carry
                // that gap too.
                outRect.set(0, 0, spacing, spacing);
            }
        });
        setAdapter(adapter);
    }

    private int dp(float v) {
        // Rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, cast to 5.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public BaseQuickAdapter<String, BaseViewHolder> getAdapter() {
        return adapter;
    }

    /**
     * The color resource is resolved to a color value once, here; textSizeSp goes to
     * TextView.setTextSize, which treats it as sp.
     */
    public DocProjectTagFlowView setTextStyle(@ColorRes int color, int textSizeSp) {
        textColor = ContextCompat.getColor(getContext(), color);
        textSize = textSizeSp;
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * textStyle, setItemTextStyle and setTextColorAndSize only forward to setTextStyle.
     */
    public DocProjectTagFlowView textStyle(@ColorRes int color, int textSizeSp) {
        return setTextStyle(color, textSizeSp);
    }

    public DocProjectTagFlowView setItemTextStyle(@ColorRes int color, int textSizeSp) {
        return setTextStyle(color, textSizeSp);
    }

    public DocProjectTagFlowView setTextColorAndSize(@ColorRes int color, int textSizeSp) {
        return setTextStyle(color, textSizeSp);
    }

    /**
     * Radius stays in dp here and is converted when each tag binds.
     */
    public DocProjectTagFlowView setItemBackground(@ColorRes int color, float radiusDp) {
        bgColor = ContextCompat.getColor(getContext(), color);
        radius = radiusDp;
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Aliases that forward to setItemBackground.
     */
    public DocProjectTagFlowView itemBackground(@ColorRes int color, float radiusDp) {
        return setItemBackground(color, radiusDp);
    }

    public DocProjectTagFlowView setTagBackground(@ColorRes int color, float radiusDp) {
        return setItemBackground(color, radiusDp);
    }

    /**
     * Horizontal padding is applied to left and right, vertical to top and bottom, both converted
     * from dp at bind time.
     */
    public DocProjectTagFlowView setItemPadding(float horizontalDp, float verticalDp) {
        paddingH = horizontalDp;
        paddingV = verticalDp;
        adapter.notifyDataSetChanged();
        return this;
    }

    public DocProjectTagFlowView itemPadding(float horizontalDp, float verticalDp) {
        return setItemPadding(horizontalDp, verticalDp);
    }

    public DocProjectTagFlowView setTagPadding(float horizontalDp, float verticalDp) {
        return setItemPadding(horizontalDp, verticalDp);
    }

    /**
     * Only the decoration reads spacing, so invalidating decorations re-runs getItemOffsets
     * without rebinding any tag.
     */
    public DocProjectTagFlowView setItemSpacing(float spacingDp) {
        spacing = dp(spacingDp);
        invalidateItemDecorations();
        return this;
    }

    /**
     * Aliases that forward to setItemSpacing.
     */
    public DocProjectTagFlowView itemSpacing(float spacingDp) {
        return setItemSpacing(spacingDp);
    }

    public DocProjectTagFlowView setTagMargin(float spacingDp) {
        return setItemSpacing(spacingDp);
    }

    public DocProjectTagFlowView setTagSpacing(float spacingDp) {
        return setItemSpacing(spacingDp);
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void setList(List<String> tags) {
        // A new list is always passed, so later changes to the caller's list do not reach the
        // adapter; null becomes an empty list.
        adapter.setNewData(tags == null ? new ArrayList<>() : new ArrayList<>(tags));
    }

    private class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        TagAdapter() {
            // The layout id 0 is not used for views, because onCreateDefViewHolder is overridden
            // to build each tag in code.
            super(0, new ArrayList<>());
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setSingleLine();
            return new BaseViewHolder(tv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            TextView tv = (TextView) helper.itemView;
            tv.setText(item);
            tv.setTextColor(textColor);
            tv.setTextSize(textSize);
            tv.setPadding(dp(paddingH), dp(paddingV), dp(paddingH), dp(paddingV));
            // A fresh drawable per bind, so tags never share one mutable background.
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(bgColor);
            bg.setCornerRadius(dp(radius));
            tv.setBackground(bg);
        }
    }
}
