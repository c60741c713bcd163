/*
 * The setters chain and store their values until build passes them all to a new dialog. Each bound
 * date is a cleared Calendar at midnight, while the default date keeps the time the builder was
 * created.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;

/**
 * Stand-in for SpinnerDatePicker's builder, which no registry serves. Without bounds, the
 * picker spans 1900 to 2100; months are 0-based, as in Calendar.
 */
public class SpinnerDatePickerDialogBuilder {
    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private int theme;
    private boolean showTitle = true;
    private boolean showDay = true;
    private Calendar value = Calendar.getInstance();
    private Calendar min = date(1900, 0, 1);
    private Calendar max = date(2100, 11, 31);

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder showTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public SpinnerDatePickerDialogBuilder showDaySpinner(boolean showDay) {
        this.showDay = showDay;
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(int year, int month, int day) {
        value = date(year, month, day);
        return this;
    }

    public SpinnerDatePickerDialogBuilder minDate(int year, int month, int day) {
        min = date(year, month, day);
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxDate(int year, int month, int day) {
        max = date(year, month, day);
        return this;
    }

    public DatePickerDialog build() {
        return new DatePickerDialog(context, theme, callback, showTitle, showDay, value, min, max);
    }
}
