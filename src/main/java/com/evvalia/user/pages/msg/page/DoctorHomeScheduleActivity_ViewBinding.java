/*
 * Connects the activity's annotated view fields to the views with matching ids and routes taps on
 * the add button to onViewClicked. Binding fails if any required id is missing or has the wrong
 * view type, and unbind undoes everything, once.
 */
package com.evvalia.user.pages.msg.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.calendar.CalendarLayout;
import com.evvalia.commonwidget.calendar.CalendarView;
import com.evvalia.commonwidget.tablayout.CommonTabLayout;
import com.evvalia.commonwidget.tablayout.widget.MsgView;
import com.evvalia.user.R;
import com.evvalia.user.widgets.EvvaliaActionBar;

public class DoctorHomeScheduleActivity_ViewBinding implements Unbinder {
  private DoctorHomeScheduleActivity target;

  private View addView;

  @UiThread
  public DoctorHomeScheduleActivity_ViewBinding(DoctorHomeScheduleActivity target) {
    // With no explicit root view given, the views are looked up in the activity window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorHomeScheduleActivity_ViewBinding(final DoctorHomeScheduleActivity target,
      View source) {
    this.target = target;

    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.tlSchedule = Utils.findRequiredViewAsType(source, R.id.tl_schedule, "field 'tlSchedule'", CommonTabLayout.class);
    target.msgClinic = Utils.findRequiredViewAsType(source, R.id.msg_clinic, "field 'msgClinic'", MsgView.class);
    target.tvClinic = Utils.findRequiredViewAsType(source, R.id.tv_clinic, "field 'tvClinic'", TextView.class);
    target.msgSurgery = Utils.findRequiredViewAsType(source, R.id.msg_surgery, "field 'msgSurgery'", MsgView.class);
    target.tvSurgery = Utils.findRequiredViewAsType(source, R.id.tv_surgery, "field 'tvSurgery'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
    target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rvSchedule'", RecyclerView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'calendarLayout'", CalendarLayout.class);
    // tv_add is looked up once and used both for the field and for the click listener, which
    // unbind later removes.
    View view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", SuperTextView.class);
    addView = view;
    // Taps go through ButterKnife's debouncing listener, which ignores further clicks that arrive
    // before the current one has been handled.
    addView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls every bound field and detaches the click listener; target is cleared first, so a second
   * call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DoctorHomeScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewActionBar = null;
    target.tlSchedule = null;
    target.msgClinic = null;
    target.tvClinic = null;
    target.msgSurgery = null;
    target.tvSurgery = null;
    target.mCalendarView = null;
    target.rvSchedule = null;
    target.calendarLayout = null;
    target.tvAdd = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
