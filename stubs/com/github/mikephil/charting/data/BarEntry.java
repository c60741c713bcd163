package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** Stand-in for MPAndroidChart's BarEntry, which no registry serves: a stacked bar at x. */
public class BarEntry extends Entry {

    public BarEntry(float x, float[] yVals, Drawable icon) {
        super(sum(yVals));
    }

    private static float sum(float[] values) {
        float total = 0;
        for (float value : values) {
            total += value;
        }
        return total;
    }
}
