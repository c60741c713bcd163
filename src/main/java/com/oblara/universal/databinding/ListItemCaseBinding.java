/*
 * Holds typed references to the views of the list_item_case layout: a LinearLayout root and five
 * TextViews. The inflate overloads inflate that layout and pass its root to bind, and bind can
 * also be used on a row view that is already inflated. bind finds the five ids in a fixed order
 * and throws on the first one that is missing. So a binding exists only when all five views are
 * present, and each field is non-null.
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

public final class ListItemCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCustomerContact;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFollowupDate;

  @NonNull
  public final TextView txtProducts;

  /**
   * Private, so every instance comes from bind after each view was found.
   */
  private ListItemCaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCustomerContact, @NonNull TextView txtCustomerName,
      @NonNull TextView txtDate, @NonNull TextView txtFollowupDate,
      @NonNull TextView txtProducts) {
    this.rootView = rootView;
    this.txtCustomerContact = txtCustomerContact;
    this.txtCustomerName = txtCustomerName;
    this.txtDate = txtDate;
    this.txtFollowupDate = txtFollowupDate;
    this.txtProducts = txtProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout parameters, since the parent passed on
    // is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by addView below only when requested,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.list_item_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCaseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in the order of the constructor arguments; with both txt_customer_contact and
      // txt_products missing, the message names txt_customer_contact.
      id = R.id.txt_customer_contact;
      TextView txtCustomerContact = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerContact == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_followup_date;
      TextView txtFollowupDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowupDate == null) {
        break missingId;
      }

      id = R.id.txt_products;
      TextView txtProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtProducts == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new ListItemCaseBinding((LinearLayout) rootView, txtCustomerContact, txtCustomerName,
          txtDate, txtFollowupDate, txtProducts);
    }
    // Converts the numeric id kept from the failed lookup into its resource name, which gives the
    // exception message its readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
