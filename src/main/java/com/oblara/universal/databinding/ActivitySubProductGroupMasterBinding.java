/*
 * Holds the activity_sub_product_group_master layout's LinearLayout root with an add button and a
 * list. inflate creates the tree from the layout and passes it to bind. bind requires both
 * children and builds the holder only if neither lookup returns null.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ActivitySubProductGroupMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ListView lvSubGroup;

  private ActivitySubProductGroupMasterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull ListView lvSubGroup) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.lvSubGroup = lvSubGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubProductGroupMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubProductGroupMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so this call returns the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.activity_sub_product_group_master, parent, false);
    // Adding by hand when attachToParent is true; a null parent makes this throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubProductGroupMasterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Looks up btn_add and then lv_sub_group. The first one missing stops the search and is the
    // one named in the error.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.lv_sub_group;
      ListView lvSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (lvSubGroup == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a LinearLayout throws a
      // ClassCastException at this point.
      return new ActivitySubProductGroupMasterBinding((LinearLayout) rootView, btnAdd, lvSubGroup);
    }
    // Looks up the text name of the failing id so the message shows its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
