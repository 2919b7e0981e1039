/*
 * Full-screen dimmed popup around a year-month-day picker. It keeps the latest picked date as
 * three strings and hands them to OnSelectListener when confirm is pressed. The strings start from
 * the picker's current date, follow each picker change through its listener, and can be preset
 * with setDate. Confirm, cancel and the mask area all close the popup, but only confirm reports.
 */
package com.evvalia.user.widgets.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.user.R;
import com.evvalia.user.widgets.NewYearMonthDayView;

public class SelectDatePopupWindow extends PopupWindow implements View.OnClickListener {

    View maskView;
    String year, month, day;
    NewYearMonthDayView dateView;
    String dateText;
    public OnSelectListener selectListener;
    private TextView sureButton, cancelButton;

    public SelectDatePopupWindow(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_select_date, null);

        dateView = (NewYearMonthDayView) view.findViewById(R.id.time_view);
        maskView = view.findViewById(R.id.mask);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        sureButton = view.findViewById(R.id.btn_sure);
        cancelButton = view.findViewById(R.id.btn_cancel);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Tapping the dimmed mask closes the popup without reporting, the same as cancel.
        maskView.setOnClickListener(this);

        // Stores the three strings exactly as the picker supplies them.
        dateView.setSelectListener(new NewYearMonthDayView.OnSelectListener() {
            @Override
            public void onSelect(String year, String month, String day) {
                SelectDatePopupWindow.this.year = year;
                SelectDatePopupWindow.this.month = month;
                SelectDatePopupWindow.this.day = day;
            }
        });

        // Seeds the values so that confirming without touching the picker still reports a date.
        // Month and day go through formatTwoDigits, while the year is just the number as text.
        year = "" + dateView.getYear();
        month = FormatUtils.formatTwoDigits(dateView.getMonth());
        day = FormatUtils.formatTwoDigits(dateView.getDay());
    }

    /**
     * Moves the picker and stores the strings as given, without formatting them. Nothing changes
     * when the picker view is missing.
     */
    public void setDate(String years, String month, String day) {
        if (dateView != null) {
            this.dateView.setSelectedDate(years, month, day);
            this.year = years;
            this.month = month;
            this.day = day;
        }
    }

    @Override
    public void onClick(View v) {

        // Only the confirm button reports the date; every click closes the popup.
        if (v == sureButton) {
            if (selectListener != null) {
                selectListener.onDateSelected(year, month, day);
            }
        }
        dismiss();

    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OnSelectListener {
        void onDateSelected(String year, String month, String day);
    }
}
