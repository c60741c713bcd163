package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's Legend, which no registry serves: its entries. */
public class Legend {
    public enum LegendPosition { RIGHT_OF_CHART }

    public enum LegendDirection { RIGHT_TO_LEFT }

    private boolean enabled = true;
    private List<LegendEntry> entries = new ArrayList<>();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEntries(List<LegendEntry> entries) {
        this.entries = entries;
    }

    /** Replaces the entries with these, as a custom legend. */
    public void setCustom(List<LegendEntry> entries) {
        this.entries = entries;
    }

    public List<LegendEntry> getEntries() {
        return entries;
    }

    /** The legend is always drawn to the right of the pie, top to bottom. */
    public void setPosition(LegendPosition position) {
    }

    public void setDirection(LegendDirection direction) {
    }
}
