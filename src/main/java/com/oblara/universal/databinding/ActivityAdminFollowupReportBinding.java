/*
 * Wraps the activity_admin_followup_report layout in typed references to its LinearLayout root and
 * four views beneath it: a LinearLayout, a ListView and two TextViews. Both inflate overloads end
 * in bind, and a caller that already holds the inflated view can call bind directly. bind looks up
 * each child id in turn and builds the object only after every lookup succeeds; otherwise it
 * throws with the name of the first id it could not find.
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

public final class ActivityAdminFollowupReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCaseItemList;

  @NonNull
  public final ListView lvCase;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtTotalEntries;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has checked for
   * null.
   */
  private ActivityAdminFollowupReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCaseItemList, @NonNull ListView lvCase, @NonNull TextView txtNotFound,
      @NonNull TextView txtTotalEntries) {
    this.rootView = rootView;
    this.llCaseItemList = llCaseItemList;
    this.lvCase = lvCase;
    this.txtNotFound = txtNotFound;
    this.txtTotalEntries = txtTotalEntries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminFollowupReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminFollowupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching the root; parent only supplies layout params
    // and the addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_admin_followup_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminFollowupReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // id always holds the last id tried: if ll_case_item_list is found but lv_case is not, the
    // break leaves id at R.id.lv_case and the message below names that resource.
    missingId: {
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

      id = R.id.txt_not_found;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txt_total_entries;
      TextView txtTotalEntries = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEntries == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if every
      // child was found.
      return new ActivityAdminFollowupReportBinding((LinearLayout) rootView, llCaseItemList,
          lvCase, txtNotFound, txtTotalEntries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
