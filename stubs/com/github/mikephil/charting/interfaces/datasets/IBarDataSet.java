package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for MPAndroidChart's bar data-set interface, which no registry serves. */
public interface IBarDataSet {
}
