/*
 * Plain holder of four public TextView references, all initially null.
 */
package com.oblara.universal.viewholder;

import android.widget.TextView;

public class UserMasterViewHolder {
    public TextView txt_brand;
    public TextView txt_name;

    public TextView txt_store;
    public TextView txt_mobile_number;
}
