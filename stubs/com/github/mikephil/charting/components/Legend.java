package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's Legend, which no registry serves: entries and their placing. */
public class Legend {
    public enum LegendPosition { RIGHT_OF_CHART }

    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    private boolean enabled = true;
    private List<LegendEntry> entries = new ArrayList<>();
    private LegendPosition position = LegendPosition.RIGHT_OF_CHART;
    private LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;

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

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public LegendPosition getPosition() {
        return position;
    }

    public void setDirection(LegendDirection direction) {
        this.direction = direction;
    }

    public LegendDirection getDirection() {
        return direction;
    }
}
