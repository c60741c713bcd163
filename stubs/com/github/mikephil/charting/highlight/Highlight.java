package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's Highlight, which no registry serves: the selected entry's place.
 * For a pie, x is the index of the slice's entry in its data set.
 */
public class Highlight {
    private final float x;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
