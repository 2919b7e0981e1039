/*
 * Click callback that gets its bean through dispatch: the adapter stores the clicked bean in a
 * field and then calls onItemClick, so getItem and its aliases return the bean of the latest
 * click.
 */
package com.evvalia.commonwidget.adapters.container.listener;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 容器列表的点击：回调前把被点的那条数据交给监听，onItemClick 里用 getItem 等取。
 */
public abstract class OnItemClickListener<B> {
    private B item;

    public abstract void onItemClick(@NonNull View view, int position);

    /** 由适配器在回调前调用 */
    public final void dispatch(B item, View view, int position) {
        this.item = item;
        onItemClick(view, position);
    }

    public B getItem() {
        return item;
    }

    public B getData() {
        return item;
    }

    public B getMsgBean() {
        return item;
    }

    public B getBean() {
        return item;
    }
}
