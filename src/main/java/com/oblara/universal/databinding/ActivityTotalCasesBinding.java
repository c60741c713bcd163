/*
 * Holds the activity_total_cases layout's LinearLayout root and six required children: two
 * buttons, a LinearLayout, a ListView and two TextViews. inflate creates the view tree from the
 * layout and hands its root to bind. bind finds every child by id before building the holder
 * through the private constructor. The first id not found ends the search and is reported in a
 * NullPointerException.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ActivityTotalCasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is final and non-null, since the constructor is only reached after all six lookups
   * succeed.
   */
  @NonNull
  public final Button btnNextMonth;

  @NonNull
  public final Button btnPrevMonth;

  @NonNull
  public final LinearLayout llCaseItemList;

  @NonNull
  public final ListView lvCase;

  @NonNull
  public final TextView txtMonthName;

  @NonNull
  public final TextView txtNotFound;

  /**
   * Private, so bind is the only path to an instance and its checks always run first.
   */
  private ActivityTotalCasesBinding(@NonNull LinearLayout rootView, @NonNull Button btnNextMonth,
      @NonNull Button btnPrevMonth, @NonNull LinearLayout llCaseItemList, @NonNull ListView lvCase,
      @NonNull TextView txtMonthName, @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.llCaseItemList = llCaseItemList;
    this.lvCase = lvCase;
    this.txtMonthName = txtMonthName;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root, not the parent. A true
    // attachToParent is handled below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_total_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalCasesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Checks btn_next_month, btn_prev_month, ll_case_item_list, lv_case, txt_month_name and
    // txt_not_found in that order. For example, if lv_case and txt_not_found are both absent, only
    // lv_case is reported.
    missingId: {
      id = R.id.btn_next_month;
      Button btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btn_prev_month;
      Button btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = R.id.ll_case_item_list;
      LinearLayout llCaseItemList = ViewBindings.findChildViewById(rootView, id);
      if (llCaseItemList == null) {
        break missingId;
      }

      id = R.id.lv_case;
      ListView lvCase = ViewBindings.findChildViewById(rootView, id);
      if (lvCase == null) {
        break missingId;
      }

      id = R.id.txt_month_name;
      TextView txtMonthName = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthName == null) {
        break missingId;
      }

      id = R.id.txt_not_found;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // The root is cast only after all six lookups, so a root of another type fails here with a
      // ClassCastException rather than with the missing-view error.
      return new ActivityTotalCasesBinding((LinearLayout) rootView, btnNextMonth, btnPrevMonth,
          llCaseItemList, lvCase, txtMonthName, txtNotFound);
    }
    // Resolves the failing id to its package:type/entry resource name, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
