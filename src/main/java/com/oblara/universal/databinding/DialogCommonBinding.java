/*
 * Holds typed references to the seven views of the common dialog layout: three buttons, a title
 * and a message text, and two containers. Instances come from inflate, which builds the tree from
 * the layout resource and calls bind on its root, or straight from bind. bind resolves each id in
 * turn and only builds the object when all are found, otherwise it throws naming the first id it
 * could not find.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class DialogCommonBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's outermost element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogOk;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView lblDialogTitle;

  @NonNull
  public final LinearLayout llCloseDialog;

  @NonNull
  public final LinearLayout llDialogCancel;

  @NonNull
  public final TextView txtDialogMessage;

  /**
   * Reachable only through bind, which has already checked every view it passes in.
   */
  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogCancel,
      @NonNull Button btnDialogOk, @NonNull Button doneButton, @NonNull TextView lblDialogTitle,
      @NonNull LinearLayout llCloseDialog, @NonNull LinearLayout llDialogCancel,
      @NonNull TextView txtDialogMessage) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogOk = btnDialogOk;
    this.doneButton = doneButton;
    this.lblDialogTitle = lblDialogTitle;
    this.llCloseDialog = llCloseDialog;
    this.llDialogCancel = llDialogCancel;
    this.txtDialogMessage = txtDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers with no container: inflates with a null parent and attaches nothing.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, which bind needs;
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // id is updated before every lookup, so if btn_dialog_ok is the first view not found, id still
    // holds R.id.btn_dialog_ok when the block is left.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_ok;
      Button btnDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOk == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.lbl_dialog_title;
      TextView lblDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDialogTitle == null) {
        break missingId;
      }

      id = R.id.ll_close_dialog;
      LinearLayout llCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (llCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_dialog_cancel;
      LinearLayout llDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCancel == null) {
        break missingId;
      }

      id = R.id.txt_dialog_message;
      TextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      return new DialogCommonBinding((LinearLayout) rootView, btnDialogCancel, btnDialogOk,
          doneButton, lblDialogTitle, llCloseDialog, llDialogCancel, txtDialogMessage);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
