/*
 * Holds typed references into the admin dashboard layout, a LinearLayout root with two CardViews,
 * two LinearLayouts and twelve TextViews. inflate builds the view tree from the layout resource,
 * attaches it to a parent only when asked, and then calls bind. bind resolves all sixteen children
 * by id in a fixed order. It constructs the holder only when every one of them exists, and
 * otherwise throws a NullPointerException with the first missing id's resource name. Callers then
 * update the views through the public final fields, for example setting text on the TextViews.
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

/**
 * Instances exist only through inflate or bind, and every field is assigned once, so a holder
 * never changes which views it points to.
 */
public final class ActivityAdminDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardMasters;

  @NonNull
  public final CardView cardReports;

  @NonNull
  public final TextView lblMonthNegative;

  @NonNull
  public final TextView lblMonthOpen;

  @NonNull
  public final TextView lblMonthPositive;

  @NonNull
  public final TextView lblTodayNegative;

  @NonNull
  public final TextView lblTodayOpen;

  @NonNull
  public final TextView lblTodayPositive;

  @NonNull
  public final TextView lblTotalNegative;

  @NonNull
  public final TextView lblTotalOpen;

  @NonNull
  public final TextView lblTotalPositive;

  /**
   * llMasters and llReports are LinearLayouts, while the other ll-prefixed fields are TextViews;
   * the declared type must match the layout's view, since a mismatch throws ClassCastException
   * when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayout llMasters;

  @NonNull
  public final TextView llMonthCases;

  @NonNull
  public final LinearLayout llReports;

  @NonNull
  public final TextView llTodayCases;

  @NonNull
  public final TextView llTotalCases;

  /**
   * Private so that only bind, after confirming all sixteen lookups, can build an instance; that
   * is what lets every field be marked NonNull.
   */
  private ActivityAdminDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardMasters, @NonNull CardView cardReports,
      @NonNull TextView lblMonthNegative, @NonNull TextView lblMonthOpen,
      @NonNull TextView lblMonthPositive, @NonNull TextView lblTodayNegative,
      @NonNull TextView lblTodayOpen, @NonNull TextView lblTodayPositive,
      @NonNull TextView lblTotalNegative, @NonNull TextView lblTotalOpen,
      @NonNull TextView lblTotalPositive, @NonNull LinearLayout llMasters,
      @NonNull TextView llMonthCases, @NonNull LinearLayout llReports,
      @NonNull TextView llTodayCases, @NonNull TextView llTotalCases) {
    this.rootView = rootView;
    this.cardMasters = cardMasters;
    this.cardReports = cardReports;
    this.lblMonthNegative = lblMonthNegative;
    this.lblMonthOpen = lblMonthOpen;
    this.lblMonthPositive = lblMonthPositive;
    this.lblTodayNegative = lblTodayNegative;
    this.lblTodayOpen = lblTodayOpen;
    this.lblTodayPositive = lblTodayPositive;
    this.lblTotalNegative = lblTotalNegative;
    this.lblTotalOpen = lblTotalOpen;
    this.lblTotalPositive = lblTotalPositive;
    this.llMasters = llMasters;
    this.llMonthCases = llMonthCases;
    this.llReports = llReports;
    this.llTodayCases = llTodayCases;
    this.llTotalCases = llTotalCases;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only shapes the layout
    // params, and attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_admin_dashboard, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent has to be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, breaks out with its id.
    int id;
    // The sequence matters for error reporting: with card_reports and ll_total_cases both absent,
    // the break happens at card_reports and the message names it, never the later id.
    missingId: {
      id = R.id.card_masters;
      CardView cardMasters = ViewBindings.findChildViewById(rootView, id);
      if (cardMasters == null) {
        break missingId;
      }

      id = R.id.card_reports;
      CardView cardReports = ViewBindings.findChildViewById(rootView, id);
      if (cardReports == null) {
        break missingId;
      }

      id = R.id.lbl_month_negative;
      TextView lblMonthNegative = ViewBindings.findChildViewById(rootView, id);
      if (lblMonthNegative == null) {
        break missingId;
      }

      id = R.id.lbl_month_open;
      TextView lblMonthOpen = ViewBindings.findChildViewById(rootView, id);
      if (lblMonthOpen == null) {
        break missingId;
      }

      id = R.id.lbl_month_positive;
      TextView lblMonthPositive = ViewBindings.findChildViewById(rootView, id);
      if (lblMonthPositive == null) {
        break missingId;
      }

      id = R.id.lbl_today_negative;
      TextView lblTodayNegative = ViewBindings.findChildViewById(rootView, id);
      if (lblTodayNegative == null) {
        break missingId;
      }

      id = R.id.lbl_today_open;
      TextView lblTodayOpen = ViewBindings.findChildViewById(rootView, id);
      if (lblTodayOpen == null) {
        break missingId;
      }

      id = R.id.lbl_today_positive;
      TextView lblTodayPositive = ViewBindings.findChildViewById(rootView, id);
      if (lblTodayPositive == null) {
        break missingId;
      }

      id = R.id.lbl_total_negative;
      TextView lblTotalNegative = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalNegative == null) {
        break missingId;
      }

      id = R.id.lbl_total_open;
      TextView lblTotalOpen = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalOpen == null) {
        break missingId;
      }

      id = R.id.lbl_total_positive;
      TextView lblTotalPositive = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPositive == null) {
        break missingId;
      }

      id = R.id.ll_masters;
      // findChildViewById returns a generic type, so assigning to LinearLayout adds a cast; a view
      // with this id of another type fails here rather than yielding null.
      LinearLayout llMasters = ViewBindings.findChildViewById(rootView, id);
      if (llMasters == null) {
        break missingId;
      }

      id = R.id.ll_month_cases;
      TextView llMonthCases = ViewBindings.findChildViewById(rootView, id);
      if (llMonthCases == null) {
        break missingId;
      }

      id = R.id.ll_reports;
      LinearLayout llReports = ViewBindings.findChildViewById(rootView, id);
      if (llReports == null) {
        break missingId;
      }

      id = R.id.ll_today_cases;
      TextView llTodayCases = ViewBindings.findChildViewById(rootView, id);
      if (llTodayCases == null) {
        break missingId;
      }

      id = R.id.ll_total_cases;
      TextView llTotalCases = ViewBindings.findChildViewById(rootView, id);
      if (llTotalCases == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even when all
      // children are present.
      return new ActivityAdminDashboardBinding((LinearLayout) rootView, cardMasters, cardReports,
          lblMonthNegative, lblMonthOpen, lblMonthPositive, lblTodayNegative, lblTodayOpen,
          lblTodayPositive, lblTotalNegative, lblTotalOpen, lblTotalPositive, llMasters,
          llMonthCases, llReports, llTodayCases, llTotalCases);
    }
    // Only reached after a break, with id set to the failed lookup; getResourceName expands it to
    // a package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
