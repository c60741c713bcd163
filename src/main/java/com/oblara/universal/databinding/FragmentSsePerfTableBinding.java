/*
 * Holds typed references to the views of the fragment_sse_perf_table layout: a LinearLayout root,
 * the ListView lvPerfTable and four TextViews. Both inflate overloads inflate that layout and pass
 * the root to bind, or a caller may call bind on a tree that is already inflated. bind checks the
 * five ids in a fixed order and builds the binding only if all of them are present, so its fields
 * are never null.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class FragmentSsePerfTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPerfTable;

  @NonNull
  public final TextView txtAmountTotal;

  @NonNull
  public final TextView txtCaseOpen;

  @NonNull
  public final TextView txtCaseTotal;

  @NonNull
  public final TextView txtLabel;

  /**
   * Private; bind is the only caller, and it has already null-checked each view.
   */
  private FragmentSsePerfTableBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvPerfTable, @NonNull TextView txtAmountTotal,
      @NonNull TextView txtCaseOpen, @NonNull TextView txtCaseTotal, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.lvPerfTable = lvPerfTable;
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
  public static FragmentSsePerfTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsePerfTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the explicit addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sse_perf_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsePerfTableBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // lv_perf_table is checked first, so if it and any TextView are both missing, the exception
      // names lv_perf_table.
      id = R.id.lv_perf_table;
      // The generic lookup is cast to the declared type on assignment, so a view with this id that
      // is not a ListView makes bind throw ClassCastException instead of the missing-view
      // exception.
      ListView lvPerfTable = ViewBindings.findChildViewById(rootView, id);
      if (lvPerfTable == null) {
        break missingId;
      }

      id = R.id.txt_amount_total;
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSsePerfTableBinding((LinearLayout) rootView, lvPerfTable, txtAmountTotal,
          txtCaseOpen, txtCaseTotal, txtLabel);
    }
    // Reaching here means the block was left by a break, and id still holds the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
