/*
 * Holds typed references to the two views of the shared dialog header layout, a title text and a
 * close container. inflate builds the tree from the layout resource and calls bind on its root;
 * bind looks up both ids and throws, naming the missing id, if either one is absent.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;

public final class DialogHeaderCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDialogTitle;

  @NonNull
  public final LinearLayout llCloseDialog;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private DialogHeaderCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblDialogTitle, @NonNull LinearLayout llCloseDialog) {
    this.rootView = rootView;
    this.lblDialogTitle = lblDialogTitle;
    this.llCloseDialog = llCloseDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container shapes the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Told not to attach so it returns the header's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_header_common, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderCommonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // The title id is checked first, so when both views are absent the exception names
    // lbl_dialog_title.
    missingId: {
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

      return new DialogHeaderCommonBinding((LinearLayout) rootView, lblDialogTitle, llCloseDialog);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
