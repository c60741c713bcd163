package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;

/**
 * Stand-in for MPAndroidChart's HorizontalBarChart, which no registry serves. No layout of this
 * app holds one, so it draws nothing and its setters keep nothing.
 */
public class HorizontalBarChart extends View {

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
    }

    public void setDrawValueAboveBar(boolean drawValueAboveBar) {
    }

    public void setHighlightFullBarEnabled(boolean highlightFullBarEnabled) {
    }

    public void setFitBars(boolean fitBars) {
    }
}
