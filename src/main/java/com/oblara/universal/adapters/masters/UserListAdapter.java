/*
 * Lists user profiles in an Android list view, one row per user with four labels: name with id,
 * store, brand and mobile number. getView recycles rows through a holder kept as the row's tag, so
 * the four findViewById calls happen only when a row is first inflated. getCount treats a null
 * list as empty. swapItems replaces the list reference and triggers a redraw.
 */
package com.oblara.universal.adapters.masters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.oblara.universal.R;
import com.oblara.universal.models.UserProfile;
import com.oblara.universal.viewholder.UserMasterViewHolder;

import java.util.List;

public class UserListAdapter extends BaseAdapter {


    private List<UserProfile> userProfileList;
    private LayoutInflater inflater;
    private Activity activity;


    public UserListAdapter(Activity activity, List<UserProfile> userProfileList) {
        this.userProfileList = userProfileList;
        inflater = activity.getLayoutInflater();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return userProfileList != null ? userProfileList.size() : 0;
    }

    @Override
    public UserProfile getItem(int position) {

        return userProfileList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids shift when swapItems changes the order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final UserProfile user = userProfileList.get(position);
        UserMasterViewHolder holder = null;

        View rowView = convertView;
        if (rowView == null) {
            rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user, null);

            holder = new UserMasterViewHolder();
            holder.txt_name = rowView.findViewById(R.id.txt_name);
            holder.txt_store = rowView.findViewById(R.id.txt_store);
            holder.txt_brand = rowView.findViewById(R.id.txt_brand);
            holder.txt_mobile_number = rowView.findViewById(R.id.txt_mobile_number);

            rowView.setTag(holder);
        } else {
            holder = (UserMasterViewHolder) rowView.getTag();
        }

        // Name N with id 42 is shown as "N [42]". A null name or id appears as the text null, by
        // string concatenation.
        holder.txt_name.setText(user.getUser_name() + " [" + user.getUser_id() + "]");
        holder.txt_brand.setText(user.getBrand_name());
        holder.txt_mobile_number.setText(user.getMobile_number());
        // Every label is set on each call so that no text carries over from the row's previous
        // user.
        holder.txt_store.setText(user.getStore_name());

        return rowView;
    }

    public void swapItems(List<UserProfile> users) {
        this.userProfileList = users;
        // The view re-queries getCount and getView after this call.
        notifyDataSetChanged();
    }



}
