package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's PieEntry, which no registry serves: a slice's value. */
public class PieEntry extends Entry {

    public PieEntry(float value, String label) {
        super(value);
    }
}
