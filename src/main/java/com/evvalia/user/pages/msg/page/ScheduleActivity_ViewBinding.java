/*
 * Connects ScheduleActivity's annotated fields to views found under the window's decor view and
 * sends taps on the add button to onViewClicked. The two-argument constructor looks up each
 * required view by id and type. unbind clears those fields and the click listener, and may run
 * only once.
 */
package com.evvalia.user.pages.msg.page;

import android.view.View;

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
import com.evvalia.user.R;
import com.evvalia.user.widgets.EvvaliaActionBar;

public class ScheduleActivity_ViewBinding implements Unbinder {
    private ScheduleActivity target;

    private View clickView;

    @UiThread
    public ScheduleActivity_ViewBinding(ScheduleActivity target) {
        // The window's decor view is the root that all view lookups search.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleActivity target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewActionBar = null;
        target.mCalendarView = null;
        target.rvSchedule = null;
        target.calendarLayout = null;
        target.tvAdd = null;
        target.tlSchedule = null;

        // The listener is removed through the kept view, since tvAdd itself has just been set to
        // null.
        this.clickView.setOnClickListener(null);
        this.clickView = null;
    }

    @UiThread
    public ScheduleActivity_ViewBinding(ScheduleActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here, and the message names the field
        // involved.
        target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
        target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rvSchedule'", RecyclerView.class);
        target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'calendarLayout'", CalendarLayout.class);
        View view;
        // Looked up once and then cast, because both the field and the click handler need this
        // view.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", SuperTextView.class);
        clickView = view;
        // DebouncingOnClickListener drops taps that follow too quickly. This is in addition to the
        // fast-click check in submitArrangeOrder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tlSchedule = Utils.findRequiredViewAsType(source, R.id.tl_schedule, "field 'tlSchedule'", CommonTabLayout.class);
    }
}
