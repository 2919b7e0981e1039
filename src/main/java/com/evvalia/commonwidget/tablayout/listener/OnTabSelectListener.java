/*
 * Receives CommonTabLayout clicks, split into a new selection and a click on the tab already
 * selected.
 */
package com.evvalia.commonwidget.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
