package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Stand-in for MPAndroidChart's BarData, which no registry serves; no chart draws it here. */
public class BarData {

    public BarData(List<IBarDataSet> dataSets) {
    }

    public void setValueTextColor(int color) {
    }
}
