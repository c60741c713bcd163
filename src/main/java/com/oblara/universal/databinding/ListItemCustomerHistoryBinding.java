/*
 * Binds the list_item_customer_history layout. inflate builds the view tree and passes the root to
 * bind, which looks up seven child views by ID and stores them with the LinearLayout root. Lookups
 * run in field order, and the first absent ID ends the search with an exception that names it, so
 * a returned binding never holds a null view.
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

public final class ListItemCustomerHistoryBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnInfo;

  /**
   * Found under card_new_case, an ID that ListItemStoreBinding also looks up; each binding
   * searches only its own root, so the two layouts never mix.
   */
  @NonNull
  public final CardView cardNewCase;

  @NonNull
  public final LinearLayout llStatusColor;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtProducts;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtUserName;

  private ListItemCustomerHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnInfo, @NonNull CardView cardNewCase,
      @NonNull LinearLayout llStatusColor, @NonNull TextView txtDate,
      @NonNull TextView txtProducts, @NonNull TextView txtStatus, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.cardNewCase = cardNewCase;
    this.llStatusColor = llStatusColor;
    this.txtDate = txtDate;
    this.txtProducts = txtProducts;
    this.txtStatus = txtStatus;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method can return the new root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.list_item_customer_history, parent, false);
    // A true attachToParent with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomerHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is not found.
    int id;
    // id is set before each lookup, so on a break it names the missing view. For example, if only
    // txt_status is absent, the first five lookups pass and the sixth breaks with id equal to
    // R.id.txt_status.
    missingId: {
      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.card_new_case;
      CardView cardNewCase = ViewBindings.findChildViewById(rootView, id);
      if (cardNewCase == null) {
        break missingId;
      }

      id = R.id.ll_status_color;
      LinearLayout llStatusColor = ViewBindings.findChildViewById(rootView, id);
      if (llStatusColor == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_products;
      TextView txtProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtProducts == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Casts only after all seven lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListItemCustomerHistoryBinding((LinearLayout) rootView, btnInfo, cardNewCase,
          llStatusColor, txtDate, txtProducts, txtStatus, txtUserName);
    }
    // Reached only through a break; the exception message carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
