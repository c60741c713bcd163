/*
 * Plain holder of two public TextView references, with no behavior.
 */
package com.oblara.universal.viewholder;

import android.widget.TextView;

public class StoreViewHolder {
    public TextView txt_name;
    public TextView txt_address;
}
