/*
 * Holds typed references to the views of the image picker activity layout: a FrameLayout root, a
 * container frame and a ComposeView. inflate creates the layout and delegates to bind, which looks
 * up each child by id and fails with the resource name of the missing id.
 */
package com.pelnenix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.pelnenix.camera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImagePickerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout container;

  public final ComposeView ocrProcessView;

  public ActivityImagePickerBinding(FrameLayout rootView,
      FrameLayout container, ComposeView ocrProcessView) {
    this.rootView = rootView;
    this.container = container;
    this.ocrProcessView = ocrProcessView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityImagePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImagePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so a parent, when one is given, only supplies layout parameters.
    // Attaching is done by hand below, and attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImagePickerBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ocr_process_view;
      ComposeView ocrProcessView = ViewBindings.findChildViewById(rootView, id);
      if (ocrProcessView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityImagePickerBinding((FrameLayout) rootView, container, ocrProcessView);
    }
    // Example: if container is found but the ComposeView is not, id still holds
    // R.id.ocr_process_view and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
