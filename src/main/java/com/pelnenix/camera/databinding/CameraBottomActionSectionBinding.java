/*
 * Holds typed views of the camera's bottom action row inside a ConstraintLayout root: five
 * ImageView buttons and a title TextView. inflate creates the layout and passes it to bind, which
 * checks each id in field order and reports the first one that is absent.
 */
package com.pelnenix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.camera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraBottomActionSectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView captureButton;

  public final ImageView galleryButton;

  public final ImageView keyboardButton;

  public final ImageView mathButton;

  public final ImageView microphontButton;

  public final TextView title;

  /**
   * Stores the views as given and checks nothing; only instances made by bind are sure to have
   * every field non-null.
   */
  public CameraBottomActionSectionBinding(ConstraintLayout rootView,
      ImageView captureButton, ImageView galleryButton,
      ImageView keyboardButton, ImageView mathButton,
      ImageView microphontButton, TextView title) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.galleryButton = galleryButton;
    this.keyboardButton = keyboardButton;
    this.mathButton = mathButton;
    this.microphontButton = microphontButton;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CameraBottomActionSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CameraBottomActionSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; when attachToParent is true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.camera_bottom_action_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CameraBottomActionSectionBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id on the view that was
    // missing.
    missingId: {
      id = R.id.captureButton;
      ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      ImageView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.keyboardButton;
      ImageView keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.mathButton;
      ImageView mathButton = ViewBindings.findChildViewById(rootView, id);
      if (mathButton == null) {
        break missingId;
      }

      id = R.id.microphontButton;
      ImageView microphontButton = ViewBindings.findChildViewById(rootView, id);
      if (microphontButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root other than a ConstraintLayout makes
      // this cast throw.
      return new CameraBottomActionSectionBinding((ConstraintLayout) rootView, captureButton,
          galleryButton, keyboardButton, mathButton, microphontButton, title);
    }
    // Example: with the capture, gallery and keyboard buttons present but mathButton absent, the
    // message names mathButton, and microphontButton and title are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
