package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** Stand-in for MPAndroidChart's BarEntry, which no registry serves: a stacked bar at x. */
public class BarEntry extends Entry {
    private final float[] yVals;
    private final Drawable icon;

    public BarEntry(float x, float[] yVals, Drawable icon) {
        super(x, sum(yVals));
        this.yVals = yVals;
        this.icon = icon;
    }

    private static float sum(float[] values) {
        float total = 0;
        for (float value : values) {
            total += value;
        }
        return total;
    }

    public float[] getYVals() {
        return yVals;
    }

    public Drawable getIcon() {
        return icon;
    }
}
