/*
 * Binds the item modification dialog, whose root is a ScrollView, to eleven typed views: delete
 * and modify buttons, four card containers, two inputs for model number and quoted price, and
 * three spinners for brand, product group and sub product group. Either inflate overload inflates
 * the layout and passes it to bind. bind runs ten lookups, one for each view other than the root,
 * in the same order as the fields. It stops at the first view that is absent and throws a
 * NullPointerException naming that id. Only when all ten are found does it build the binding, so
 * every field is non-null. Unlike most dialog bindings here, getRoot returns a ScrollView, not a
 * LinearLayout.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

/**
 * Instances exist only through bind, which has checked every field before construction.
 */
public final class DialogModifyItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final CardView cardBrand;

  @NonNull
  public final CardView cardProductDetails;

  @NonNull
  public final CardView cardProductGroup;

  @NonNull
  public final CardView cardSubProductGroup;

  @NonNull
  public final EditText inputModelNumber;

  @NonNull
  public final EditText inputQuotedPrice;

  @NonNull
  public final Spinner spinnerBrand;

  @NonNull
  public final Spinner spinnerProductGroup;

  @NonNull
  public final Spinner spinnerSubProductGroup;

  /**
   * Parameters follow the lookup order used in bind, starting with the two buttons, then the four
   * cards, two inputs and three spinners.
   */
  private DialogModifyItemBinding(@NonNull ScrollView rootView, @NonNull Button btnDelete,
      @NonNull Button btnModify, @NonNull CardView cardBrand, @NonNull CardView cardProductDetails,
      @NonNull CardView cardProductGroup, @NonNull CardView cardSubProductGroup,
      @NonNull EditText inputModelNumber, @NonNull EditText inputQuotedPrice,
      @NonNull Spinner spinnerBrand, @NonNull Spinner spinnerProductGroup,
      @NonNull Spinner spinnerSubProductGroup) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.cardBrand = cardBrand;
    this.cardProductDetails = cardProductDetails;
    this.cardProductGroup = cardProductGroup;
    this.cardSubProductGroup = cardSubProductGroup;
    this.inputModelNumber = inputModelNumber;
    this.inputQuotedPrice = inputQuotedPrice;
    this.spinnerBrand = spinnerBrand;
    this.spinnerProductGroup = spinnerProductGroup;
    this.spinnerSubProductGroup = spinnerSubProductGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Typed as ScrollView, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static DialogModifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so addView below is the only attach; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_modify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // All ten checks share this one exit, and whichever id was assigned last when a check fails is
    // the one reported.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      // The four cards are looked up separately from the spinners and inputs, so each can be
      // referenced on its own.
      id = R.id.card_brand;
      CardView cardBrand = ViewBindings.findChildViewById(rootView, id);
      if (cardBrand == null) {
        break missingId;
      }

      id = R.id.card_product_details;
      CardView cardProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardProductDetails == null) {
        break missingId;
      }

      id = R.id.card_product_group;
      CardView cardProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardProductGroup == null) {
        break missingId;
      }

      id = R.id.card_sub_product_group;
      CardView cardSubProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardSubProductGroup == null) {
        break missingId;
      }

      // Text inputs are checked before the spinners, so a missing input is reported ahead of any
      // missing spinner.
      id = R.id.input_model_number;
      EditText inputModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputModelNumber == null) {
        break missingId;
      }

      id = R.id.input_quoted_price;
      EditText inputQuotedPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputQuotedPrice == null) {
        break missingId;
      }

      // The spinners are the final three lookups.
      id = R.id.spinner_brand;
      Spinner spinnerBrand = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBrand == null) {
        break missingId;
      }

      id = R.id.spinner_product_group;
      Spinner spinnerProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProductGroup == null) {
        break missingId;
      }

      // Last check: if only spinner_sub_product_group is absent, the nine views already found are
      // dropped and the error names that id.
      id = R.id.spinner_sub_product_group;
      Spinner spinnerSubProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubProductGroup == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a ScrollView; a LinearLayout or any other root
      // type throws ClassCastException here.
      return new DialogModifyItemBinding((ScrollView) rootView, btnDelete, btnModify, cardBrand,
          cardProductDetails, cardProductGroup, cardSubProductGroup, inputModelNumber,
          inputQuotedPrice, spinnerBrand, spinnerProductGroup, spinnerSubProductGroup);
    }
    // For example, a layout lacking card_product_details reaches this line with that id, after
    // btn_delete, btn_modify and card_brand were found, and its resource entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
