/*
 * Wraps the activity_final_case_details layout, rooted in a ConstraintLayout, in five typed view
 * fields. Calling inflate builds the tree and delegates to bind. bind checks each required id
 * under the root in sequence and calls the private constructor only when all five exist. Otherwise
 * it throws a NullPointerException that names the first id it could not find.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ActivityFinalCaseDetailsBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; getRoot returns exactly this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCaseItemList;

  @NonNull
  public final ListView lvCaseItems;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtProductModelNumber;

  @NonNull
  public final TextView txtProductQuotedPrice;

  /**
   * Only bind constructs instances, and only after all five lookups returned views, so every final
   * field is non-null.
   */
  private ActivityFinalCaseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCaseItemList, @NonNull ListView lvCaseItems,
      @NonNull TextView txtProduct, @NonNull TextView txtProductModelNumber,
      @NonNull TextView txtProductQuotedPrice) {
    this.rootView = rootView;
    this.llCaseItemList = llCaseItemList;
    this.lvCaseItems = lvCaseItems;
    this.txtProduct = txtProduct;
    this.txtProductModelNumber = txtProductModelNumber;
    this.txtProductQuotedPrice = txtProductQuotedPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root has no container layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind. Supplying the parent still yields
    // matching layout parameters.
    View root = inflater.inflate(R.layout.activity_final_case_details, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalCaseDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks follow declaration order, so the earliest missing id is the one reported. If
    // lv_case_items is absent, the search stops there with id equal to R.id.lv_case_items, and the
    // three text views are never looked up.
    missingId: {
      id = R.id.ll_case_item_list;
      LinearLayout llCaseItemList = ViewBindings.findChildViewById(rootView, id);
      if (llCaseItemList == null) {
        break missingId;
      }

      id = R.id.lv_case_items;
      ListView lvCaseItems = ViewBindings.findChildViewById(rootView, id);
      if (lvCaseItems == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txt_product_model_number;
      TextView txtProductModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtProductModelNumber == null) {
        break missingId;
      }

      id = R.id.txt_product_quoted_price;
      TextView txtProductQuotedPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductQuotedPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other class throws ClassCastException
      // at this cast.
      return new ActivityFinalCaseDetailsBinding((ConstraintLayout) rootView, llCaseItemList,
          lvCaseItems, txtProduct, txtProductModelNumber, txtProductQuotedPrice);
    }
    // id still holds the id whose lookup failed. getResourceName expands it to the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
