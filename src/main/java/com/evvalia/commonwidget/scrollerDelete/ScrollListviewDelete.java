/*
 * ListView that installs its own scroll listener in the constructor and closes the open
 * ListItemDelete row whenever scrolling leaves the idle state. ListView holds a single
 * OnScrollListener, so a later setOnScrollListener call replaces this behaviour.
 */
package com.evvalia.commonwidget.scrollerDelete;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 放 ListItemDelete 的列表：开始滚动或按下别处时收起已展开的删除菜单。
 */
public class ScrollListviewDelete extends ListView {

    public ScrollListviewDelete(Context context) {
        this(context, null);
    }

    public ScrollListviewDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState != SCROLL_STATE_IDLE) ListItemDelete.closeOpened();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }
}
