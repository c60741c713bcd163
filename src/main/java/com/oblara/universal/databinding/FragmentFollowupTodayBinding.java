/*
 * Holds typed references to the views of the fragment_followup_today layout, whose root is a
 * LinearLayout. A caller gets an instance from either inflate overload, which inflates that layout
 * and passes the new root to bind, or calls bind directly on a tree that is already inflated. bind
 * looks up four child views by id in a fixed order. Only when all four are found does it call the
 * private constructor, so every public field of a returned binding is non-null.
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

public final class FragmentFollowupTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCaseItemList;

  @NonNull
  public final ListView lvCase;

  @NonNull
  public final TextView txtDateLabel;

  @NonNull
  public final TextView txtNotFound;

  /**
   * Private, so bind is the only place that builds a binding, and each argument here has already
   * passed its null check.
   */
  private FragmentFollowupTodayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCaseItemList, @NonNull ListView lvCase,
      @NonNull TextView txtDateLabel, @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.llCaseItemList = llCaseItemList;
    this.lvCase = lvCase;
    this.txtDateLabel = txtDateLabel;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowupTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowupTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then attaches through addView below, so parent
    // only shapes the root's layout parameters; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_followup_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowupTodayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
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

      id = R.id.txt_date_label;
      TextView txtDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_not_found;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a tree whose root is not a
      // LinearLayout, even when all four ids were found.
      return new FragmentFollowupTodayBinding((LinearLayout) rootView, llCaseItemList, lvCase,
          txtDateLabel, txtNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
