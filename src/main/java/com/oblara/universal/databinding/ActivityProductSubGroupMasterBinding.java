/*
 * Binds activity_product_sub_group_master: a LinearLayout root with an add button and a ListView.
 * inflate creates the tree and delegates to bind. bind returns an object only when both children
 * exist, and otherwise throws, naming the missing one.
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

public final class ActivityProductSubGroupMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ListView lvSubGroup;

  private ActivityProductSubGroupMasterBinding(@NonNull LinearLayout rootView,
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
  public static ActivityProductSubGroupMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSubGroupMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does, so attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.activity_product_sub_group_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSubGroupMasterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // With btn_add present but lv_sub_group absent, id is R.id.lv_sub_group at the break, and the
    // message ends in id/lv_sub_group.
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

      // The root cast to LinearLayout happens only after both children are found.
      return new ActivityProductSubGroupMasterBinding((LinearLayout) rootView, btnAdd, lvSubGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
