/*
 * Binds the progress dialog layout to a loader image and a message text view under a LinearLayout
 * root. inflate creates the view tree and passes it to bind, which finds the image and then the
 * text by id. It returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first id it could not find. getRoot returns the root
 * LinearLayout.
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

import com.oblara.universal.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLoader;

  @NonNull
  public final TextView txtDialogMessage;

  /**
   * Private, so every instance comes through bind with both views resolved.
   */
  private DialogProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLoader,
      @NonNull TextView txtDialogMessage) {
    this.rootView = rootView;
    this.imageLoader = imageLoader;
    this.txtDialogMessage = txtDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attachToParent triggers addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The image lookup runs first, so if both views are missing, only imageLoader is reported.
      id = R.id.imageLoader;
      ImageView imageLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      id = R.id.txt_dialog_message;
      TextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new DialogProgressBinding((LinearLayout) rootView, imageLoader, txtDialogMessage);
    }
    // id holds the failed lookup, imageLoader or txt_dialog_message, and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
