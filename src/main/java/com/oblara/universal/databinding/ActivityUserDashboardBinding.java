/*
 * Holds typed references to the views of the user dashboard layout, so callers use final fields
 * instead of looking views up one by one. An instance comes either from an inflate method, which
 * builds the tree from the layout resource and passes its root to bind, or from calling bind on a
 * tree that is already inflated. bind finds fifteen child views by id in a fixed order and builds
 * the object only when every one of them is present, so no public field of a returned binding is
 * ever null.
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

import com.github.mikephil.charting.charts.PieChart;
import com.oblara.universal.R;

public final class ActivityUserDashboardBinding implements ViewBinding {
  /**
   * Top view of the tree, readable only through getRoot; bind casts whatever it receives to
   * LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardCustomerHistory;

  @NonNull
  public final CardView cardNewCase;

  @NonNull
  public final CardView cardTodaysFollowups;

  @NonNull
  public final LinearLayout llCustomerHistory;

  @NonNull
  public final LinearLayout llNewCase;

  @NonNull
  public final LinearLayout llTodaysFollowups;

  @NonNull
  public final LinearLayout llTodaysPendingCases;

  @NonNull
  public final LinearLayout llTotalPendingCases;

  /**
   * The view found under this id is assigned to the chart library's PieChart type in bind, so it
   * must be that class or a subclass, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final PieChart piechart;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtTodaysFollowup;

  @NonNull
  public final TextView txtTotalFollowups;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so instances come only through bind, which has already checked every argument; the
   * constructor just stores the views and does no lookup of its own.
   */
  private ActivityUserDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardCustomerHistory, @NonNull CardView cardNewCase,
      @NonNull CardView cardTodaysFollowups, @NonNull LinearLayout llCustomerHistory,
      @NonNull LinearLayout llNewCase, @NonNull LinearLayout llTodaysFollowups,
      @NonNull LinearLayout llTodaysPendingCases, @NonNull LinearLayout llTotalPendingCases,
      @NonNull PieChart piechart, @NonNull TextView txtBrand, @NonNull TextView txtStore,
      @NonNull TextView txtTodaysFollowup, @NonNull TextView txtTotalFollowups,
      @NonNull TextView txtUserId, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.cardCustomerHistory = cardCustomerHistory;
    this.cardNewCase = cardNewCase;
    this.cardTodaysFollowups = cardTodaysFollowups;
    this.llCustomerHistory = llCustomerHistory;
    this.llNewCase = llNewCase;
    this.llTodaysFollowups = llTodaysFollowups;
    this.llTodaysPendingCases = llTodaysPendingCases;
    this.llTotalPendingCases = llTotalPendingCases;
    this.piechart = piechart;
    this.txtBrand = txtBrand;
    this.txtStore = txtStore;
    this.txtTodaysFollowup = txtTodaysFollowup;
    this.txtTotalFollowups = txtTotalFollowups;
    this.txtUserId = txtUserId;
    this.txtUserName = txtUserName;
  }

  /**
   * Returns the same stored root on every call; this is the view to hand to the screen or
   * container, not any of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters declared on the root element
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityUserDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is used only to build the root's layout parameters unless attachToParent
   * asks for it to be added as well.
   */
  @NonNull
  public static ActivityUserDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because it would then return the parent instead
    // of the layout root and bind would search from the wrong view; the parent is still passed so
    // its LayoutParams apply to the root.
    View root = inflater.inflate(R.layout.activity_user_dashboard, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all fifteen ids, whether it came from inflate or from
   * elsewhere.
   */
  @NonNull
  public static ActivityUserDashboardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed; for example,
    // if both customer-history and new-case cards are found but card_todays_followups is not, id
    // holds R.id.card_todays_followups and the later ids are never searched.
    missingId: {
      id = R.id.card_customer_history;
      CardView cardCustomerHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomerHistory == null) {
        break missingId;
      }

      id = R.id.card_new_case;
      CardView cardNewCase = ViewBindings.findChildViewById(rootView, id);
      if (cardNewCase == null) {
        break missingId;
      }

      id = R.id.card_todays_followups;
      CardView cardTodaysFollowups = ViewBindings.findChildViewById(rootView, id);
      if (cardTodaysFollowups == null) {
        break missingId;
      }

      id = R.id.ll_customer_history;
      LinearLayout llCustomerHistory = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerHistory == null) {
        break missingId;
      }

      id = R.id.ll_new_case;
      LinearLayout llNewCase = ViewBindings.findChildViewById(rootView, id);
      if (llNewCase == null) {
        break missingId;
      }

      id = R.id.ll_todays_followups;
      LinearLayout llTodaysFollowups = ViewBindings.findChildViewById(rootView, id);
      if (llTodaysFollowups == null) {
        break missingId;
      }

      id = R.id.ll_todays_pending_cases;
      LinearLayout llTodaysPendingCases = ViewBindings.findChildViewById(rootView, id);
      if (llTodaysPendingCases == null) {
        break missingId;
      }

      id = R.id.ll_total_pending_cases;
      LinearLayout llTotalPendingCases = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPendingCases == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.txt_brand;
      TextView txtBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txt_store;
      TextView txtStore = ViewBindings.findChildViewById(rootView, id);
      if (txtStore == null) {
        break missingId;
      }

      id = R.id.txt_todays_followup;
      TextView txtTodaysFollowup = ViewBindings.findChildViewById(rootView, id);
      if (txtTodaysFollowup == null) {
        break missingId;
      }

      id = R.id.txt_total_followups;
      TextView txtTotalFollowups = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFollowups == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityUserDashboardBinding((LinearLayout) rootView, cardCustomerHistory,
          cardNewCase, cardTodaysFollowups, llCustomerHistory, llNewCase, llTodaysFollowups,
          llTodaysPendingCases, llTotalPendingCases, piechart, txtBrand, txtStore, txtTodaysFollowup,
          txtTotalFollowups, txtUserId, txtUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
