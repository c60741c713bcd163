/*
 * Binds activity_overall_statistics, whose LinearLayout root holds a search button, a result
 * LinearLayout, two date TextViews, a SlidingTabLayout from com.flyco.tablayout and an androidx
 * ViewPager. inflate creates the tree and calls bind. bind finds each of the six children by id
 * and builds the object only if all exist; otherwise it throws, naming the first absent id. Every
 * field is final and set once by the private constructor.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.oblara.universal.R;

public final class ActivityOverallStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final LinearLayout llResult;

  /**
   * Typed as the library's SlidingTabLayout, so the layout element with this id must be that class
   * or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtToDate;

  @NonNull
  public final ViewPager viewpager;

  private ActivityOverallStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull LinearLayout llResult,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView txtFromDate,
      @NonNull TextView txtToDate, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.llResult = llResult;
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
  public static ActivityOverallStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attaching, so the returned root is
    // detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverallStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the step below, so a given parent only contributes layout params
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_overall_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverallStatisticsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // If tabLayout is missing, id holds R.id.tabLayout when the break runs, so the message ends in
    // id/tabLayout and txt_from_date, txt_to_date and viewpager are not looked up.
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

      // The cast to LinearLayout runs only once all six children are found; a root of another type
      // fails here with ClassCastException.
      return new ActivityOverallStatisticsBinding((LinearLayout) rootView, btnSearch, llResult,
          tabLayout, txtFromDate, txtToDate, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
