package com.evvalia.commonwidget.adapters.container.adapter;

/**
 * 容器列表的子适配器（实现见 BaseContainerItemAdapter）。
 */
public interface IContainerItemAdapter {
}
