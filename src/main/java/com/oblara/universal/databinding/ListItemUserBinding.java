/*
 * Wraps the list_item_user layout and keeps direct references to its LinearLayout root, a CardView
 * and four TextViews, so callers do not repeat lookups. Both inflate overloads end in bind. bind
 * builds the instance only when all five children are found, and otherwise throws with the first
 * missing ID. The constructor is private and every field is final, so an instance comes only from
 * inflate or bind.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ListItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardNewCase;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStore;

  private ListItemUserBinding(@NonNull LinearLayout rootView, @NonNull CardView cardNewCase,
      @NonNull TextView txtBrand, @NonNull TextView txtMobileNumber, @NonNull TextView txtName,
      @NonNull TextView txtStore) {
    this.rootView = rootView;
    this.cardNewCase = cardNewCase;
    this.txtBrand = txtBrand;
    this.txtMobileNumber = txtMobileNumber;
    this.txtName = txtName;
    this.txtStore = txtStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by addView below when asked.
    View root = inflater.inflate(R.layout.list_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out of
    // this block, id still holds the ID that was not found.
    missingId: {
      id = R.id.card_new_case;
      CardView cardNewCase = ViewBindings.findChildViewById(rootView, id);
      if (cardNewCase == null) {
        break missingId;
      }

      id = R.id.txt_brand;
      TextView txtBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txt_mobile_number;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_store;
      TextView txtStore = ViewBindings.findChildViewById(rootView, id);
      if (txtStore == null) {
        break missingId;
      }

      return new ListItemUserBinding((LinearLayout) rootView, cardNewCase, txtBrand,
          txtMobileNumber, txtName, txtStore);
    }
    // getResourceName turns the numeric ID into its resource name, which is then used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
