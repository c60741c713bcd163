package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Stand-in for MPAndroidChart's BarDataSet, which no registry serves; no chart draws it here. */
public class BarDataSet implements IBarDataSet {

    public BarDataSet(List<BarEntry> entries, String label) {
    }

    public void setDrawIcons(boolean drawIcons) {
    }

    public void setColors(int... colors) {
    }

    public void setStackLabels(String[] stackLabels) {
    }
}
