/*
 * Holds one public TextView reference and nothing else, starting null.
 */
package com.oblara.universal.viewholder;

import android.widget.TextView;

public class SingleItemViewHolder {
    public TextView txt_label;

}
