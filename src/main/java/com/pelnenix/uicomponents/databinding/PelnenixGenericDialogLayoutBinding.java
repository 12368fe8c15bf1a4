/*
 * Binds the pelnenix_generic_dialog_layout layout to final public fields: a FrameLayout root with
 * action and cancel TextViews, an image, a message and a title. inflate creates the tree and hands
 * it to bind. bind looks up the children in a fixed order and stops at the first absent one,
 * naming it in a NullPointerException. getRoot returns the FrameLayout passed to bind.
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

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;

/**
 * View holder for pelnenix_generic_dialog_layout. All five child views are required, and bind throws
 * if any is absent.
 */
public final class PelnenixGenericDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The action and cancel buttons are typed as TextView, so any TextView subclass under these ids
   * is accepted.
   */
  @NonNull
  public final TextView genericDialogActionBtn;

  @NonNull
  public final TextView genericDialogCancelBtn;

  @NonNull
  public final ImageView genericDialogImage;

  @NonNull
  public final TextView genericDialogMsg;

  @NonNull
  public final TextView genericDialogTitle;

  private PelnenixGenericDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView genericDialogActionBtn, @NonNull TextView genericDialogCancelBtn,
      @NonNull ImageView genericDialogImage, @NonNull TextView genericDialogMsg,
      @NonNull TextView genericDialogTitle) {
    this.rootView = rootView;
    this.genericDialogActionBtn = genericDialogActionBtn;
    this.genericDialogCancelBtn = genericDialogCancelBtn;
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
  public static PelnenixGenericDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelnenixGenericDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView runs only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.pelnenix_generic_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelnenixGenericDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so when a lookup fails and breaks out, the code after the
    // block reports that exact id.
    missingId: {
      id = R.id.generic_dialog_action_btn;
      TextView genericDialogActionBtn = rootView.findViewById(id);
      if (genericDialogActionBtn == null) {
        break missingId;
      }

      id = R.id.generic_dialog_cancel_btn;
      TextView genericDialogCancelBtn = rootView.findViewById(id);
      if (genericDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.generic_dialog_image;
      ImageView genericDialogImage = rootView.findViewById(id);
      if (genericDialogImage == null) {
        break missingId;
      }

      id = R.id.generic_dialog_msg;
      TextView genericDialogMsg = rootView.findViewById(id);
      if (genericDialogMsg == null) {
        break missingId;
      }

      id = R.id.generic_dialog_title;
      TextView genericDialogTitle = rootView.findViewById(id);
      if (genericDialogTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new PelnenixGenericDialogLayoutBinding((FrameLayout) rootView, genericDialogActionBtn,
          genericDialogCancelBtn, genericDialogImage, genericDialogMsg, genericDialogTitle);
    }
    // Reached only through a break from the block above; the thrown NullPointerException names the
    // resource of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
