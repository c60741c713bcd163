/*
 * Feeds product groups into an Android list view, one row per group that shows the group name in
 * the shared single-label layout. Rows are recycled: getView inflates only when the view passes no
 * old row, and it reads the cached label from the holder stored as the row's tag. The adapter
 * holds the caller's list by reference until swapItems swaps in another one and notifies the view.
 */
package com.oblara.universal.adapters.masters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.oblara.universal.R;
import com.oblara.universal.models.ProductGroup;
import com.oblara.universal.viewholder.SingleItemViewHolder;

import java.util.List;

public class ProductGroupListAdapter extends BaseAdapter {


    private List<ProductGroup> productGroupList;
    private LayoutInflater inflater;
    private Activity activity;


    public ProductGroupListAdapter(Activity activity, List<ProductGroup> productGroupList) {
        this.productGroupList = productGroupList;
        inflater = activity.getLayoutInflater();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return productGroupList != null ? productGroupList.size() : 0;
    }

    @Override
    public ProductGroup getItem(int position) {

        return productGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a row slot, not a particular group, and may
        // point at a different group after swapItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProductGroup group = productGroupList.get(position);
        SingleItemViewHolder holder = null;

        View rowView = convertView;
        if (rowView == null) {
            rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_single_item, null);

            holder = new SingleItemViewHolder();
            holder.txt_label = rowView.findViewById(R.id.txt_label);

            rowView.setTag(holder);
        } else {
            holder = (SingleItemViewHolder) rowView.getTag();
        }

        holder.txt_label.setText(group.getProduct_group_name());

        return rowView;
    }

    public void swapItems(List<ProductGroup> groups) {
        this.productGroupList = groups;
        // Without this call the view keeps its old row count and contents.
        notifyDataSetChanged();
    }



}
