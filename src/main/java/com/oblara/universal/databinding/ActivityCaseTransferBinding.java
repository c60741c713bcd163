/*
 * Wraps the activity_case_transfer layout in typed references to its LinearLayout root, a Button
 * and two Spinners, spinnerFromSse and spinnerToSse. inflate builds the view tree and passes it to
 * bind, which checks the button, then the from spinner, then the to spinner, and builds the object
 * only if all three exist.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ActivityCaseTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Spinner spinnerFromSse;

  @NonNull
  public final Spinner spinnerToSse;

  /**
   * Only bind calls this, so the three public views are non-null in every instance.
   */
  private ActivityCaseTransferBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull Spinner spinnerFromSse, @NonNull Spinner spinnerToSse) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.spinnerFromSse = spinnerFromSse;
    this.spinnerToSse = spinnerToSse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_case_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseTransferBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // If spinner_from_sse is missing, id is R.id.spinner_from_sse at the break and spinner_to_sse
    // is not looked up, even if it too is missing.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.spinner_from_sse;
      Spinner spinnerFromSse = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFromSse == null) {
        break missingId;
      }

      id = R.id.spinner_to_sse;
      Spinner spinnerToSse = ViewBindings.findChildViewById(rootView, id);
      if (spinnerToSse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCaseTransferBinding((LinearLayout) rootView, btnSearch, spinnerFromSse,
          spinnerToSse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
