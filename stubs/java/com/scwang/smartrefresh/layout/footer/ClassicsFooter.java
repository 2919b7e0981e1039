// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter): a text
// load-more footer for the served 2.x kernel that can show "no more data".
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Only the text changes here; the library footer also shows arrow and progress icons, and
     * shows "加载失败" when loading fails.
     */
    @Override
    protected String textFor(RefreshState state) {
        if (mNoMoreData) return "没有更多数据了";
        switch (state) {
            case ReleaseToLoad: return "释放立即加载";
            case Loading:
            case LoadReleased: return "正在加载...";
            case LoadFinish: return "加载完成";
            default: return "上拉加载更多";
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            mTitleText.setText(textFor(RefreshState.None));
        }
        return true;
    }
}
