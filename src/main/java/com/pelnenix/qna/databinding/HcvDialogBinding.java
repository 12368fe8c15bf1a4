/*
 * Binds hcv_dialog, a ConstraintLayout root with two required TextViews, a close label and a
 * message. inflate inflates detached, adds the root to the parent only when attachToParent is true
 * and returns the result of bind. bind can also wrap a view that has already been inflated.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.qna.R;

public final class HcvDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hcvDialogClose;

  @NonNull
  public final TextView hcvDialogMsg;

  private HcvDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hcvDialogClose,
      @NonNull TextView hcvDialogMsg) {
    this.rootView = rootView;
    this.hcvDialogClose = hcvDialogClose;
    this.hcvDialogMsg = hcvDialogMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HcvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HcvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root gets layout params from it. Attaching is done separately
    // so that bind receives the root and not the parent.
    View root = inflater.inflate(R.layout.hcv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HcvDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing child.
    int id;
    // Lookups run for the close view first, then the message view. A miss breaks out before
    // construction and leaves id at the missing child, which becomes the resource name in the
    // exception.
    missingId: {
      id = R.id.hcv_dialog_close;
      TextView hcvDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (hcvDialogClose == null) {
        break missingId;
      }

      id = R.id.hcv_dialog_msg;
      TextView hcvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (hcvDialogMsg == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a root of another type fails with
      // ClassCastException even when both children are present.
      return new HcvDialogBinding((ConstraintLayout) rootView, hcvDialogClose, hcvDialogMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
