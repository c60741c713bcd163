/*
 * Plain holder of four public TextView references with no methods or defaults.
 */
package com.oblara.universal.viewholder;

import android.widget.TextView;

public class PerformanceTableViewHolder {
    public TextView txt_case_open;
    public TextView txt_case_total;
    public TextView txt_amount_total;
    public TextView txt_label;
}
