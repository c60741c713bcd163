/*
 * The picker is the dialog's whole content; OK passes its current values to the callback when one
 * is set, and Cancel only dismisses.
 */
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

/**
 * Stand-in for SpinnerDatePicker's dialog, which no registry serves: OK hands the picked date
 * (month 0-based) to the callback.
 */
public class DatePickerDialog extends AlertDialog {
    private final DatePicker picker;

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int theme, OnDateSetListener callback, boolean showTitle,
                     boolean showDay, Calendar value, Calendar min, Calendar max) {
        super(context, theme);
        picker = new DatePicker(context, value, min, max, showDay);
        setView(picker);
        if (showTitle) {
            setTitle("Select date");
        }
        setButton(BUTTON_POSITIVE, "OK", (DialogInterface dialog, int which) -> {
            if (callback != null) {
                callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, "Cancel", (DialogInterface dialog, int which) -> dismiss());
    }

    public DatePicker getDatePicker() {
        return picker;
    }
}
