/*
 * Presents product subgroups in an Android list view. Each row shows the parent group's name above
 * the subgroup's own name, using a two-label layout. getView reuses a recycled row when one is
 * passed in, or inflates a fresh row and stores its two labels in a holder tag for later reuse.
 * The list can be null, which shows no rows, and swapItems replaces it and tells the view to
 * redraw.
 */
package com.oblara.universal.adapters.masters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.oblara.universal.R;
import com.oblara.universal.models.SubProductGroup;
import com.oblara.universal.viewholder.SubgroupViewHolder;

import java.util.List;

public class SubGroupListAdapter extends BaseAdapter {


    private List<SubProductGroup> subProductGroupList;
    private LayoutInflater inflater;
    private Activity activity;


    public SubGroupListAdapter(Activity activity, List<SubProductGroup> subProductGroup) {
        this.subProductGroupList = subProductGroup;
        inflater = activity.getLayoutInflater();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Zero rows for a null list keeps the view from indexing into nothing.
        return subProductGroupList != null ? subProductGroupList.size() : 0;
    }

    @Override
    public SubProductGroup getItem(int position) {

        return subProductGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SubProductGroup subPg = subProductGroupList.get(position);
        SubgroupViewHolder holder = null;

        View rowView = convertView;
        if (rowView == null) {
            rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sub_group_master, null);

            holder = new SubgroupViewHolder();
            holder.txt_group_name = rowView.findViewById(R.id.txt_group_name);
            holder.txt_sub_group_name = rowView.findViewById(R.id.txt_sub_group_name);

            rowView.setTag(holder);
        } else {
            holder = (SubgroupViewHolder) rowView.getTag();
        }

        // Both labels are rewritten on every call, because a recycled row still holds the text of
        // the entry it showed before.
        holder.txt_group_name.setText(subPg.getPg_name());
        holder.txt_sub_group_name.setText(subPg.getSub_pg_name());

        return rowView;
    }

    public void swapItems(List<SubProductGroup> subGroups) {
        this.subProductGroupList = subGroups;
        // The new list is used as given, with no copy, so later edits to it by the caller show on
        // the next redraw.
        notifyDataSetChanged();
    }



}
