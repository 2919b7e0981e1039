/*
 * Callback for a WheelView's selected index changing from oldValue to newValue.
 */
package com.evvalia.commonwidget.wheelview;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
