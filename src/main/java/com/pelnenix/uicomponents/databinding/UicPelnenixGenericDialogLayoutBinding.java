/*
 * Binds the generic dialog layout, whose root is a FrameLayout, to its header and body images,
 * title, message, and action and cancel controls. Inflate builds the tree and passes its root to
 * bind. Bind looks up the six children in a fixed order and stops at the first one missing,
 * reporting that id in a NullPointerException.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBindings;

public final class UicPelnenixGenericDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The action and cancel controls are TextViews in this layout, so callers attach click handlers
   * to TextViews, not Buttons.
   */
  @NonNull
  public final TextView genericDialogActionBtn;

  @NonNull
  public final TextView genericDialogCancelBtn;

  @NonNull
  public final ImageView genericDialogHeader;

  @NonNull
  public final ImageView genericDialogImage;

  @NonNull
  public final TextView genericDialogMsg;

  @NonNull
  public final TextView genericDialogTitle;

  public UicPelnenixGenericDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView genericDialogActionBtn, @NonNull TextView genericDialogCancelBtn,
      @NonNull ImageView genericDialogHeader, @NonNull ImageView genericDialogImage,
      @NonNull TextView genericDialogMsg, @NonNull TextView genericDialogTitle) {
    this.rootView = rootView;
    this.genericDialogActionBtn = genericDialogActionBtn;
    this.genericDialogCancelBtn = genericDialogCancelBtn;
    this.genericDialogHeader = genericDialogHeader;
    this.genericDialogImage = genericDialogImage;
    this.genericDialogMsg = genericDialogMsg;
    this.genericDialogTitle = genericDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UicPelnenixGenericDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UicPelnenixGenericDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uic_pelnenix_generic_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in order. If the message view is missing, the two buttons and two images
   * resolve first, id ends as R.id.generic_dialog_msg, and the title is never looked up.
   */
  @NonNull
  public static UicPelnenixGenericDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.generic_dialog_action_btn;
      TextView genericDialogActionBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericDialogActionBtn == null) {
        break missingId;
      }

      id = R.id.generic_dialog_cancel_btn;
      TextView genericDialogCancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.generic_dialog_header;
      ImageView genericDialogHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (genericDialogHeader == null) {
        break missingId;
      }

      id = R.id.generic_dialog_image;
      ImageView genericDialogImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (genericDialogImage == null) {
        break missingId;
      }

      id = R.id.generic_dialog_msg;
      TextView genericDialogMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericDialogMsg == null) {
        break missingId;
      }

      id = R.id.generic_dialog_title;
      TextView genericDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericDialogTitle == null) {
        break missingId;
      }

      // The cast requires the dialog layout root to be a FrameLayout.
      return new UicPelnenixGenericDialogLayoutBinding((FrameLayout) rootView, genericDialogActionBtn,
          genericDialogCancelBtn, genericDialogHeader, genericDialogImage, genericDialogMsg,
          genericDialogTitle);
    }
    // Converts the id of the failed lookup into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
