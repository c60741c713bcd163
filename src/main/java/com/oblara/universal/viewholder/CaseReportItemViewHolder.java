/*
 * Plain holder grouping public references to text, image, layout, button and list widgets. It has
 * no constructor or methods, so every field stays null until something assigns it, and any reader
 * must set all the fields it later uses.
 */
package com.oblara.universal.viewholder;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class CaseReportItemViewHolder {
    public TextView txt_shop_name;
    public TextView txt_user_name;
    public TextView txt_customer_name;
    public TextView txt_purchase_date;
    public TextView txt_mop;
    public TextView txt_negative_reason;
    public TextView txt_remarks;
    public TextView txt_followup_date;
    public ImageView image_case_positive;
    public ImageView image_case_followup;
    public LinearLayout ll_case_positive;
    public LinearLayout ll_case_negative;
    public LinearLayout ll_follow_up_date;
    public Button btn_case_status;

    /**
     * The one ListView reference here, set apart from the single-value widgets above.
     */
    public ListView lv_case_items;
}
