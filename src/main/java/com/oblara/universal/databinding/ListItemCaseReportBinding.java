/*
 * Holds typed references to the views of the list_item_case_report layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds the twenty child views by ID in a fixed order and hands them, with the root, to
 * the private constructor. Because bind checks every lookup before constructing, each public field
 * is non-null once a binding exists. A layout lacking any of these IDs makes bind throw rather
 * than return a partly filled object.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ListItemCaseReportBinding implements ViewBinding {
  /**
   * Root of the layout: the same View passed to bind, cast to LinearLayout, and the object getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_case_status is looked up first, so if it is absent it is reported ahead of any other
   * missing ID.
   */
  @NonNull
  public final Button btnCaseStatus;

  @NonNull
  public final ImageView imageCaseFollowup;

  @NonNull
  public final ImageView imageCasePositive;

  @NonNull
  public final LinearLayout llCaseDetails;

  @NonNull
  public final LinearLayout llCaseItemList;

  @NonNull
  public final LinearLayout llCaseNegative;

  @NonNull
  public final LinearLayout llCasePositive;

  @NonNull
  public final LinearLayout llFollowUpDate;

  @NonNull
  public final ListView lvCaseItems;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtFollowupDate;

  @NonNull
  public final TextView txtMop;

  @NonNull
  public final TextView txtNegativeReason;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtProductModelNumber;

  @NonNull
  public final TextView txtProductQuotedPrice;

  @NonNull
  public final TextView txtPurchaseDate;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores them.
   */
  private ListItemCaseReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnCaseStatus,
      @NonNull ImageView imageCaseFollowup, @NonNull ImageView imageCasePositive,
      @NonNull LinearLayout llCaseDetails, @NonNull LinearLayout llCaseItemList,
      @NonNull LinearLayout llCaseNegative, @NonNull LinearLayout llCasePositive,
      @NonNull LinearLayout llFollowUpDate, @NonNull ListView lvCaseItems,
      @NonNull TextView txtCustomerName, @NonNull TextView txtFollowupDate, @NonNull TextView txtMop,
      @NonNull TextView txtNegativeReason, @NonNull TextView txtProduct,
      @NonNull TextView txtProductModelNumber, @NonNull TextView txtProductQuotedPrice,
      @NonNull TextView txtPurchaseDate, @NonNull TextView txtRemarks, @NonNull TextView txtShopName,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnCaseStatus = btnCaseStatus;
    this.imageCaseFollowup = imageCaseFollowup;
    this.imageCasePositive = imageCasePositive;
    this.llCaseDetails = llCaseDetails;
    this.llCaseItemList = llCaseItemList;
    this.llCaseNegative = llCaseNegative;
    this.llCasePositive = llCasePositive;
    this.llFollowUpDate = llFollowUpDate;
    this.lvCaseItems = lvCaseItems;
    this.txtCustomerName = txtCustomerName;
    this.txtFollowupDate = txtFollowupDate;
    this.txtMop = txtMop;
    this.txtNegativeReason = txtNegativeReason;
    this.txtProduct = txtProduct;
    this.txtProductModelNumber = txtProductModelNumber;
    this.txtProductQuotedPrice = txtProductQuotedPrice;
    this.txtPurchaseDate = txtPurchaseDate;
    this.txtRemarks = txtRemarks;
    this.txtShopName = txtShopName;
    this.txtUserName = txtUserName;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCaseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCaseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the call
    // returns the inflated root rather than the parent; the view is added explicitly below.
    View root = inflater.inflate(R.layout.list_item_case_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so a missing ID throws with the view already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ListItemCaseReportBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the ID
    // that was not found. For example, if txt_mop is absent but the eleven views before it exist,
    // the twelfth lookup breaks and the exception names txt_mop.
    missingId: {
      id = R.id.btn_case_status;
      // findChildViewById searches only beneath rootView, child by child, and returns the first
      // match. A root that is not a ViewGroup yields null here, so btn_case_status is reported
      // missing.
      Button btnCaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCaseStatus == null) {
        break missingId;
      }

      id = R.id.image_case_followup;
      ImageView imageCaseFollowup = ViewBindings.findChildViewById(rootView, id);
      if (imageCaseFollowup == null) {
        break missingId;
      }

      id = R.id.image_case_positive;
      ImageView imageCasePositive = ViewBindings.findChildViewById(rootView, id);
      if (imageCasePositive == null) {
        break missingId;
      }

      id = R.id.ll_case_details;
      LinearLayout llCaseDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCaseDetails == null) {
        break missingId;
      }

      id = R.id.ll_case_item_list;
      LinearLayout llCaseItemList = ViewBindings.findChildViewById(rootView, id);
      if (llCaseItemList == null) {
        break missingId;
      }

      id = R.id.ll_case_negative;
      LinearLayout llCaseNegative = ViewBindings.findChildViewById(rootView, id);
      if (llCaseNegative == null) {
        break missingId;
      }

      id = R.id.ll_case_positive;
      LinearLayout llCasePositive = ViewBindings.findChildViewById(rootView, id);
      if (llCasePositive == null) {
        break missingId;
      }

      id = R.id.ll_follow_up_date;
      LinearLayout llFollowUpDate = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUpDate == null) {
        break missingId;
      }

      id = R.id.lv_case_items;
      ListView lvCaseItems = ViewBindings.findChildViewById(rootView, id);
      if (lvCaseItems == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_followup_date;
      TextView txtFollowupDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowupDate == null) {
        break missingId;
      }

      id = R.id.txt_mop;
      TextView txtMop = ViewBindings.findChildViewById(rootView, id);
      if (txtMop == null) {
        break missingId;
      }

      id = R.id.txt_negative_reason;
      TextView txtNegativeReason = ViewBindings.findChildViewById(rootView, id);
      if (txtNegativeReason == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txt_product_model_number;
      TextView txtProductModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtProductModelNumber == null) {
        break missingId;
      }

      id = R.id.txt_product_quoted_price;
      TextView txtProductQuotedPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductQuotedPrice == null) {
        break missingId;
      }

      id = R.id.txt_purchase_date;
      TextView txtPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDate == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      TextView txtShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type that contains
      // all the IDs fails here with ClassCastException.
      return new ListItemCaseReportBinding((LinearLayout) rootView, btnCaseStatus,
          imageCaseFollowup, imageCasePositive, llCaseDetails, llCaseItemList, llCaseNegative,
          llCasePositive, llFollowUpDate, lvCaseItems, txtCustomerName, txtFollowupDate, txtMop,
          txtNegativeReason, txtProduct, txtProductModelNumber, txtProductQuotedPrice,
          txtPurchaseDate, txtRemarks, txtShopName, txtUserName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's resource name, for example id/txt_mop in the case
    // traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
