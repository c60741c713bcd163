/*
 * Lists a customer's past cases, one row per Case, showing products, status label, user, date and
 * a status colour strip. Rows reuse a CustomerHistoryViewHolder kept in the view tag. The info
 * button opens a non-cancelable CaseItemsDialog for the row's case, sized from
 * AddProductsActivity.getWidth.
 */
package com.oblara.universal.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.oblara.universal.R;
import com.oblara.universal.dialogs.CaseItemsDialog;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.CaseItems;
import com.oblara.universal.view.AddProductsActivity;
import com.oblara.universal.viewholder.CustomerHistoryViewHolder;

import java.util.List;

public class CustomerHistoryListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity activity;

    public CustomerHistoryListAdapter(Activity activity, List<Case> caseList) {
        this.caseList = caseList;
        this.inflater = activity.getLayoutInflater();
        this.activity = activity;
    }

    /**
     * Held by reference; getCount treats null as no rows.
     */
    private List<Case> caseList;


    @Override
    public int getCount() {
        return caseList != null ? caseList.size() : 0;
    }

    @Override
    public Case getItem(int position) {
        return caseList.get(position);
    }

    @Override

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        CustomerHistoryViewHolder viewHolder = null;
        Case caseItem = caseList.get(position);

        // This layout has no follow-up date or customer name, so those holder fields are never
        // looked up, stay null, and must not be written here.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_customer_history, null);
            viewHolder = new CustomerHistoryViewHolder();
            viewHolder.txt_date = convertView.findViewById(R.id.txt_date);
            viewHolder.txt_products = convertView.findViewById(R.id.txt_products);
            viewHolder.txt_status = convertView.findViewById(R.id.txt_status);
            viewHolder.txt_user_name = convertView.findViewById(R.id.txt_user_name);
            viewHolder.ll_status_color = convertView.findViewById(R.id.ll_status_color);
            viewHolder.btn_info = convertView.findViewById(R.id.btn_info);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (CustomerHistoryViewHolder) convertView.getTag();
        }

        // Names A and B are appended as "A,B," and the last character is dropped, giving "A,B". A
        // null or empty product list shows "-".
        if(caseItem.getProducts()!=null && caseItem.getProducts().size()>0){
            String strProducts= "";
            for (CaseItems item:caseItem.getProducts()){
                strProducts+=item.getProduct_group_name()+",";
            }
            strProducts = strProducts.substring(0,strProducts.length()-1);
            viewHolder.txt_products.setText(strProducts);
        }
        else{
            viewHolder.txt_products.setText("-");
        }




        // getCaseStatus sets the label first. The switch below sets the same text for o, p and n
        // and adds the colour, so for other codes only the empty label remains.
        viewHolder.txt_status.setText(getCaseStatus(caseItem.getCase_status()));
        viewHolder.txt_user_name.setText(caseItem.getUser_name());
        viewHolder.txt_date.setText(caseItem.getCase_date());


        // A null status has already thrown inside getCaseStatus by this point.
        switch (caseItem.getCase_status()) {
            case "o":
                viewHolder.txt_status.setText("Open");
                viewHolder.ll_status_color.setBackgroundColor(this.activity.getResources().getColor(R.color.case_followup));
                break;
            case "p":
                viewHolder.txt_status.setText("Positive");
                viewHolder.ll_status_color.setBackgroundColor(this.activity.getResources().getColor(R.color.case_positive));
                break;
            case "n":
                viewHolder.txt_status.setText("Negative");
                viewHolder.ll_status_color.setBackgroundColor(this.activity.getResources().getColor(R.color.case_negative));
                break;
        }

        // The listener is replaced on every bind so a recycled row opens its current case.
        viewHolder.btn_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaseItemsDialog dialog = new CaseItemsDialog(activity, true, caseItem);
                int width = AddProductsActivity.getWidth(activity);
                // Width is computed in integer steps from getWidth: 1080 / 100 = 10, times 95
                // gives 950 pixels. Height fills the parent.
                dialog.getWindow().setLayout(width / 100 * 95, LinearLayout.LayoutParams.MATCH_PARENT);
                // With cancelable off, the back key does not dismiss the dialog.
                dialog.setCancelable(false);
                dialog.show();
            }
        });

        return convertView;
    }

    /**
     * Maps o, p and n to Open, Positive and Negative, and any other code to an empty string.
     * Switching on a null String throws NullPointerException.
     */
    public String getCaseStatus(String statusCode) {
        switch (statusCode) {
            case "o":
                return "Open";
            case "p":
                return "Positive";
            case "n":
                return "Negative";
            default:
                return "";
        }
    }


}
