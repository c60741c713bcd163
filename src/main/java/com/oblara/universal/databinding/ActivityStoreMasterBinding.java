/*
 * Holds the activity_store_master layout's LinearLayout root together with its button and list.
 * inflate creates the tree, and bind finds both required children by id before building the
 * holder, naming the first missing one in a NullPointerException.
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

public final class ActivityStoreMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ListView lvStore;

  private ActivityStoreMasterBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ListView lvStore) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.lvStore = lvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root comes back. A true attachToParent
    // then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreMasterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // btn_add is checked before lv_store, so if both are missing the error names btn_add.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.lv_store;
      ListView lvStore = ViewBindings.findChildViewById(rootView, id);
      if (lvStore == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups, so a root of another type fails
      // with a ClassCastException here.
      return new ActivityStoreMasterBinding((LinearLayout) rootView, btnAdd, lvStore);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
