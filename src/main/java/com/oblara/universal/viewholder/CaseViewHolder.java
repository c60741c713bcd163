/*
 * Plain holder of five public TextView references; each starts null and carries no behavior.
 */
package com.oblara.universal.viewholder;

import android.widget.TextView;

public class CaseViewHolder {
    public TextView txt_customer_name;
    public TextView txt_customer_contact;
    public TextView txt_date;
    public TextView txt_followup_date;
    public TextView txt_products;
}
