package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;

/**
 * Stand-in for MPAndroidChart's HorizontalBarChart, which no registry serves. It keeps its data
 * and options; no layout of this app holds one, so it draws nothing.
 */
public class HorizontalBarChart extends View {
    private BarData data;
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBarEnabled = true;
    private boolean fitBars;

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    public void setDrawValueAboveBar(boolean drawValueAboveBar) {
        this.drawValueAboveBar = drawValueAboveBar;
    }

    public void setHighlightFullBarEnabled(boolean highlightFullBarEnabled) {
        this.highlightFullBarEnabled = highlightFullBarEnabled;
    }

    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
    }
}
