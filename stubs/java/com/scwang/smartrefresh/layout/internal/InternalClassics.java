// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.internal.InternalClassics): the
// shared body of the classic header and footer, one centred line of text that follows the state.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public abstract class InternalClassics extends SimpleComponent {

    protected final TextView mTitleText;

    /**
     * Builds one grey centred line of text and nothing else, unlike the library version, which
     * also holds arrow and progress images.
     */
    protected InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.GRAY);
        mTitleText.setTextSize(14);
        mTitleText.setGravity(Gravity.CENTER);
        int pad = Math.round(20 * context.getResources().getDisplayMetrics().density);
        mTitleText.setPadding(0, pad, 0, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitleText, lp);
        mTitleText.setText(textFor(RefreshState.None));
    }

    /** The line shown in the given state. */
    protected abstract String textFor(RefreshState state);

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        mTitleText.setText(textFor(newState));
    }
}
