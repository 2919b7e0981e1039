/*
 * Shows a date picker dialog built through chained setters that return this. The setters write
 * title, allowed range and initial date straight into the bound DatePicker. onConfirmClick reads
 * the picker back, reports the year, month and day as formatted strings, and dismisses. Month
 * handling has to stay consistent on both sides: values from AppDateUtil are reduced by one before
 * they reach DatePicker, which counts months from 0, and increased by one when they are read back.
 */
package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.commonwidget.databinding.DialogSelectedDateBinding;

/**
 * 选择日期弹窗
 */
public final class SelectedDateDialog extends BaseBindingDialog<DialogSelectedDateBinding> {
    private OnSelectedListener listener;

    public SelectedDateDialog(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * 标题
     */
    public SelectedDateDialog setTitle(String title) {
        getBinding().titleText.setText(title);
        return this;
    }

    /**
     * 设置选中的年月日
     */
    public SelectedDateDialog setDate(long timeMills) {
        // The month is reduced by one because DatePicker months start at 0; a month value of 3
        // from toYearMonthDay reaches initDate as 2.
        int[] dates = AppDateUtil.fromMillis(timeMills).toYearMonthDay();
        return initDate(dates[0], dates[1] - 1, dates[2]);
    }

    /**
     * Takes epoch milliseconds, the same unit DatePicker.setMinDate uses; setMaxDate below works
     * the same way.
     */
    public SelectedDateDialog setMinDate(long minDate) {
        getBinding().datePicker.setMinDate(minDate);
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    public SelectedDateDialog setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public SelectedDateDialog setMaxDate(long maxDate) {
        getBinding().datePicker.setMaxDate(maxDate);
        return this;
    }

    /**
     * Performs the same month conversion as setDate(long), with the string parsed by the given
     * pattern.
     */
    public SelectedDateDialog setDate(String date, String format) {
        int[] dates = AppDateUtil.parse(date, format).toYearMonthDay();
        return initDate(dates[0], dates[1] - 1, dates[2]);
    }

    public SelectedDateDialog setDate(String date) {
        // Assumes a year-month-day string such as one with a four-digit year and two-digit month
        // and day.
        return setDate(date, "yyyy-MM-dd");
    }

    public SelectedDateDialog initDate(int year, int monthOfYear, int dayOfMonth) {
        // A null change listener means picker movements are not tracked; the value is read only
        // when confirm is clicked.
        getBinding().datePicker.init(year, monthOfYear, dayOfMonth, null);
        return this;
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams lp) {
        // The passed layout params are ignored; the window look comes from applyWindowStyle.
        applyWindowStyle();
    }

    /**
     * 选择日期
     */
    public interface OnSelectedListener {
        void onDateSelected(String year, String month, String day);
    }

    public void onConfirmClick(View view) {
        if (listener != null) {
            DatePicker dp = getBinding().datePicker;
            // getMonth is 0-based, so one is added before formatting; a picker month of 0 is
            // reported as the formatted value of 1.
            listener.onDateSelected(
                    AppDateUtil.formatDateNumber(dp.getYear())
                    , AppDateUtil.formatDateNumber(dp.getMonth() + 1)
                    , AppDateUtil.formatDateNumber(dp.getDayOfMonth())
            );
        }

        // Dismisses whether or not a listener is set.
        dismiss();
    }
}
