/*
 * Holds typed references to the six views of the image dialog layout, including a ZoomageView from
 * the zoomage library. inflate builds the tree from the layout resource and passes its root to
 * bind; bind may also be called directly on an inflated tree. Each id is looked up in order, and
 * the binding is created only when all six are found; otherwise an exception names the first id
 * that was not found.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.oblara.universal.R;

public final class DialogImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lblDialogTitle;

  @NonNull
  public final LinearLayout llCloseDialog;

  /**
   * The view under this id must be a ZoomageView or a subclass, since bind assigns it to that
   * type.
   */
  @NonNull
  public final ZoomageView myZoomageView;

  @NonNull
  public final LinearLayout titleDate;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private DialogImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeDialog,
      @NonNull ImageView imageView, @NonNull TextView lblDialogTitle,
      @NonNull LinearLayout llCloseDialog, @NonNull ZoomageView myZoomageView,
      @NonNull LinearLayout titleDate) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.imageView = imageView;
    this.lblDialogTitle = lblDialogTitle;
    this.llCloseDialog = llCloseDialog;
    this.myZoomageView = myZoomageView;
    this.titleDate = titleDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; true would return parent, which bind would
    // then search and cast instead.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // Because id is set before each lookup, a missing myZoomageView leaves id equal to
    // R.id.myZoomageView, and titleDate is never searched.
    missingId: {
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.myZoomageView;
      ZoomageView myZoomageView = ViewBindings.findChildViewById(rootView, id);
      if (myZoomageView == null) {
        break missingId;
      }

      id = R.id.titleDate;
      LinearLayout titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new DialogImageBinding((LinearLayout) rootView, closeDialog, imageView, lblDialogTitle,
          llCloseDialog, myZoomageView, titleDate);
    }
    // The exception message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
