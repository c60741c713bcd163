/*
 * Holds typed references to the seven required child views of the activity_sseperformance_report
 * layout, whose root is a LinearLayout. Among them are a SlidingTabLayout from the flyco tab
 * library and a ViewPager. inflate creates the tree and passes its root to bind. bind finds each
 * child by id and builds the holder only when all seven are present, otherwise it throws with the
 * name of the first missing id.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.oblara.universal.R;

public final class ActivitySseperformanceReportBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout. getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final Spinner spinnerSse;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtToDate;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reached only from bind, after every view has been found, which is why every field can be
   * marked non-null.
   */
  private ActivitySseperformanceReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull LinearLayout llResult, @NonNull Spinner spinnerSse,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView txtFromDate,
      @NonNull TextView txtToDate, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.llResult = llResult;
    this.spinnerSse = spinnerSse;
    this.tabLayout = tabLayout;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySseperformanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySseperformanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. Attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_sseperformance_report, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySseperformanceReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Ids are checked in the order btn_search, ll_result, spinner_sse, tabLayout, txt_from_date,
    // txt_to_date, viewpager. Only the first missing one is reported.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.spinner_sse;
      Spinner spinnerSse = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSse == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout passes every lookup but throws a
      // ClassCastException at this cast.
      return new ActivitySseperformanceReportBinding((LinearLayout) rootView, btnSearch, llResult,
          spinnerSse, tabLayout, txtFromDate, txtToDate, viewpager);
    }
    // Builds the message from the resource name of the id that failed, such as one ending in
    // id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
