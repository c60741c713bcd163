/*
 * Binds the store dialog's header sub-binding and two text inputs, for the store's address and
 * name, under a LinearLayout root. inflate builds the layout and passes it to bind. bind looks the
 * required views up one at a time and stops at the first that is absent. Only when all three exist
 * does it create the binding, so callers never see a partially bound instance.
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

public final class DialogMasterStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogHeaderCommonBinding bottombar;

  @NonNull
  public final EditText inputStoreAddress;

  @NonNull
  public final EditText inputStoreName;

  /**
   * Parameter order follows the lookup order in bind, with the address before the name.
   */
  private DialogMasterStoreBinding(@NonNull LinearLayout rootView,
      @NonNull DialogHeaderCommonBinding bottombar, @NonNull EditText inputStoreAddress,
      @NonNull EditText inputStoreName) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.inputStoreAddress = inputStoreAddress;
    this.inputStoreName = inputStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps a single attach path through addView below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_master_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterStoreBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The header is wrapped in its own binding before the two inputs are checked.
      DialogHeaderCommonBinding binding_bottombar = DialogHeaderCommonBinding.bind(bottombar);

      // Address is checked before name, so if both are missing, the error names
      // input_store_address.
      id = R.id.input_store_address;
      EditText inputStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputStoreAddress == null) {
        break missingId;
      }

      id = R.id.input_store_name;
      EditText inputStoreName = ViewBindings.findChildViewById(rootView, id);
      if (inputStoreName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new DialogMasterStoreBinding((LinearLayout) rootView, binding_bottombar,
          inputStoreAddress, inputStoreName);
    }
    // id holds whichever lookup broke out of the block, and its resource name completes the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
