/*
 * Binds the activity_masters layout, exposing its LinearLayout root and six child LinearLayouts as
 * final fields. inflate builds the view tree from the layout resource and hands it to bind. bind
 * looks up each child by id in a fixed order and builds the object only when all six are found.
 * The constructor is private, so an instance comes only from these static factories, and every
 * field is set once and never null.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ActivityMastersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNewBrand;

  @NonNull
  public final LinearLayout llNewProductGroup;

  @NonNull
  public final LinearLayout llNewProductSubgroup;

  @NonNull
  public final LinearLayout llNewSse;

  @NonNull
  public final LinearLayout llNewStore;

  @NonNull
  public final LinearLayout llTransferCase;

  private ActivityMastersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNewBrand,
      @NonNull LinearLayout llNewProductGroup, @NonNull LinearLayout llNewProductSubgroup,
      @NonNull LinearLayout llNewSse, @NonNull LinearLayout llNewStore,
      @NonNull LinearLayout llTransferCase) {
    this.rootView = rootView;
    this.llNewBrand = llNewBrand;
    this.llNewProductGroup = llNewProductGroup;
    this.llNewProductSubgroup = llNewProductSubgroup;
    this.llNewSse = llNewSse;
    this.llNewStore = llNewStore;
    this.llTransferCase = llTransferCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMastersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached, so the caller
    // must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMastersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching: the parent, if given, only shapes the root's layout params, and
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_masters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMastersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Say ll_new_brand through ll_new_sse are found but ll_new_store is not: id holds
    // R.id.ll_new_store at the break, so the message ends in id/ll_new_store and ll_transfer_case
    // is never looked up.
    missingId: {
      id = R.id.ll_new_brand;
      LinearLayout llNewBrand = ViewBindings.findChildViewById(rootView, id);
      if (llNewBrand == null) {
        break missingId;
      }

      id = R.id.ll_new_product_group;
      LinearLayout llNewProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (llNewProductGroup == null) {
        break missingId;
      }

      id = R.id.ll_new_product_subgroup;
      LinearLayout llNewProductSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (llNewProductSubgroup == null) {
        break missingId;
      }

      id = R.id.ll_new_sse;
      LinearLayout llNewSse = ViewBindings.findChildViewById(rootView, id);
      if (llNewSse == null) {
        break missingId;
      }

      id = R.id.ll_new_store;
      LinearLayout llNewStore = ViewBindings.findChildViewById(rootView, id);
      if (llNewStore == null) {
        break missingId;
      }

      id = R.id.ll_transfer_case;
      LinearLayout llTransferCase = ViewBindings.findChildViewById(rootView, id);
      if (llTransferCase == null) {
        break missingId;
      }

      return new ActivityMastersBinding((LinearLayout) rootView, llNewBrand, llNewProductGroup,
          llNewProductSubgroup, llNewSse, llNewStore, llTransferCase);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name,
    // so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
