/*
 * SmartRefreshLayout subclass that installs a ClassicsHeader and a ClassicsFooter in its
 * constructor. Both constructors end in the two-argument one, so layouts inflated from XML and
 * views built in code get the same header and footer.
 */
package com.evvalia.commonwidget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 项目统一的下拉刷新/上拉加载控件：经典头部和底部。
 */
public class MyRefreshLayout extends SmartRefreshLayout {

    public MyRefreshLayout(Context context) {
        this(context, null);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }
}
