/*
 * Contract for BaseContainerAdapter beans: the returned class decides both the view type and which
 * child adapter binds the bean.
 */
package com.evvalia.commonwidget.adapters.container.bean;

import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;

/**
 * 容器列表里的一条数据，说明由哪个子适配器来显示。
 */
public interface IContainerBean {
    Class<? extends IContainerItemAdapter> getBindAdapterClass();
}
