/*
 * Wraps the activity_case_statistics layout in typed references to its LinearLayout root plus a
 * Button, three Spinners and two TextViews. Both inflate overloads produce the view tree and
 * delegate to bind. bind resolves the six child ids in a fixed order: the button, then the brand,
 * case status and product group spinners, then the from and to date text views. An instance is
 * built only when all six are present; otherwise a NullPointerException names the first absent id.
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

import com.oblara.universal.R;

public final class ActivityCaseStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Spinner spinnerBrand;

  @NonNull
  public final Spinner spinnerCaseStatus;

  @NonNull
  public final Spinner spinnerProductGroup;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtToDate;

  /**
   * Private constructor; bind is its only caller and passes six views it has already null-checked.
   */
  private ActivityCaseStatisticsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull Spinner spinnerBrand, @NonNull Spinner spinnerCaseStatus,
      @NonNull Spinner spinnerProductGroup, @NonNull TextView txtFromDate,
      @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.spinnerBrand = spinnerBrand;
    this.spinnerCaseStatus = spinnerCaseStatus;
    this.spinnerProductGroup = spinnerProductGroup;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching is left
    // to addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_case_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseStatisticsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // For example, if btn_search and spinner_brand are found but spinner_case_status is not, the
    // block exits with id equal to R.id.spinner_case_status and the two date views are never
    // looked up.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.spinner_brand;
      Spinner spinnerBrand = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBrand == null) {
        break missingId;
      }

      id = R.id.spinner_case_status;
      Spinner spinnerCaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCaseStatus == null) {
        break missingId;
      }

      id = R.id.spinner_product_group;
      Spinner spinnerProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProductGroup == null) {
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

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // after all six lookups succeed.
      return new ActivityCaseStatisticsBinding((LinearLayout) rootView, btnSearch, spinnerBrand,
          spinnerCaseStatus, spinnerProductGroup, txtFromDate, txtToDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
