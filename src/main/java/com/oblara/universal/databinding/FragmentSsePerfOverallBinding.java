/*
 * Holds typed references to the views of the fragment_sse_perf_overall layout: a ScrollView root
 * and eight TextViews. Both inflate overloads inflate that layout and pass the root to bind, and
 * bind can also be called on a tree that is already inflated. bind resolves the eight ids in the
 * order the fields are declared and stops at the first one it cannot find. The instance is created
 * only after all eight lookups succeed, so no field of a returned binding is ever null.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

/**
 * The binding only keeps references to views that live in the inflated tree, and it has no state
 * of its own beyond them.
 */
public final class FragmentSsePerfOverallBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView lblCases;

  @NonNull
  public final TextView lblDays;

  @NonNull
  public final TextView lblNegative;

  @NonNull
  public final TextView lblOpen;

  @NonNull
  public final TextView lblOtherAmount;

  @NonNull
  public final TextView lblOwnAmount;

  @NonNull
  public final TextView lblPositive;

  @NonNull
  public final TextView txtBrandName;

  /**
   * Private, so the only way to get an instance is through bind, which checks each view before
   * passing it here.
   */
  private FragmentSsePerfOverallBinding(@NonNull ScrollView rootView,
      @NonNull TextView lblCases, @NonNull TextView lblDays, @NonNull TextView lblNegative,
      @NonNull TextView lblOpen, @NonNull TextView lblOtherAmount, @NonNull TextView lblOwnAmount,
      @NonNull TextView lblPositive, @NonNull TextView txtBrandName) {
    this.rootView = rootView;
    this.lblCases = lblCases;
    this.lblDays = lblDays;
    this.lblNegative = lblNegative;
    this.lblOpen = lblOpen;
    this.lblOtherAmount = lblOtherAmount;
    this.lblOwnAmount = lblOwnAmount;
    this.lblPositive = lblPositive;
    this.txtBrandName = txtBrandName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsePerfOverallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsePerfOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true, the addView call
    // below does that, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sse_perf_overall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsePerfOverallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported: if both lbl_cases and lbl_positive
      // are missing, the exception names lbl_cases, because the block is left at the first
      // failure.
      id = R.id.lbl_cases;
      TextView lblCases = ViewBindings.findChildViewById(rootView, id);
      if (lblCases == null) {
        break missingId;
      }

      id = R.id.lbl_days;
      TextView lblDays = ViewBindings.findChildViewById(rootView, id);
      if (lblDays == null) {
        break missingId;
      }

      id = R.id.lbl_negative;
      TextView lblNegative = ViewBindings.findChildViewById(rootView, id);
      if (lblNegative == null) {
        break missingId;
      }

      id = R.id.lbl_open;
      TextView lblOpen = ViewBindings.findChildViewById(rootView, id);
      if (lblOpen == null) {
        break missingId;
      }

      id = R.id.lbl_other_amount;
      TextView lblOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblOtherAmount == null) {
        break missingId;
      }

      id = R.id.lbl_own_amount;
      TextView lblOwnAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblOwnAmount == null) {
        break missingId;
      }

      id = R.id.lbl_positive;
      TextView lblPositive = ViewBindings.findChildViewById(rootView, id);
      if (lblPositive == null) {
        break missingId;
      }

      id = R.id.txt_brand_name;
      TextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ScrollView.
      return new FragmentSsePerfOverallBinding((ScrollView) rootView, lblCases, lblDays,
          lblNegative, lblOpen, lblOtherAmount, lblOwnAmount, lblPositive, txtBrandName);
    }
    // getResourceName turns the numeric id into a name of the form package:id/lbl_open, so the
    // message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
