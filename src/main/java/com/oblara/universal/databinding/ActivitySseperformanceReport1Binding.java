/*
 * Holds typed references to the views of the activity_sseperformance_report_1 layout, whose root
 * is a ScrollView. inflate builds the view tree from that layout and passes its root to bind. bind
 * looks up fifteen required child views by id and only then creates the holder through the private
 * constructor. A caller that already has the inflated tree can call bind directly. Each field
 * points at a view inside the tree returned by getRoot, so the holder stays valid only as long as
 * that tree does.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ActivitySseperformanceReport1Binding implements ViewBinding {
  /**
   * The same object bind received, cast to ScrollView. getRoot returns it unchanged, and it
   * contains every view held in the public fields.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once from a successful lookup in bind, so none of them is
   * null once an instance exists.
   */
  @NonNull
  public final Button btnSearch;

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
  public final LinearLayout llResult;

  @NonNull
  public final ListView lvBrand;

  @NonNull
  public final ListView lvGroup;

  @NonNull
  public final Spinner spinnerSse;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtToDate;

  /**
   * Private, so an instance can only come from bind, which has already found every argument.
   */
  private ActivitySseperformanceReport1Binding(@NonNull ScrollView rootView,
      @NonNull Button btnSearch, @NonNull TextView lblCases, @NonNull TextView lblDays,
      @NonNull TextView lblNegative, @NonNull TextView lblOpen, @NonNull TextView lblOtherAmount,
      @NonNull TextView lblOwnAmount, @NonNull TextView lblPositive,
      @NonNull LinearLayout llResult, @NonNull ListView lvBrand, @NonNull ListView lvGroup,
      @NonNull Spinner spinnerSse, @NonNull TextView txtBrandName, @NonNull TextView txtFromDate,
      @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.lblCases = lblCases;
    this.lblDays = lblDays;
    this.lblNegative = lblNegative;
    this.lblOpen = lblOpen;
    this.lblOtherAmount = lblOtherAmount;
    this.lblOwnAmount = lblOwnAmount;
    this.lblPositive = lblPositive;
    this.llResult = llResult;
    this.lvBrand = lvBrand;
    this.lvGroup = lvGroup;
    this.spinnerSse = spinnerSse;
    this.txtBrandName = txtBrandName;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivitySseperformanceReport1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySseperformanceReport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, so the inflater returns the layout's
    // own root rather than the parent, and that root is what bind expects. The parent, when given,
    // still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_sseperformance_report_1, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent this addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fifteen ids in a fixed order and stops at the first one not found under rootView.
   * For example, if both lbl_days and txt_to_date are absent, only lbl_days is reported.
   */
  @NonNull
  public static ActivitySseperformanceReport1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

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

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.lv_brand;
      ListView lvBrand = ViewBindings.findChildViewById(rootView, id);
      if (lvBrand == null) {
        break missingId;
      }

      id = R.id.lv_group;
      ListView lvGroup = ViewBindings.findChildViewById(rootView, id);
      if (lvGroup == null) {
        break missingId;
      }

      id = R.id.spinner_sse;
      Spinner spinnerSse = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSse == null) {
        break missingId;
      }

      id = R.id.txt_brand_name;
      TextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      id = R.id.txt_from_date;
      TextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txt_to_date;
      TextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ScrollView
      // therefore fails here with a ClassCastException, not with the missing-view error.
      return new ActivitySseperformanceReport1Binding((ScrollView) rootView, btnSearch, lblCases,
          lblDays, lblNegative, lblOpen, lblOtherAmount, lblOwnAmount, lblPositive, llResult,
          lvBrand, lvGroup, spinnerSse, txtBrandName, txtFromDate, txtToDate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/lbl_days instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is unchecked, so neither inflate nor bind declares it, and a missing view ends the
    // calling code unless that code catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
