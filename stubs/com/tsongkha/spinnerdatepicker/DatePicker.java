/*
 * Every spinner change feeds the three values back through updateDate. It first caps the day at
 * the month's length, so day 31 in a 28-day February becomes 28, and then clamps the date to min
 * or max.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Stand-in for SpinnerDatePicker's picker, which no registry serves: day, month and year
 * spinners kept within a minimum and maximum date.
 */
public class DatePicker extends LinearLayout {
    final NumberPicker day;
    final NumberPicker month;
    final NumberPicker year;
    private final Calendar min;
    private final Calendar max;

    DatePicker(Context context, Calendar value, Calendar min, Calendar max, boolean showDay) {
        super(context);
        this.min = min;
        this.max = max;
        setOrientation(HORIZONTAL);
        day = new NumberPicker(context);
        month = new NumberPicker(context);
        year = new NumberPicker(context);
        month.setMinValue(0);
        month.setMaxValue(11);
        month.setDisplayedValues(new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
                "Aug", "Sep", "Oct", "Nov", "Dec"});
        year.setMinValue(min.get(Calendar.YEAR));
        year.setMaxValue(max.get(Calendar.YEAR));
        NumberPicker.OnValueChangeListener clamp = (picker, oldValue, newValue) ->
                updateDate(getYear(), getMonth(), getDayOfMonth());
        day.setOnValueChangedListener(clamp);
        month.setOnValueChangedListener(clamp);
        year.setOnValueChangedListener(clamp);
        if (showDay) {
            addView(day);
        }
        addView(month);
        addView(year);
        updateDate(value.get(Calendar.YEAR), value.get(Calendar.MONTH), value.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Shows the given date, moved into [min, max] and onto a day the month has.
     */
    public void updateDate(int y, int m, int d) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(y, m, 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(d, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (date.before(min)) {
            date = (Calendar) min.clone();
        } else if (date.after(max)) {
            date = (Calendar) max.clone();
        }
        year.setValue(date.get(Calendar.YEAR));
        month.setValue(date.get(Calendar.MONTH));
        day.setMinValue(1);
        day.setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year.getValue();
    }

    public int getMonth() {
        return month.getValue();
    }

    public int getDayOfMonth() {
        return day.getValue();
    }
}
