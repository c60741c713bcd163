/*
 * Plain holder of public widget references: six TextViews, one ImageView and one LinearLayout.
 * Each is null until assigned, since the class defines no constructor.
 */
package com.oblara.universal.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomerHistoryViewHolder {
    public TextView txt_customer_name;
    public TextView txt_status;
    public TextView txt_products;
    public TextView txt_date;
    public TextView txt_user_name;
    public TextView txt_followup_date;
    public ImageView btn_info;
    public LinearLayout ll_status_color;
}
