/*
 * Holds typed references to the views of the list_item_case_item layout: a LinearLayout root and
 * three TextViews. Both inflate overloads inflate that layout and pass the root to bind, which can
 * also be called on a tree that is already inflated. bind finds the three ids in order and
 * constructs the binding only when all are present, so its fields are never null.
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

public final class ListItemCaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtProductModelNumber;

  @NonNull
  public final TextView txtProductQuotedPrice;

  /**
   * Private, so instances come only from bind after each view was found.
   */
  private ListItemCaseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtProduct,
      @NonNull TextView txtProductModelNumber, @NonNull TextView txtProductQuotedPrice) {
    this.rootView = rootView;
    this.txtProduct = txtProduct;
    this.txtProductModelNumber = txtProductModelNumber;
    this.txtProductQuotedPrice = txtProductQuotedPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView below does it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCaseItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // bind does not check which layout it was given, so any tree with a LinearLayout root and
      // these three ids binds successfully.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListItemCaseItemBinding((LinearLayout) rootView, txtProduct, txtProductModelNumber,
          txtProductQuotedPrice);
    }
    // Reached only through a break; id is the first of the three ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
