/*
 * Binds the activity_customer_history layout, whose root is a LinearLayout, to six typed view
 * fields. inflate creates the tree and calls bind, which looks up each required id under the root
 * in order and builds the binding only when all six are found. The first missing id ends the
 * search with a NullPointerException naming it.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ActivityCustomerHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button. The view registered under btn_search_customer must therefore be
   * a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnSearchCustomer;

  @NonNull
  public final EditText inputCustomerNumber;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ListView lvHistory;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtNumRecords;

  /**
   * Private; bind calls it only after every view argument has passed its null check, so each field
   * set here is non-null.
   */
  private ActivityCustomerHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearchCustomer, @NonNull EditText inputCustomerNumber,
      @NonNull LinearLayout llList, @NonNull ListView lvHistory, @NonNull TextView txtNotFound,
      @NonNull TextView txtNumRecords) {
    this.rootView = rootView;
    this.btnSearchCustomer = btnSearchCustomer;
    this.inputCustomerNumber = inputCustomerNumber;
    this.llList = llList;
    this.lvHistory = lvHistory;
    this.txtNotFound = txtNotFound;
    this.txtNumRecords = txtNumRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of the parent, which is what bind expects. A
    // non-null parent still supplies suitable layout parameters.
    View root = inflater.inflate(R.layout.activity_customer_history, parent, false);
    // Manual attachment needs a real parent. With attachToParent true and parent null, this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_search_customer;
      // Assigning the generic lookup result to a TextView local inserts a cast. A view found under
      // this id that is not a TextView throws ClassCastException rather than breaking out.
      TextView btnSearchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCustomer == null) {
        break missingId;
      }

      id = R.id.input_customer_number;
      EditText inputCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomerNumber == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.lv_history;
      ListView lvHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvHistory == null) {
        break missingId;
      }

      id = R.id.txt_not_found;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txt_num_records;
      TextView txtNumRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtNumRecords == null) {
        break missingId;
      }

      // Needs the root passed to bind to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCustomerHistoryBinding((LinearLayout) rootView, btnSearchCustomer,
          inputCustomerNumber, llList, lvHistory, txtNotFound, txtNumRecords);
    }
    // Reached only via a break, with id holding the first id whose lookup returned null. For
    // instance, if ll_list were the first absent view, the message ends with ll_list's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
