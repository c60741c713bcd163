/*
 * Holds typed references to the views of the list_item_case_followup layout: a LinearLayout root
 * with an ImageView, a CardView, a second LinearLayout and five TextViews. Both inflate overloads
 * inflate that layout and then call bind, which also works on a tree inflated elsewhere. bind
 * resolves the eight ids one after another in a fixed order and leaves at the first one that is
 * missing. The private constructor runs only after every lookup succeeds, so no field of a
 * returned binding is null.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ListItemCaseFollowupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept apart from llStatusColor, which is a separate LinearLayout
   * found by id beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final CardView cardNewCase;

  @NonNull
  public final LinearLayout llStatusColor;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFollowupDate;

  @NonNull
  public final TextView txtProducts;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private; bind passes views here only after each has been null-checked.
   */
  private ListItemCaseFollowupBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnInfo,
      @NonNull CardView cardNewCase, @NonNull LinearLayout llStatusColor,
      @NonNull TextView txtCustomerName, @NonNull TextView txtDate,
      @NonNull TextView txtFollowupDate, @NonNull TextView txtProducts,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.cardNewCase = cardNewCase;
    this.llStatusColor = llStatusColor;
    this.txtCustomerName = txtCustomerName;
    this.txtDate = txtDate;
    this.txtFollowupDate = txtFollowupDate;
    this.txtProducts = txtProducts;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCaseFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCaseFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and addView below attaches only on request; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_case_followup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCaseFollowupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // btn_info is looked up first, so it is the id reported when it and later views are all
      // missing.
      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.card_new_case;
      // The generic lookup result is cast to CardView on assignment, so a view with this id of
      // another type makes bind throw ClassCastException, not the missing-view exception.
      CardView cardNewCase = ViewBindings.findChildViewById(rootView, id);
      if (cardNewCase == null) {
        break missingId;
      }

      id = R.id.ll_status_color;
      // Searched beneath rootView, not on rootView itself, so this id must belong to a descendant
      // for the lookup to succeed.
      LinearLayout llStatusColor = ViewBindings.findChildViewById(rootView, id);
      if (llStatusColor == null) {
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

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // All eight lookups passed; the cast to LinearLayout still throws ClassCastException if the
      // root is of another type.
      return new ListItemCaseFollowupBinding((LinearLayout) rootView, btnInfo, cardNewCase,
          llStatusColor, txtCustomerName, txtDate, txtFollowupDate, txtProducts, txtUserName);
    }
    // id holds the lookup that failed, and getResourceName gives a name of the form
    // package:id/txt_date for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
