/*
 * Binds the admin case report layout, whose LinearLayout root must contain a FrameLayout and a
 * BottomNavigationView. inflate inflates the layout, optionally attaches it to a parent and passes
 * the root to bind. bind returns the holder only when both children are found, and otherwise
 * throws naming the missing id.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblara.universal.R;

public final class ActivityAdminCaseReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final BottomNavigationView navigation;

  private ActivityAdminCaseReportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mainContainer, @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminCaseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminCaseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so parent only supplies layout params here; a null
    // parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.activity_admin_case_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminCaseReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, breaks out with its id.
    int id;
    // main_container is checked before navigation, so if both are absent the error names
    // main_container.
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityAdminCaseReportBinding((LinearLayout) rootView, mainContainer, navigation);
    }
    // id holds the failed lookup, for example the navigation id, which becomes a full resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
