/*
 * Wraps the inflated add-products screen layout and holds typed references to its child views: a
 * ScrollView root, four CardViews, two EditTexts, three Spinners, a TextView and a Button. Both
 * inflate overloads inflate the layout resource and hand the root to bind. bind finds every child
 * by id and builds the object only if all of them are present. Otherwise it throws with the
 * resource name of the first id it could not find. Callers read the public final fields directly,
 * and getRoot returns the top view, which is what gets added to the screen.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

/**
 * Immutable holder of view references; the only way to obtain one is through inflate or bind,
 * because the constructor is private.
 */
public final class ActivityAddProductsBinding implements ViewBinding {
  /**
   * Kept as ScrollView because bind casts the passed root to that type, so getRoot can return the
   * concrete type instead of plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnAddProduct;

  @NonNull
  public final Button btnSaveCase;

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
   * Called only from bind, after every lookup returned non-null, so each public field keeps the
   * NonNull promise for the object's whole lifetime.
   */
  private ActivityAddProductsBinding(@NonNull ScrollView rootView, @NonNull TextView btnAddProduct,
      @NonNull Button btnSaveCase, @NonNull CardView cardBrand,
      @NonNull CardView cardProductDetails, @NonNull CardView cardProductGroup,
      @NonNull CardView cardSubProductGroup, @NonNull EditText inputModelNumber,
      @NonNull EditText inputQuotedPrice, @NonNull Spinner spinnerBrand,
      @NonNull Spinner spinnerProductGroup, @NonNull Spinner spinnerSubProductGroup) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.btnSaveCase = btnSaveCase;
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
    return rootView;
  }

  @NonNull
  public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached and has no parent-derived layout params; the
    // caller is responsible for attaching getRoot, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // suited to that parent, and attaching is done explicitly below instead.
    View root = inflater.inflate(R.layout.activity_add_products, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes bind throw here, so inflate either
    // returns a fully populated object or fails.
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, breaks out with its id.
    int id;
    // Lookups run in field order, so the reported id is the earliest one missing: if both
    // card_brand and spinner_brand are absent, the message names card_brand.
    missingId: {
      id = R.id.btn_add_product;
      TextView btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btn_save_case;
      Button btnSaveCase = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCase == null) {
        break missingId;
      }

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

      id = R.id.spinner_sub_product_group;
      Spinner spinnerSubProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubProductGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ScrollView, even
      // when every child was found.
      return new ActivityAddProductsBinding((ScrollView) rootView, btnAddProduct, btnSaveCase,
          cardBrand, cardProductDetails, cardProductGroup, cardSubProductGroup, inputModelNumber,
          inputQuotedPrice, spinnerBrand, spinnerProductGroup, spinnerSubProductGroup);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the package:type/entry form, such as com.oblara.universal:id/btn_save_case,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
