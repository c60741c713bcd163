/*
 * Wraps the activity_brand_master layout in typed references to its LinearLayout root, a Button
 * and a ListView. The inflate overloads build the view tree and hand it to bind, which checks the
 * Button first and then the ListView and returns an instance only when both are present.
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

public final class ActivityBrandMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ListView lvBrand;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ActivityBrandMasterBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ListView lvBrand) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.lvBrand = lvBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that addView alone attaches the root; parent still shapes the
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brand_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandMasterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.lv_brand;
      ListView lvBrand = ViewBindings.findChildViewById(rootView, id);
      if (lvBrand == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a missing btn_add stops the block before lv_brand
      // is tried, so the error names btn_add.
      return new ActivityBrandMasterBinding((LinearLayout) rootView, btnAdd, lvBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
