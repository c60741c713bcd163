package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's PieData, which no registry serves: the pie's one data set. */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
