/*
 * Binds the tab_item_category layout and exposes its LinearLayout root, a CardView and a label
 * TextView through final fields. Callers either inflate or pass an existing tree to bind. bind
 * checks the card first and the label second, and the first missing view stops the search and is
 * named in a NullPointerException.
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

public final class TabItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSubcategoryHolder;

  @NonNull
  public final TextView labelCategoryName;

  private TabItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSubcategoryHolder, @NonNull TextView labelCategoryName) {
    this.rootView = rootView;
    this.cardSubcategoryHolder = cardSubcategoryHolder;
    this.labelCategoryName = labelCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: the card
      // is checked before the label.
      id = R.id.card_subcategory_holder;
      CardView cardSubcategoryHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardSubcategoryHolder == null) {
        break missingId;
      }

      id = R.id.label_category_name;
      TextView labelCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (labelCategoryName == null) {
        break missingId;
      }

      // Both children were found, so the constructor receives non-null views, matching its
      // @NonNull parameters.
      return new TabItemCategoryBinding((LinearLayout) rootView, cardSubcategoryHolder,
          labelCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
