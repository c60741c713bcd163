/*
 * Binds the list_item_store layout: a LinearLayout root with one CardView and two TextViews found
 * by ID. inflate builds the tree and passes it to bind, which returns a binding only when all
 * three views are present. Otherwise it throws, naming the first absent ID.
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

public final class ListItemStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardNewCase;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtName;

  private ListItemStoreBinding(@NonNull LinearLayout rootView, @NonNull CardView cardNewCase,
      @NonNull TextView txtAddress, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cardNewCase = cardNewCase;
    this.txtAddress = txtAddress;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the new row, not the parent, is returned; attaching is done below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is not found.
    int id;
    // The order is card_new_case, txt_address, txt_name. For example, if txt_address is absent,
    // the card is found, the second lookup breaks, and id equals R.id.txt_address.
    missingId: {
      id = R.id.card_new_case;
      // Searches only beneath rootView, so a card_new_case view in another row's tree is never
      // matched.
      CardView cardNewCase = ViewBindings.findChildViewById(rootView, id);
      if (cardNewCase == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast follows the three lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListItemStoreBinding((LinearLayout) rootView, cardNewCase, txtAddress, txtName);
    }
    // Only a break reaches this line; the missing view's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
