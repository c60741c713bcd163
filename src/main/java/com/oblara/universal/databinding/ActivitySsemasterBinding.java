/*
 * Binds activity_ssemaster: a LinearLayout root with an add button and a ListView. inflate builds
 * the tree and calls bind. bind requires both children and throws, naming the first one missing.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ActivitySsemasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ListView lvUserList;

  private ActivitySsemasterBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ListView lvUserList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.lvUserList = lvUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsemasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsemasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under the control of attachToParent; a non-null parent
    // otherwise only sets layout params.
    View root = inflater.inflate(R.layout.activity_ssemaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsemasterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // btn_add is looked up before lv_user_list, so when both are absent, only btn_add appears in
    // the message.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.lv_user_list;
      ListView lvUserList = ViewBindings.findChildViewById(rootView, id);
      if (lvUserList == null) {
        break missingId;
      }

      // Constructed only after both children resolve; the root must be a LinearLayout for the
      // cast.
      return new ActivitySsemasterBinding((LinearLayout) rootView, btnAdd, lvUserList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
