/*
 * Plain holder of three public TextView references, with no methods or initialization.
 */
package com.oblara.universal.viewholder;

import android.widget.TextView;

public class CaseItemViewHolder {
    public TextView txt_product;
    public TextView txt_product_model_number;
    public TextView txt_product_quoted_price;
}
