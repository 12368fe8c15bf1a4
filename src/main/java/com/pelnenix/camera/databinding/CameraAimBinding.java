/*
 * Holds the four corner ImageViews of the camera aim layout inside its ConstraintLayout root.
 * inflate creates the layout and calls bind, which resolves the corners in a fixed order (end
 * bottom, end top, start bottom, start top) and stops at the first one missing.
 */
package com.pelnenix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.camera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraAimBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView endBottomCorner;

  public final ImageView endTopCorner;

  public final ImageView startBottomCorner;

  public final ImageView startTopCorner;

  public CameraAimBinding(ConstraintLayout rootView, ImageView endBottomCorner,
      ImageView endTopCorner, ImageView startBottomCorner,
      ImageView startTopCorner) {
    this.rootView = rootView;
    this.endBottomCorner = endBottomCorner;
    this.endTopCorner = endTopCorner;
    this.startBottomCorner = startBottomCorner;
    this.startTopCorner = startTopCorner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CameraAimBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CameraAimBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only supplies layout parameters. Attaching
    // waits for the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_aim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CameraAimBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the constructor and goes to the error after it, with id
    // left on the view that failed.
    missingId: {
      id = R.id.end_bottom_corner;
      ImageView endBottomCorner = ViewBindings.findChildViewById(rootView, id);
      if (endBottomCorner == null) {
        break missingId;
      }

      id = R.id.end_top_corner;
      ImageView endTopCorner = ViewBindings.findChildViewById(rootView, id);
      if (endTopCorner == null) {
        break missingId;
      }

      id = R.id.start_bottom_corner;
      ImageView startBottomCorner = ViewBindings.findChildViewById(rootView, id);
      if (startBottomCorner == null) {
        break missingId;
      }

      id = R.id.start_top_corner;
      ImageView startTopCorner = ViewBindings.findChildViewById(rootView, id);
      if (startTopCorner == null) {
        break missingId;
      }

      // Reached only when all four corners were found; the root must be a ConstraintLayout, or the
      // cast throws.
      return new CameraAimBinding((ConstraintLayout) rootView, endBottomCorner, endTopCorner,
          startBottomCorner, startTopCorner);
    }
    // Example: if end_bottom_corner and end_top_corner exist but start_bottom_corner does not, the
    // message names start_bottom_corner and start_top_corner is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
