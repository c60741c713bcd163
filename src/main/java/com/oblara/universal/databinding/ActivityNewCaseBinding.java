/*
 * Binds the activity_new_case layout: a LinearLayout root and nine required children, namely two
 * Buttons, one TextView, three EditTexts, two LinearLayouts and a Spinner. inflate builds the tree
 * and passes it to bind. bind resolves the children by id one after another. It returns an object
 * with all nine set, or throws on the first id it cannot find. The constructor only stores its
 * arguments, so the fields refer to the same view objects that sit in the tree.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ActivityNewCaseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPurchaseDate;

  /**
   * Declared as TextView, so the layout element for this id may be a TextView or any subclass of
   * it, such as a Button.
   */
  @NonNull
  public final TextView btnSearchCustomer;

  @NonNull
  public final Button btnSelectProducts;

  @NonNull
  public final EditText inputCustomerAddress;

  @NonNull
  public final EditText inputCustomerName;

  @NonNull
  public final EditText inputCustomerNumber;

  @NonNull
  public final LinearLayout llCustomerDetails;

  @NonNull
  public final LinearLayout llPruchaseDate;

  @NonNull
  public final Spinner spinnerBuyToday;

  private ActivityNewCaseBinding(@NonNull LinearLayout rootView, @NonNull Button btnPurchaseDate,
      @NonNull TextView btnSearchCustomer, @NonNull Button btnSelectProducts,
      @NonNull EditText inputCustomerAddress, @NonNull EditText inputCustomerName,
      @NonNull EditText inputCustomerNumber, @NonNull LinearLayout llCustomerDetails,
      @NonNull LinearLayout llPruchaseDate, @NonNull Spinner spinnerBuyToday) {
    this.rootView = rootView;
    this.btnPurchaseDate = btnPurchaseDate;
    this.btnSearchCustomer = btnSearchCustomer;
    this.btnSelectProducts = btnSelectProducts;
    this.inputCustomerAddress = inputCustomerAddress;
    this.inputCustomerName = inputCustomerName;
    this.inputCustomerNumber = inputCustomerNumber;
    this.llCustomerDetails = llCustomerDetails;
    this.llPruchaseDate = llPruchaseDate;
    this.spinnerBuyToday = spinnerBuyToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only supplies layout params here,
    // and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_new_case, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCaseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order listed. If a layout lacked both input_customer_name and
    // spinner_buy_today, the break would come at input_customer_name, so only that id is reported
    // and the spinner is never checked.
    missingId: {
      id = R.id.btn_purchase_date;
      Button btnPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseDate == null) {
        break missingId;
      }

      id = R.id.btn_search_customer;
      TextView btnSearchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCustomer == null) {
        break missingId;
      }

      id = R.id.btn_select_products;
      Button btnSelectProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectProducts == null) {
        break missingId;
      }

      id = R.id.input_customer_address;
      EditText inputCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomerAddress == null) {
        break missingId;
      }

      id = R.id.input_customer_name;
      EditText inputCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomerName == null) {
        break missingId;
      }

      id = R.id.input_customer_number;
      EditText inputCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomerNumber == null) {
        break missingId;
      }

      id = R.id.ll_customer_details;
      LinearLayout llCustomerDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerDetails == null) {
        break missingId;
      }

      id = R.id.ll_pruchase_date;
      LinearLayout llPruchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (llPruchaseDate == null) {
        break missingId;
      }

      id = R.id.spinner_buy_today;
      Spinner spinnerBuyToday = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBuyToday == null) {
        break missingId;
      }

      // Reached only after all nine children resolve. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityNewCaseBinding((LinearLayout) rootView, btnPurchaseDate,
          btnSearchCustomer, btnSelectProducts, inputCustomerAddress, inputCustomerName,
          inputCustomerNumber, llCustomerDetails, llPruchaseDate, spinnerBuyToday);
    }
    // id still holds the value of the lookup that failed, because each assignment comes before its
    // null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
