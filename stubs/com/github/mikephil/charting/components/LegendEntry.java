package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's LegendEntry, which no registry serves: a label and its colour. */
public class LegendEntry {
    public String label;
    public int formColor;
}
