/*
 * Collects typed references to the eighteen required views of the activity_close_positive_case
 * layout, plus the layout's root. The inflate overloads create the view tree and pass its root to
 * bind. bind then looks up each id beneath that root in a fixed sequence and passes the results to
 * the private constructor only if every lookup found a view. On the first absent id it throws a
 * NullPointerException carrying that id's resource name, so no partially filled binding is ever
 * returned. getRoot gives back the root that bind was called with.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ActivityClosePositiveCaseBinding implements ViewBinding {
  /**
   * Root passed to bind, narrowed to RelativeLayout by the cast in bind. It is the same view that
   * getRoot returns and the ancestor of every other field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These public fields are final and set only by the constructor. Each is non-null because bind
   * breaks out before construction when any lookup fails.
   */
  @NonNull
  public final Button btnCloseCase;

  @NonNull
  public final Button btnDob;

  @NonNull
  public final Button btnPurchaseDate;

  @NonNull
  public final Button btnTakePicture;

  @NonNull
  public final CardView cardProductGroup;

  @NonNull
  public final ImageView imgPositiveCase;

  @NonNull
  public final EditText inputCustomerProfessionName;

  @NonNull
  public final LinearLayout llCaseDetails;

  @NonNull
  public final LinearLayout llCaseItemList;

  @NonNull
  public final ListView lvCaseItems;

  @NonNull
  public final Spinner spinnerMop;

  @NonNull
  public final Spinner spinnerProfession;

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
   * The constructor is private, so instances come only from bind after its null checks. Its
   * eighteen view arguments are taken in the same order as the fields they fill.
   */
  private ActivityClosePositiveCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseCase, @NonNull Button btnDob, @NonNull Button btnPurchaseDate,
      @NonNull Button btnTakePicture, @NonNull CardView cardProductGroup,
      @NonNull ImageView imgPositiveCase, @NonNull EditText inputCustomerProfessionName,
      @NonNull LinearLayout llCaseDetails, @NonNull LinearLayout llCaseItemList,
      @NonNull ListView lvCaseItems, @NonNull Spinner spinnerMop, @NonNull Spinner spinnerProfession,
      @NonNull TextView txtCustomerAddress, @NonNull TextView txtCustomerName,
      @NonNull TextView txtProduct, @NonNull TextView txtProductModelNumber,
      @NonNull TextView txtProductQuotedPrice, @NonNull TextView txtPurchaseDate) {
    this.rootView = rootView;
    this.btnCloseCase = btnCloseCase;
    this.btnDob = btnDob;
    this.btnPurchaseDate = btnPurchaseDate;
    this.btnTakePicture = btnTakePicture;
    this.cardProductGroup = cardProductGroup;
    this.imgPositiveCase = imgPositiveCase;
    this.inputCustomerProfessionName = inputCustomerProfessionName;
    this.llCaseDetails = llCaseDetails;
    this.llCaseItemList = llCaseItemList;
    this.lvCaseItems = lvCaseItems;
    this.spinnerMop = spinnerMop;
    this.spinnerProfession = spinnerProfession;
    this.txtCustomerAddress = txtCustomerAddress;
    this.txtCustomerName = txtCustomerName;
    this.txtProduct = txtProduct;
    this.txtProductModelNumber = txtProductModelNumber;
    this.txtProductQuotedPrice = txtProductQuotedPrice;
    this.txtPurchaseDate = txtPurchaseDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClosePositiveCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClosePositiveCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot so that the inflater returns the layout root itself, which
    // bind needs, instead of the parent. The parent argument still lets the root receive layout
    // parameters matching that container.
    View root = inflater.inflate(R.layout.activity_close_positive_case, parent, false);
    // Attaching happens here by hand, after inflation. When attachToParent is true the parent must
    // not be null, or addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClosePositiveCaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step writes the id it is about to look up into id before searching. Whichever lookup
    // first returns null leaves its own id behind for the error path. With btn_dob and spinner_mop
    // both absent, for example, only btn_close_case succeeds, the break leaves id equal to
    // R.id.btn_dob, and the later lookups are skipped.
    missingId: {
      id = R.id.btn_close_case;
      Button btnCloseCase = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCase == null) {
        break missingId;
      }

      id = R.id.btn_dob;
      Button btnDob = ViewBindings.findChildViewById(rootView, id);
      if (btnDob == null) {
        break missingId;
      }

      id = R.id.btn_purchase_date;
      Button btnPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseDate == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      Button btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.card_product_group;
      CardView cardProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardProductGroup == null) {
        break missingId;
      }

      id = R.id.img_positive_case;
      ImageView imgPositiveCase = ViewBindings.findChildViewById(rootView, id);
      if (imgPositiveCase == null) {
        break missingId;
      }

      id = R.id.input_customer_profession_name;
      EditText inputCustomerProfessionName = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomerProfessionName == null) {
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

      id = R.id.lv_case_items;
      ListView lvCaseItems = ViewBindings.findChildViewById(rootView, id);
      if (lvCaseItems == null) {
        break missingId;
      }

      // The two spinners are separate ids, and both must be present; a layout providing only one
      // of them still fails binding.
      id = R.id.spinner_mop;
      Spinner spinnerMop = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMop == null) {
        break missingId;
      }

      id = R.id.spinner_profession;
      Spinner spinnerProfession = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProfession == null) {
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

      // Last required lookup; once it succeeds, every local below the label is non-null, and
      // construction can go ahead.
      id = R.id.txt_purchase_date;
      TextView txtPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDate == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root class
      // throws ClassCastException here, even though every child was found.
      return new ActivityClosePositiveCaseBinding((RelativeLayout) rootView, btnCloseCase, btnDob,
          btnPurchaseDate, btnTakePicture, cardProductGroup, imgPositiveCase,
          inputCustomerProfessionName, llCaseDetails, llCaseItemList, lvCaseItems, spinnerMop,
          spinnerProfession, txtCustomerAddress, txtCustomerName, txtProduct, txtProductModelNumber,
          txtProductQuotedPrice, txtPurchaseDate);
    }
    // Only a break reaches this point, so id is the first missing view's id. getResourceName
    // expands it to its full package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
