/*
 * Wraps the activity_camera_capture layout in typed references to its LinearLayout root, a
 * CameraView from the otaliastudios cameraview library and a Button. Inflating always goes through
 * bind, which resolves the camera view and then the button and refuses to build the object if
 * either is absent.
 */
package com.oblara.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblara.universal.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final Button captureImage;

  /**
   * Private; instances come only from bind, so camera and captureImage are never null in a built
   * object.
   */
  private ActivityCameraCaptureBinding(@NonNull LinearLayout rootView, @NonNull CameraView camera,
      @NonNull Button captureImage) {
    this.rootView = rootView;
    this.camera = camera;
    this.captureImage = captureImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCaptureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.capture_image;
      Button captureImage = ViewBindings.findChildViewById(rootView, id);
      if (captureImage == null) {
        break missingId;
      }

      // Both views were found; the cast requires the root itself to be a LinearLayout or it throws
      // ClassCastException.
      return new ActivityCameraCaptureBinding((LinearLayout) rootView, camera, captureImage);
    }
    // id is R.id.camera or R.id.capture_image here, whichever lookup failed first, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
