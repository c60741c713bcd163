/*
 * Backs an Android list view with stores, one row each showing the store name and address.
 * getCount sizes the list, and getView fills one row per position. A row is inflated only when no
 * recycled row is offered, and its two labels are cached in a holder set as the row's tag.
 * swapItems points the adapter at a new list and asks the view to refresh.
 */
package com.oblara.universal.adapters.masters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.oblara.universal.R;
import com.oblara.universal.models.Store;
import com.oblara.universal.viewholder.StoreViewHolder;

import java.util.List;

public class StoreListAdapter extends BaseAdapter {


    private List<Store> storeList;
    private LayoutInflater inflater;
    private Activity activity;


    public StoreListAdapter(Activity activity, List<Store> storeList) {
        this.storeList = storeList;
        inflater = activity.getLayoutInflater();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list yields an empty view rather than an exception.
        return storeList != null ? storeList.size() : 0;
    }

    @Override
    public Store getItem(int position) {

        return storeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Store store = storeList.get(position);
        StoreViewHolder holder = null;

        View rowView = convertView;
        if (rowView == null) {
            rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_store, null);

            holder = new StoreViewHolder();
            holder.txt_name = rowView.findViewById(R.id.txt_name);
            holder.txt_address = rowView.findViewById(R.id.txt_address);

            rowView.setTag(holder);
        } else {
            // The cast expects every recycled row to have been built by this adapter with a
            // StoreViewHolder tag.
            holder = (StoreViewHolder) rowView.getTag();
        }

        holder.txt_name.setText(store.getStore_name());
        holder.txt_address.setText(store.getStore_address());

        return rowView;
    }

    public void swapItems(List<Store> stores) {
        this.storeList = stores;
        notifyDataSetChanged();
    }



}
