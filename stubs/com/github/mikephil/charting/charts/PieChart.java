/*
 * The circle's radius is half the smaller of 60% of the width and the full height, and it is
 * centred at (r, height/2). A tap's angle, counted clockwise from the top, is matched against each
 * slice's running share of 360 degrees.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Stand-in for MPAndroidChart's PieChart, which no registry serves. It keeps what it is given
 * and draws it plainly: slices clockwise from twelve o'clock, the centre text, and the legend to
 * the right. A tap on a slice hands that slice's entry to the listener.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private PieData data;
    private String centerText = "";
    private OnChartValueSelectedListener listener;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Only keeps the data; MPAndroidChart's setData also rebuilds a non-custom legend from it,
     * which this does not.
     */
    public void setData(PieData data) {
        this.data = data;
    }

    /** Entry labels are never drawn here. */
    public void setDrawEntryLabels(boolean drawEntryLabels) {
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    /** The pie never rotates here. */
    public void setRotationEnabled(boolean rotationEnabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private float radius() {
        return Math.min(getWidth() * 0.6f, getHeight()) / 2f;
    }

    private float total() {
        float total = 0;
        for (PieEntry entry : data.getDataSet().getEntries()) {
            total += entry.getY();
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float r = radius();
        RectF oval = new RectF(0, getHeight() / 2f - r, 2 * r, getHeight() / 2f + r);
        PieDataSet set = data.getDataSet();
        float total = total();
        float start = -90;
        for (int i = 0; total > 0 && i < set.getEntries().size(); i++) {
            float sweep = 360 * set.getEntries().get(i).getY() / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        paint.setColor(Color.BLACK);
        paint.setTextSize(r / 5);
        paint.setTextAlign(Paint.Align.CENTER);
        String[] lines = centerText.split("\n");
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], r, getHeight() / 2f + (i - (lines.length - 1) / 2f) * r / 4, paint);
        }
        if (legend.isEnabled()) {
            paint.setTextAlign(Paint.Align.LEFT);
            float y = getHeight() / 2f - r / 2;
            for (LegendEntry entry : legend.getEntries()) {
                paint.setColor(entry.formColor);
                canvas.drawRect(2 * r + 16, y - r / 8, 2 * r + 16 + r / 8, y, paint);
                paint.setColor(Color.BLACK);
                canvas.drawText(entry.label, 2 * r + 24 + r / 8, y, paint);
                y += r / 3;
            }
        }
        if (description.isEnabled()) {
            canvas.drawText(description.getText(), 0, getHeight() - 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every tap on a slice is reported and nothing is highlighted, unlike MPAndroidChart,
        // where tapping the highlighted slice again clears it.
        if (event.getAction() != MotionEvent.ACTION_UP || data == null || listener == null) {
            return true;
        }
        float r = radius();
        float dx = event.getX() - r;
        float dy = event.getY() - getHeight() / 2f;
        float total = total();
        if (total > 0 && dx * dx + dy * dy <= r * r) {
            double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90 + 360) % 360;
            float end = 0;
            for (int i = 0; i < data.getDataSet().getEntries().size(); i++) {
                PieEntry entry = data.getDataSet().getEntries().get(i);
                end += 360 * entry.getY() / total;
                if (angle < end) {
                    listener.onValueSelected(entry, new Highlight(i, entry.getY(), 0));
                    return true;
                }
            }
        }
        listener.onNothingSelected();
        return true;
    }
}
