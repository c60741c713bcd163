/*
 * Holds typed references to the twenty views of the case item list dialog layout, whose outermost
 * element is a ConstraintLayout. Callers get an instance from inflate, which builds the tree from
 * the layout resource and passes its root to bind, or from bind on a tree inflated elsewhere. bind
 * searches each id in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names it; only a fully resolved set of views reaches the private constructor, so
 * every public field of a returned binding is non-null.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class DialogCaseItemListBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to ConstraintLayout, so a layout whose top element
   * is another view type fails with a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseNegative;

  @NonNull
  public final Button btnClosePositive;

  @NonNull
  public final Button btnDialogClose;

  @NonNull
  public final Button btnFollowup;

  @NonNull
  public final Button btnSaveCase;

  @NonNull
  public final Button btnTakePicture;

  @NonNull
  public final ImageView imageCase;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llCaseDetails;

  @NonNull
  public final LinearLayout llCaseItemList;

  @NonNull
  public final LinearLayout llCloseCase;

  @NonNull
  public final LinearLayout llSaveCase;

  /**
   * The list view is only referenced here; anything shown in it has to be supplied through an
   * adapter set by the caller.
   */
  @NonNull
  public final ListView lvCaseItems;

  @NonNull
  public final RelativeLayout rlTopDetails;

  @NonNull
  public final TextView txtCustomerAddress;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtProductModelNumber;

  @NonNull
  public final TextView txtProductQuotedPrice;

  @NonNull
  public final TextView txtPurchaseDate;

  /**
   * Private, leaving bind as the single path that creates instances after checking every view; it
   * stores arguments as given.
   */
  private DialogCaseItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseNegative, @NonNull Button btnClosePositive,
      @NonNull Button btnDialogClose, @NonNull Button btnFollowup, @NonNull Button btnSaveCase,
      @NonNull Button btnTakePicture, @NonNull ImageView imageCase, @NonNull ImageView imageView,
      @NonNull LinearLayout llCaseDetails, @NonNull LinearLayout llCaseItemList,
      @NonNull LinearLayout llCloseCase, @NonNull LinearLayout llSaveCase,
      @NonNull ListView lvCaseItems, @NonNull RelativeLayout rlTopDetails,
      @NonNull TextView txtCustomerAddress, @NonNull TextView txtCustomerName,
      @NonNull TextView txtProduct, @NonNull TextView txtProductModelNumber,
      @NonNull TextView txtProductQuotedPrice, @NonNull TextView txtPurchaseDate) {
    this.rootView = rootView;
    this.btnCloseNegative = btnCloseNegative;
    this.btnClosePositive = btnClosePositive;
    this.btnDialogClose = btnDialogClose;
    this.btnFollowup = btnFollowup;
    this.btnSaveCase = btnSaveCase;
    this.btnTakePicture = btnTakePicture;
    this.imageCase = imageCase;
    this.imageView = imageView;
    this.llCaseDetails = llCaseDetails;
    this.llCaseItemList = llCaseItemList;
    this.llCloseCase = llCloseCase;
    this.llSaveCase = llSaveCase;
    this.lvCaseItems = lvCaseItems;
    this.rlTopDetails = rlTopDetails;
    this.txtCustomerAddress = txtCustomerAddress;
    this.txtCustomerName = txtCustomerName;
    this.txtProduct = txtProduct;
    this.txtProductModelNumber = txtProductModelNumber;
    this.txtProductQuotedPrice = txtProductQuotedPrice;
    this.txtPurchaseDate = txtPurchaseDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no container supplies layout parameters for the root and
   * nothing is attached.
   */
  @NonNull
  public static DialogCaseItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether the new root is added to parent after inflation.
   */
  @NonNull
  public static DialogCaseItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root; passing true would
    // return parent instead, and bind would then cast and search the wrong view. parent is still
    // passed so the root receives layout parameters suited to it.
    View root = inflater.inflate(R.layout.dialog_case_item_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree contains all twenty ids can be bound, not only one produced by inflate.
   */
  @NonNull
  public static DialogCaseItemListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // Each step writes the id before the lookup, so after a break id is the id that was not found;
    // if the three close and dialog buttons exist but btn_followup does not, the exception reports
    // R.id.btn_followup and no later id is searched.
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

      id = R.id.btn_dialog_close;
      Button btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_followup;
      Button btnFollowup = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowup == null) {
        break missingId;
      }

      id = R.id.btn_save_case;
      Button btnSaveCase = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCase == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      Button btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.image_case;
      ImageView imageCase = ViewBindings.findChildViewById(rootView, id);
      if (imageCase == null) {
        break missingId;
      }

      // This id is searched like the rest; it is not required to be unique to this layout, since
      // lookups only cover this root's subtree.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.ll_save_case;
      LinearLayout llSaveCase = ViewBindings.findChildViewById(rootView, id);
      if (llSaveCase == null) {
        break missingId;
      }

      id = R.id.lv_case_items;
      ListView lvCaseItems = ViewBindings.findChildViewById(rootView, id);
      if (lvCaseItems == null) {
        break missingId;
      }

      id = R.id.rl_top_details;
      RelativeLayout rlTopDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlTopDetails == null) {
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

      // Reached only after all twenty lookups returned a view; the root cast happens here, after
      // the children were found.
      return new DialogCaseItemListBinding((ConstraintLayout) rootView, btnCloseNegative,
          btnClosePositive, btnDialogClose, btnFollowup, btnSaveCase, btnTakePicture, imageCase,
          imageView, llCaseDetails, llCaseItemList, llCloseCase, llSaveCase, lvCaseItems,
          rlTopDetails, txtCustomerAddress, txtCustomerName, txtProduct, txtProductModelNumber,
          txtProductQuotedPrice, txtPurchaseDate);
    }
    // Converts the failed numeric id into its resource name so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
