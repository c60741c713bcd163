/*
 * Wraps the inflated brand dialog layout and exposes its header sub-binding and brand name field
 * as typed final references. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by id before it calls the private constructor, so a returned object
 * holds only non-null views. A layout that lacks any required id fails at once in bind rather than
 * producing a partly bound object.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class DialogMasterBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogHeaderCommonBinding bottombar;

  @NonNull
  public final EditText inputBrandName;

  private DialogMasterBrandBinding(@NonNull LinearLayout rootView,
      @NonNull DialogHeaderCommonBinding bottombar, @NonNull EditText inputBrandName) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.inputBrandName = inputBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets it supply layout params, and
    // attaching is left to the check below. That check needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_master_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterBrandBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding before the brand name field is looked up.
      DialogHeaderCommonBinding binding_bottombar = DialogHeaderCommonBinding.bind(bottombar);

      id = R.id.input_brand_name;
      EditText inputBrandName = ViewBindings.findChildViewById(rootView, id);
      if (inputBrandName == null) {
        break missingId;
      }

      return new DialogMasterBrandBinding((LinearLayout) rootView, binding_bottombar,
          inputBrandName);
    }
    // id still holds the lookup that failed. For example, if input_brand_name is absent, the
    // message ends with that entry's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
