package com.evvalia.commonwidget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.evvalia.commonwidget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目标签流：每个字符串一个圆角标签，样式可链式设置（字色字号、底色圆角、内边距、间距，尺寸 dp）。
 */
public class DocProjectTagFlowView extends FlowLayout {
    private final List<String> list = new ArrayList<>();
    private int textColor = 0xff666666;
    private int textSize = 12;
    private int bgColor = 0xfff5f5f5;
    private float radius = 4, paddingH = 8, paddingV = 3;
    private OnItemClickListener listener;

    public DocProjectTagFlowView(Context context) {
        this(context, null);
    }

    public DocProjectTagFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public DocProjectTagFlowView setTextStyle(@ColorRes int color, int textSizeSp) {
        textColor = ContextCompat.getColor(getContext(), color);
        textSize = textSizeSp;
        return refresh();
    }

    public DocProjectTagFlowView setItemBackground(@ColorRes int color, float radiusDp) {
        bgColor = ContextCompat.getColor(getContext(), color);
        radius = radiusDp;
        return refresh();
    }

    public DocProjectTagFlowView setItemPadding(float horizontalDp, float verticalDp) {
        paddingH = horizontalDp;
        paddingV = verticalDp;
        return refresh();
    }

    public DocProjectTagFlowView setItemSpacing(float spacingDp) {
        horizontalSpacing = verticalSpacing = dp(spacingDp);
        return refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<String> tags) {
        list.clear();
        if (tags != null) list.addAll(tags);
        refresh();
    }

    private DocProjectTagFlowView refresh() {
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(list.get(i));
            tv.setTextColor(textColor);
            tv.setTextSize(textSize);
            tv.setSingleLine();
            tv.setPadding(dp(paddingH), dp(paddingV), dp(paddingH), dp(paddingV));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(bgColor);
            bg.setCornerRadius(dp(radius));
            tv.setBackground(bg);
            tv.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(this, v, position);
            });
            addView(tv);
        }
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(DocProjectTagFlowView parent, View view, int position);
    }
}
