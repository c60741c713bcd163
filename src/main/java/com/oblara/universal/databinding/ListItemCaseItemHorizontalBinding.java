/*
 * Holds typed references to the views of the list_item_case_item_horizontal layout: a LinearLayout
 * root and three TextViews. The inflate overloads inflate this layout and pass the root to bind,
 * and bind can also be called on a tree inflated elsewhere. It looks up the three ids in a fixed
 * order and constructs the binding only when all are found.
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

public final class ListItemCaseItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtProductModelNumber;

  @NonNull
  public final TextView txtProductQuotedPrice;

  /**
   * Private; bind calls it only after each of the three views was found.
   */
  private ListItemCaseItemHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtProduct, @NonNull TextView txtProductModelNumber,
      @NonNull TextView txtProductQuotedPrice) {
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
  public static ListItemCaseItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCaseItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; the addView call below attaches instead, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_case_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCaseItemHorizontalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // These ids are the same three that ListItemCaseItemBinding looks up, so either class can
      // bind a tree that holds them under a LinearLayout root, whatever layout it was inflated
      // from.
      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      // If this and txt_product_quoted_price are both missing, only txt_product_model_number is
      // reported, because it is checked first.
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
      return new ListItemCaseItemHorizontalBinding((LinearLayout) rootView, txtProduct,
          txtProductModelNumber, txtProductQuotedPrice);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
