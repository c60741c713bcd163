/*
 * Binds the case report fragment layout to a list container, a ListView and a not-found text view,
 * all under a LinearLayout root. Fragments usually call the three-argument inflate with their
 * container and false, which inflates the layout and passes the tree to bind. bind resolves the
 * container, the list and the text in that order and stops at the first missing one. It throws a
 * NullPointerException whose message carries that id's resource name. When all three are present,
 * the binding holds each as a non-null final field.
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

public final class FragmentCaseReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCaseItemList;

  @NonNull
  public final ListView lvCase;

  @NonNull
  public final TextView txtNotFound;

  /**
   * Reached only from bind after all three lookups have succeeded.
   */
  private FragmentCaseReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCaseItemList, @NonNull ListView lvCase,
      @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.llCaseItemList = llCaseItemList;
    this.lvCase = lvCase;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent gives the root its layout params, while attach is left to the flag
    // below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_case_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseReportBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Any failed lookup exits the block with id set, which skips the return and reaches the throw.
    missingId: {
      // The container is checked first, so if it and lv_case are both missing, ll_case_item_list
      // is the one reported.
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

      // txt_not_found is checked last, so it is reported only after the container and list were
      // found.
      id = R.id.txt_not_found;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentCaseReportBinding((LinearLayout) rootView, llCaseItemList, lvCase,
          txtNotFound);
    }
    // For example, a layout without lv_case reaches here holding that id, and the exception
    // message names its resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
