/*
 * Wraps the activity_case_details layout in typed references to its ConstraintLayout root and
 * seventeen child views: three Buttons, an ImageView, four LinearLayouts, a ListView and eight
 * TextViews. inflate builds the tree and passes it to bind. bind looks up the seventeen ids one
 * after another in a fixed order and constructs the object only when none is missing. A failed
 * lookup ends the search at once and throws with that id's resource name, so callers never receive
 * a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ActivityCaseDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a ConstraintLayout so getRoot can return that type without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCloseNegative, btnClosePositive and btnFollowup are the first three ids bind checks, so a
   * layout lacking any of them fails before the image or text views are examined.
   */
  @NonNull
  public final Button btnCloseNegative;

  @NonNull
  public final Button btnClosePositive;

  @NonNull
  public final Button btnFollowup;

  @NonNull
  public final ImageView imageCase;

  @NonNull
  public final TextView lblPurhcaseDate;

  @NonNull
  public final LinearLayout llCaseDetails;

  @NonNull
  public final LinearLayout llCaseItemList;

  @NonNull
  public final LinearLayout llCloseCase;

  @NonNull
  public final LinearLayout llMainData;

  @NonNull
  public final ListView lvCaseItems;

  @NonNull
  public final TextView txtCustomerAddress;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtPreviousFollowUps;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtProductModelNumber;

  @NonNull
  public final TextView txtProductQuotedPrice;

  @NonNull
  public final TextView txtPurchaseDate;

  /**
   * Takes the seventeen children in the same order bind finds them; being private, it only ever
   * receives views bind has checked for null.
   */
  private ActivityCaseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseNegative, @NonNull Button btnClosePositive,
      @NonNull Button btnFollowup, @NonNull ImageView imageCase,
      @NonNull TextView lblPurhcaseDate, @NonNull LinearLayout llCaseDetails,
      @NonNull LinearLayout llCaseItemList, @NonNull LinearLayout llCloseCase,
      @NonNull LinearLayout llMainData, @NonNull ListView lvCaseItems,
      @NonNull TextView txtCustomerAddress, @NonNull TextView txtCustomerName,
      @NonNull TextView txtPreviousFollowUps, @NonNull TextView txtProduct,
      @NonNull TextView txtProductModelNumber, @NonNull TextView txtProductQuotedPrice,
      @NonNull TextView txtPurchaseDate) {
    this.rootView = rootView;
    this.btnCloseNegative = btnCloseNegative;
    this.btnClosePositive = btnClosePositive;
    this.btnFollowup = btnFollowup;
    this.imageCase = imageCase;
    this.lblPurhcaseDate = lblPurhcaseDate;
    this.llCaseDetails = llCaseDetails;
    this.llCaseItemList = llCaseItemList;
    this.llCloseCase = llCloseCase;
    this.llMainData = llMainData;
    this.lvCaseItems = lvCaseItems;
    this.txtCustomerAddress = txtCustomerAddress;
    this.txtCustomerName = txtCustomerName;
    this.txtPreviousFollowUps = txtPreviousFollowUps;
    this.txtProduct = txtProduct;
    this.txtProductModelNumber = txtProductModelNumber;
    this.txtProductQuotedPrice = txtProductQuotedPrice;
    this.txtPurchaseDate = txtPurchaseDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, not one of the children; for inflate callers that is the
    // top view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root itself; the addView below does that, so a
    // null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_case_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The failing lookup is the first absent id in this order; e.g. if the three buttons and
    // image_case are found but lbl_purhcase_date is not, id stays at R.id.lbl_purhcase_date and
    // the four views already found are dropped.
    missingId: {
      id = R.id.btn_close_negative;
      Button btnCloseNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseNegative == null) {
        break missingId;
      }

      id = R.id.btn_close_positive;
      Button btnClosePositive = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePositive == null) {
        break missingId;
      }

      id = R.id.btn_followup;
      Button btnFollowup = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowup == null) {
        break missingId;
      }

      id = R.id.image_case;
      ImageView imageCase = ViewBindings.findChildViewById(rootView, id);
      if (imageCase == null) {
        break missingId;
      }

      id = R.id.lbl_purhcase_date;
      TextView lblPurhcaseDate = ViewBindings.findChildViewById(rootView, id);
      if (lblPurhcaseDate == null) {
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

      id = R.id.ll_close_case;
      LinearLayout llCloseCase = ViewBindings.findChildViewById(rootView, id);
      if (llCloseCase == null) {
        break missingId;
      }

      id = R.id.ll_main_data;
      LinearLayout llMainData = ViewBindings.findChildViewById(rootView, id);
      if (llMainData == null) {
        break missingId;
      }

      // Only the first absent id is ever reported: if both lv_case_items and txt_purchase_date
      // were missing, the error would name lv_case_items and the later lookups would not run.
      id = R.id.lv_case_items;
      ListView lvCaseItems = ViewBindings.findChildViewById(rootView, id);
      if (lvCaseItems == null) {
        break missingId;
      }

      id = R.id.txt_customer_address;
      TextView txtCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerAddress == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_previous_follow_ups;
      TextView txtPreviousFollowUps = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousFollowUps == null) {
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

      // Every local passed here has been checked non-null above; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCaseDetailsBinding((ConstraintLayout) rootView, btnCloseNegative,
          btnClosePositive, btnFollowup, imageCase, lblPurhcaseDate, llCaseDetails, llCaseItemList,
          llCloseCase, llMainData, lvCaseItems, txtCustomerAddress, txtCustomerName,
          txtPreviousFollowUps, txtProduct, txtProductModelNumber, txtProductQuotedPrice,
          txtPurchaseDate);
    }
    // getResourceName gives the package:type/name form of id, so the message shows a readable name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
