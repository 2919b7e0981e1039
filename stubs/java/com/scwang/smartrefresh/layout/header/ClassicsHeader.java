// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader): a text
// refresh header for the served 2.x kernel.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Text only; the library header also shows an arrow, a spinner and a last-update time, and
     * "刷新失败" on failure.
     */
    @Override
    protected String textFor(RefreshState state) {
        switch (state) {
            case ReleaseToRefresh: return "释放立即刷新";
            case Refreshing:
            case RefreshReleased: return "正在刷新...";
            case RefreshFinish: return "刷新完成";
            default: return "下拉可以刷新";
        }
    }
}
