/*
 * Shows performance rows, each with a label, total cases, open cases and total amount as text.
 * swapItems replaces the backing list and notifies the ListView, which then re-reads getCount and
 * getView. Rows are recycled with a PerformanceTableViewHolder kept as the view tag.
 */
package com.oblara.universal.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.oblara.universal.R;
import com.oblara.universal.models.PerformanceTable;
import com.oblara.universal.viewholder.PerformanceTableViewHolder;

import java.util.List;

public class PerformanceTableAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity activity;

    public PerformanceTableAdapter(Activity activity, List<PerformanceTable> performanceTableList) {
        this.performanceTableList = performanceTableList;
        this.inflater = activity.getLayoutInflater();
        this.activity = activity;
    }

    /**
     * Replaced wholesale by swapItems; null reads as no rows.
     */
    private List<PerformanceTable> performanceTableList;


    @Override
    public int getCount() {
        return performanceTableList != null ? performanceTableList.size() : 0;
    }

    @Override
    public PerformanceTable getItem(int position) {
        return performanceTableList.get(position);
    }

    @Override

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        PerformanceTableViewHolder viewHolder = null;
        PerformanceTable performanceTableItem = performanceTableList.get(position);

        // Views are looked up only when a row is first inflated; reused rows take them from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_performance_table, null);
            viewHolder = new PerformanceTableViewHolder();
            viewHolder.txt_label = convertView.findViewById(R.id.txt_label);
            viewHolder.txt_case_total = convertView.findViewById(R.id.txt_case_total);
            viewHolder.txt_amount_total = convertView.findViewById(R.id.txt_amount_total);
            viewHolder.txt_case_open = convertView.findViewById(R.id.txt_case_open);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (PerformanceTableViewHolder) convertView.getTag();
        }

        viewHolder.txt_label.setText(performanceTableItem.getLabel());
        // String.valueOf turns each number into text, since an int passed straight to
        // TextView.setText is taken as a resource id.
        viewHolder.txt_case_total.setText(String.valueOf(performanceTableItem.getCase_total()));
        viewHolder.txt_case_open.setText(String.valueOf(performanceTableItem.getOpen_case_total()));
        viewHolder.txt_amount_total.setText(String.valueOf(performanceTableItem.getAmount_total()));

        return convertView;
    }

    /**
     * The field must be assigned before notifyDataSetChanged, because the ListView re-queries
     * whatever list the field holds at that moment. A null list shows an empty table.
     */
    public void swapItems(List<PerformanceTable> performanceTableList){
        this.performanceTableList = performanceTableList;
        this.notifyDataSetChanged();
    }


}
