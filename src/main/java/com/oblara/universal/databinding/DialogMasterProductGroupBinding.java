/*
 * Binds the product group dialog layout to a header sub-binding and the group name input. The
 * inflate overloads create the view tree and delegate to bind. bind resolves the header first and
 * then the input, and builds the object only when both are present. If a view is missing, the
 * labelled block is left with id set to the failed lookup, and the resource name of that id
 * becomes the exception message.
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

public final class DialogMasterProductGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogHeaderCommonBinding bottombar;

  @NonNull
  public final EditText inputProductGroupName;

  /**
   * Reached only from bind after every lookup has succeeded, so each field is non-null.
   */
  private DialogMasterProductGroupBinding(@NonNull LinearLayout rootView,
      @NonNull DialogHeaderCommonBinding bottombar,
      @NonNull EditText inputProductGroupName) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.inputProductGroupName = inputProductGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attachToParent is honoured by addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_master_product_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterProductGroupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Every failed check jumps past the return to the throw, carrying the current id.
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The header binding is built as soon as its container is found, even if the group name
      // input turns out to be missing.
      DialogHeaderCommonBinding binding_bottombar = DialogHeaderCommonBinding.bind(bottombar);

      id = R.id.input_product_group_name;
      EditText inputProductGroupName = ViewBindings.findChildViewById(rootView, id);
      if (inputProductGroupName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogMasterProductGroupBinding((LinearLayout) rootView, binding_bottombar,
          inputProductGroupName);
    }
    // For example, a layout without input_product_group_name reaches here with that id, and the
    // message names its full resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
