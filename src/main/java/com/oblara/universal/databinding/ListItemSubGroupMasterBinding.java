/*
 * Binds the list_item_sub_group_master layout: a LinearLayout root with two TextViews. inflate
 * builds the tree and calls bind, which looks up txt_group_name and then txt_sub_group_name. If
 * both exist, it stores them with the root; otherwise it throws, naming the first ID not found.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ListItemSubGroupMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtSubGroupName;

  private ListItemSubGroupMasterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtGroupName, @NonNull TextView txtSubGroupName) {
    this.rootView = rootView;
    this.txtGroupName = txtGroupName;
    this.txtSubGroupName = txtSubGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubGroupMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubGroupMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the row itself is returned; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_sub_group_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubGroupMasterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is not found.
    int id;
    // If txt_group_name is present but txt_sub_group_name is not, the second lookup breaks with id
    // equal to R.id.txt_sub_group_name. If both are absent, only txt_group_name is reported.
    missingId: {
      id = R.id.txt_group_name;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txt_sub_group_name;
      TextView txtSubGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubGroupName == null) {
        break missingId;
      }

      // Runs after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListItemSubGroupMasterBinding((LinearLayout) rootView, txtGroupName,
          txtSubGroupName);
    }
    // Reached only through a break; getResourceName gives the readable name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
