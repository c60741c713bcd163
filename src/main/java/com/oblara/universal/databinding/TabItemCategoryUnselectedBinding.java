/*
 * Binds the tab_item_category_unselected layout, whose only required child is the label TextView
 * under a LinearLayout root. inflate builds the tree and defers to bind. bind returns the binding
 * when the label is present and throws a NullPointerException naming label_category_name when it
 * is not.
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

public final class TabItemCategoryUnselectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelCategoryName;

  private TabItemCategoryUnselectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelCategoryName) {
    this.rootView = rootView;
    this.labelCategoryName = labelCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view each time, which is the view the binding was made from.
    return rootView;
  }

  @NonNull
  public static TabItemCategoryUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemCategoryUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater create layout params for the root, even though
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.tab_item_category_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemCategoryUnselectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id at the throw below can only be this label's ID.
      id = R.id.label_category_name;
      TextView labelCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (labelCategoryName == null) {
        break missingId;
      }

      return new TabItemCategoryUnselectedBinding((LinearLayout) rootView, labelCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
