/*
 * Callbacks for when a drag on a WheelView starts and when it snaps.
 */
package com.evvalia.commonwidget.wheelview;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
