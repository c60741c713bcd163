package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's PieDataSet, which no registry serves: slices and their colours. */
public class PieDataSet {
    private final List<PieEntry> entries;
    private int[] colors = new int[0];

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    /** The colour of slice i; colours repeat when there are fewer than slices. */
    public int getColor(int i) {
        return colors.length == 0 ? 0xFF888888 : colors[i % colors.length];
    }
}
