/*
 * Binds activity_reports, whose LinearLayout root contains four required child LinearLayouts.
 * inflate builds the tree and hands it to bind. bind looks each child up by id in a fixed order
 * and constructs the object only when all four are present. An instance comes only through these
 * factories, because the constructor is private.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ActivityReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCaseStatistics;

  @NonNull
  public final LinearLayout llCustomerHistory;

  @NonNull
  public final LinearLayout llOverallStatistics;

  @NonNull
  public final LinearLayout llSsePerformance;

  private ActivityReportsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCaseStatistics, @NonNull LinearLayout llCustomerHistory,
      @NonNull LinearLayout llOverallStatistics, @NonNull LinearLayout llSsePerformance) {
    this.rootView = rootView;
    this.llCaseStatistics = llCaseStatistics;
    this.llCustomerHistory = llCustomerHistory;
    this.llOverallStatistics = llOverallStatistics;
    this.llSsePerformance = llSsePerformance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: null parent and no attaching, so the caller is responsible for placing
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView call below; a non-null parent still provides layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // If ll_case_statistics and ll_customer_history are found but ll_overall_statistics is not,
    // the break leaves id at R.id.ll_overall_statistics, and ll_sse_performance is never checked.
    missingId: {
      id = R.id.ll_case_statistics;
      LinearLayout llCaseStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llCaseStatistics == null) {
        break missingId;
      }

      id = R.id.ll_customer_history;
      LinearLayout llCustomerHistory = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerHistory == null) {
        break missingId;
      }

      id = R.id.ll_overall_statistics;
      LinearLayout llOverallStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llOverallStatistics == null) {
        break missingId;
      }

      id = R.id.ll_sse_performance;
      LinearLayout llSsePerformance = ViewBindings.findChildViewById(rootView, id);
      if (llSsePerformance == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and is reached only after all four lookups succeed.
      return new ActivityReportsBinding((LinearLayout) rootView, llCaseStatistics,
          llCustomerHistory, llOverallStatistics, llSsePerformance);
    }
    // Converts the id that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
