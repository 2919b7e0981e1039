/*
 * Links NewYearMonthDayView's three wheel fields to the views with ids wv_year, wv_month and
 * wv_day inside a source view, and clears those fields again on unbind.
 */
package com.evvalia.user.widgets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.user.R;

public class NewYearMonthDayView_ViewBinding implements Unbinder {
  private NewYearMonthDayView target;

  @UiThread
  public NewYearMonthDayView_ViewBinding(NewYearMonthDayView target) {
    // Uses the widget itself as the view to search.
    this(target, target);
  }

  @UiThread
  public NewYearMonthDayView_ViewBinding(NewYearMonthDayView target, View source) {
    this.target = target;

    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
    target.wvDay = Utils.findRequiredViewAsType(source, R.id.wv_day, "field 'wvDay'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewYearMonthDayView target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;
  }
}
