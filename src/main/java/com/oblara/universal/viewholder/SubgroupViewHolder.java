/*
 * Two public TextView references, null until assigned; no methods at all.
 */
package com.oblara.universal.viewholder;

import android.widget.TextView;

public class SubgroupViewHolder {
    public TextView txt_sub_group_name;
    public TextView txt_group_name;
}
