/*
 * Binds the list_item_performance_table layout, a LinearLayout root holding four TextViews.
 * inflate creates the tree and hands the root to bind, which finds each TextView by ID and returns
 * a binding only if all four exist. Otherwise it throws, naming the first ID it could not find.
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

public final class ListItemPerformanceTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmountTotal;

  @NonNull
  public final TextView txtCaseOpen;

  @NonNull
  public final TextView txtCaseTotal;

  @NonNull
  public final TextView txtLabel;

  private ListItemPerformanceTableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAmountTotal, @NonNull TextView txtCaseOpen,
      @NonNull TextView txtCaseTotal, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.txtAmountTotal = txtAmountTotal;
    this.txtCaseOpen = txtCaseOpen;
    this.txtCaseTotal = txtCaseTotal;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPerformanceTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPerformanceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the call returns the row itself; attaching, if
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_performance_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPerformanceTableBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is not found.
    int id;
    // Lookups follow field order. For example, if txt_case_total is absent, txt_amount_total and
    // txt_case_open are found, the third lookup breaks, and id equals R.id.txt_case_total.
    missingId: {
      id = R.id.txt_amount_total;
      // findChildViewById searches only below rootView; if rootView is not a ViewGroup it returns
      // null, and txt_amount_total is reported missing.
      TextView txtAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountTotal == null) {
        break missingId;
      }

      id = R.id.txt_case_open;
      TextView txtCaseOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtCaseOpen == null) {
        break missingId;
      }

      id = R.id.txt_case_total;
      TextView txtCaseTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtCaseTotal == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast happens after the four lookups, so a root of another type fails here with
      // ClassCastException.
      return new ListItemPerformanceTableBinding((LinearLayout) rootView, txtAmountTotal,
          txtCaseOpen, txtCaseTotal, txtLabel);
    }
    // Only a break reaches this line; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
