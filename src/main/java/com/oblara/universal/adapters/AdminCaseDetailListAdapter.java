/*
 * Binds a list of Case records to follow-up rows in a ListView and opens CaseDetailsActivity for a
 * tapped case. getView reuses recycled rows through a CustomerHistoryViewHolder stored as the row
 * tag. It then fills in products, user, dates and customer name, and tints a status strip from the
 * case status code. The list is held by reference, so callers must call notifyDataSetChanged after
 * changing it.
 */
package com.oblara.universal.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.oblara.universal.R;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.CaseItems;
import com.oblara.universal.view.CaseDetailsActivity;
import com.oblara.universal.viewholder.CustomerHistoryViewHolder;

import java.util.List;

public class AdminCaseDetailListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity activity;

    public AdminCaseDetailListAdapter(Activity activity, List<Case> caseList) {
        this.caseList = caseList;
        this.inflater = activity.getLayoutInflater();
        this.activity = activity;
    }

    /**
     * Kept as passed in. getCount treats null as no rows, so the ListView never asks getView for a
     * position on a null list.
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
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        CustomerHistoryViewHolder viewHolder = null;
        Case caseItem = caseList.get(position);

        // Only a fresh inflate looks up child views; later reuse takes them from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_case_followup, null);
            viewHolder = new CustomerHistoryViewHolder();
            viewHolder.txt_date = convertView.findViewById(R.id.txt_date);
            viewHolder.txt_followup_date = convertView.findViewById(R.id.txt_followup_date);
            viewHolder.txt_customer_name = convertView.findViewById(R.id.txt_customer_name);
            viewHolder.txt_products = convertView.findViewById(R.id.txt_products);
            viewHolder.txt_status = convertView.findViewById(R.id.txt_status);
            viewHolder.txt_user_name = convertView.findViewById(R.id.txt_user_name);
            viewHolder.ll_status_color = convertView.findViewById(R.id.ll_status_color);
            viewHolder.btn_info = convertView.findViewById(R.id.btn_info);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (CustomerHistoryViewHolder) convertView.getTag();
        }

        // Each group name gets a trailing comma and the last character is cut, so A and B give
        // "A,B," and then "A,B". A null or empty product list shows "-".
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




        viewHolder.txt_user_name.setText(caseItem.getUser_name());
        viewHolder.txt_date.setText(caseItem.getCase_date());
        viewHolder.txt_followup_date.setText(caseItem.getFollowup_date());
        viewHolder.txt_customer_name.setText(caseItem.getCustomer().getCustomer_name());


        // A switch on a String calls equals on it, so a null status throws NullPointerException;
        // codes other than o, p and n set no colour.
        switch (caseItem.getCase_status()) {
            case "o":
                viewHolder.ll_status_color.setBackgroundColor(this.activity.getResources().getColor(R.color.case_followup));
                break;
            case "p":
                viewHolder.ll_status_color.setBackgroundColor(this.activity.getResources().getColor(R.color.case_positive));
                break;
            case "n":
                viewHolder.ll_status_color.setBackgroundColor(this.activity.getResources().getColor(R.color.case_negative));
                break;
        }

        // The listener is reattached on every bind so a recycled row opens the case it now shows.
        // The case travels as the "data" extra.
        viewHolder.btn_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CaseDetailsActivity.class);
                intent.putExtra("data", caseItem);
                activity.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Maps o to Open, p to Positive and n to Negative, and any other code to an empty string.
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
