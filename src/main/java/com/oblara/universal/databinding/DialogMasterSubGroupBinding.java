/*
 * Binds the sub-group dialog: a header sub-binding, a text input for the sub-group name and a
 * spinner for choosing the product group. Inflation flows into bind, which locates the header, the
 * input and the spinner in that order under the root. Any absent view ends the labelled block, and
 * bind throws a NullPointerException that names the missing resource. Otherwise it constructs the
 * binding with every reference non-null, and getRoot returns the LinearLayout that was passed in.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class DialogMasterSubGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogHeaderCommonBinding bottombar;

  @NonNull
  public final EditText inputSubGroupName;

  @NonNull
  public final Spinner spinnerProductGroup;

  /**
   * Private, so bind's checks are the only way to obtain an instance.
   */
  private DialogMasterSubGroupBinding(@NonNull LinearLayout rootView,
      @NonNull DialogHeaderCommonBinding bottombar, @NonNull EditText inputSubGroupName,
      @NonNull Spinner spinnerProductGroup) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.inputSubGroupName = inputSubGroupName;
    this.spinnerProductGroup = spinnerProductGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterSubGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterSubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point, and attaching happens below only
    // when asked; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_master_sub_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterSubGroupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The header binding exists before the input and spinner are searched, and it is discarded
      // if either of them is missing.
      DialogHeaderCommonBinding binding_bottombar = DialogHeaderCommonBinding.bind(bottombar);

      id = R.id.input_sub_group_name;
      EditText inputSubGroupName = ViewBindings.findChildViewById(rootView, id);
      if (inputSubGroupName == null) {
        break missingId;
      }

      // The spinner is the last lookup, so it is reported only if the header and input were both
      // found.
      id = R.id.spinner_product_group;
      Spinner spinnerProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProductGroup == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type raises ClassCastException.
      return new DialogMasterSubGroupBinding((LinearLayout) rootView, binding_bottombar,
          inputSubGroupName, spinnerProductGroup);
    }
    // For example, if only spinner_product_group is missing, id equals that id here and the
    // message names its resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
