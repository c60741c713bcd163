/*
 * Gives typed access to the six required views of the activity_follow_up layout, whose root is a
 * LinearLayout. inflate produces the view tree and forwards its root to bind. bind resolves each
 * id below that root in a set order and constructs the binding only when none is missing. A
 * missing id aborts with a NullPointerException carrying its resource name, so callers never see a
 * binding with an absent view.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class ActivityFollowUpBinding implements ViewBinding {
  /**
   * Root passed to bind, narrowed to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFollowupDate;

  @NonNull
  public final Button btnSaveFollowup;

  @NonNull
  public final EditText inputRemarks;

  @NonNull
  public final LinearLayout llCustomerDetails;

  @NonNull
  public final LinearLayout llPruchaseDate;

  @NonNull
  public final TextView txtPreviousFollowUps;

  /**
   * Private, so instances come only through bind. bind invokes it once every lookup has produced a
   * non-null view, in field order.
   */
  private ActivityFollowUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnFollowupDate,
      @NonNull Button btnSaveFollowup, @NonNull EditText inputRemarks,
      @NonNull LinearLayout llCustomerDetails, @NonNull LinearLayout llPruchaseDate,
      @NonNull TextView txtPreviousFollowUps) {
    this.rootView = rootView;
    this.btnFollowupDate = btnFollowupDate;
    this.btnSaveFollowup = btnSaveFollowup;
    this.inputRemarks = inputRemarks;
    this.llCustomerDetails = llCustomerDetails;
    this.llPruchaseDate = llPruchaseDate;
    this.txtPreviousFollowUps = txtPreviousFollowUps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent, leaving attachment and layout
    // parameters to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind requires. The parent,
    // when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_follow_up, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The id variable always holds the id currently being looked up, so the first lookup that
    // returns null is the one reported. With input_remarks missing, for example, the two button
    // lookups succeed first, and the break then carries R.id.input_remarks.
    missingId: {
      id = R.id.btn_followup_date;
      Button btnFollowupDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowupDate == null) {
        break missingId;
      }

      id = R.id.btn_save_followup;
      Button btnSaveFollowup = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFollowup == null) {
        break missingId;
      }

      id = R.id.input_remarks;
      EditText inputRemarks = ViewBindings.findChildViewById(rootView, id);
      if (inputRemarks == null) {
        break missingId;
      }

      id = R.id.ll_customer_details;
      LinearLayout llCustomerDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerDetails == null) {
        break missingId;
      }

      // The id and field name are used here exactly as spelled; the layout must define this
      // spelling, or binding stops here.
      id = R.id.ll_pruchase_date;
      LinearLayout llPruchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (llPruchaseDate == null) {
        break missingId;
      }

      id = R.id.txt_previous_follow_ups;
      TextView txtPreviousFollowUps = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousFollowUps == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other root class throws ClassCastException even
      // after all six views were found.
      return new ActivityFollowUpBinding((LinearLayout) rootView, btnFollowupDate, btnSaveFollowup,
          inputRemarks, llCustomerDetails, llPruchaseDate, txtPreviousFollowUps);
    }
    // Only a break reaches this line, so id names the first view that was missing. getResourceName
    // expands it to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
