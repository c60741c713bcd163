/*
 * Fills a ListView with one summary row per Case: customer name and mobile, case and follow-up
 * dates, and the number of products. Rows are recycled with a CaseViewHolder stored as the view
 * tag. The list is read by reference, so changes to it appear after notifyDataSetChanged.
 */
package com.oblara.universal.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.oblara.universal.R;
import com.oblara.universal.models.Case;
import com.oblara.universal.viewholder.CaseViewHolder;

import java.util.List;

public class CaseListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity activity;

    public CaseListAdapter(Activity activity, List<Case> caseList) {
        this.caseList = caseList;
        this.inflater = activity.getLayoutInflater();
        this.activity = activity;
    }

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
        // Ids equal positions, so they do not stay with an item when the list changes.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        CaseViewHolder viewHolder = null;
        Case caseItem = caseList.get(position);

        // Inflation and findViewById run only when no recycled row is offered; otherwise the
        // holder from the tag supplies the same views.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_case, null);
            viewHolder = new CaseViewHolder();
            viewHolder.txt_date = convertView.findViewById(R.id.txt_date);
            viewHolder.txt_followup_date = convertView.findViewById(R.id.txt_followup_date);
            viewHolder.txt_customer_name = convertView.findViewById(R.id.txt_customer_name);
            viewHolder.txt_customer_contact = convertView.findViewById(R.id.txt_customer_contact);
            viewHolder.txt_products = convertView.findViewById(R.id.txt_products);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (CaseViewHolder) convertView.getTag();
        }

        // Shows a count, not names, so a case with three products shows "3". getProducts() and
        // getCustomer() must be non-null here.
        viewHolder.txt_products.setText(String.valueOf(caseItem.getProducts().size()));
        viewHolder.txt_customer_contact.setText(caseItem.getCustomer().getCustomer_mobile());
        viewHolder.txt_customer_name.setText(caseItem.getCustomer().getCustomer_name());
        viewHolder.txt_date.setText(caseItem.getCase_date());
        viewHolder.txt_followup_date.setText(caseItem.getFollowup_date());

        return convertView;
    }

}
