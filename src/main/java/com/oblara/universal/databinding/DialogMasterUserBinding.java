/*
 * Binds the user dialog layout: a header sub-binding, three text inputs for mobile number,
 * password and user name, and two spinners for brand and store. Either inflate overload inflates
 * the layout and routes the tree through bind. bind performs six id lookups in a fixed sequence,
 * and the first failure exits the labelled block with that id kept for the error. Only when all
 * six succeed does bind call the private constructor, so every public field is non-null for the
 * binding's lifetime. getRoot returns the LinearLayout root.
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

public final class DialogMasterUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogHeaderCommonBinding bottombar;

  @NonNull
  public final EditText inputMobileNumber;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputUserName;

  @NonNull
  public final Spinner spinnerBrand;

  @NonNull
  public final Spinner spinnerStore;

  /**
   * Arguments arrive in the same order in which bind looked the views up.
   */
  private DialogMasterUserBinding(@NonNull LinearLayout rootView,
      @NonNull DialogHeaderCommonBinding bottombar, @NonNull EditText inputMobileNumber,
      @NonNull EditText inputPassword, @NonNull EditText inputUserName,
      @NonNull Spinner spinnerBrand, @NonNull Spinner spinnerStore) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.inputMobileNumber = inputMobileNumber;
    this.inputPassword = inputPassword;
    this.inputUserName = inputUserName;
    this.spinnerBrand = spinnerBrand;
    this.spinnerStore = spinnerStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false, and attachToParent is handled by addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_master_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterUserBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The labelled block gives one exit for all six checks, so the error path is written only
    // once.
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The header is bound before any input is searched, so its binding is built even when a
      // later view is absent.
      DialogHeaderCommonBinding binding_bottombar = DialogHeaderCommonBinding.bind(bottombar);

      // The inputs are checked mobile number, then password, then user name; if the password and
      // user name fields are both missing, only input_password is reported.
      id = R.id.input_mobile_number;
      EditText inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_user_name;
      EditText inputUserName = ViewBindings.findChildViewById(rootView, id);
      if (inputUserName == null) {
        break missingId;
      }

      // The spinners come last, so a missing spinner is reported only after all three inputs were
      // found.
      id = R.id.spinner_brand;
      Spinner spinnerBrand = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBrand == null) {
        break missingId;
      }

      id = R.id.spinner_store;
      Spinner spinnerStore = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new DialogMasterUserBinding((LinearLayout) rootView, binding_bottombar, inputMobileNumber,
          inputPassword, inputUserName, spinnerBrand, spinnerStore);
    }
    // id equals the id of the lookup that broke out; its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
