/*
 * Wraps the dialog_pelnenix_image layout in typed final fields: an action button, an image button,
 * title and message text, and three TextViews named for a secondary action. inflate creates the
 * view tree and passes its root to bind. bind fetches seven children by ID in field order, casts
 * each to its widget class and builds the object. The root FrameLayout is stored twice, as
 * rootView and windowLayout. Lookup stops at the first absent ID, and bind reports it by throwing
 * NullPointerException instead of returning an object with a null field.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of dialog_pelnenix_image. Its IDs are camelCase, so each R.id
 * name matches its field name. bind fills every field, so none is null afterwards.
 */
public final class DialogPelnenixImageBinding implements ViewBinding {
  /**
   * The same reference as windowLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button dialogActionBtn;

  @NonNull
  public final ImageButton dialogImage;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogSecondaryActionLink;

  @NonNull
  public final TextView dialogSecondaryActionMiddleSpace;

  @NonNull
  public final TextView dialogSecondaryActionText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final FrameLayout windowLayout;

  /**
   * Assigns the views with no lookup or type check, so only bind guarantees that they exist and
   * match the layout.
   */
  public DialogPelnenixImageBinding(@NonNull FrameLayout rootView, @NonNull Button dialogActionBtn,
      @NonNull ImageButton dialogImage, @NonNull TextView dialogMessage,
      @NonNull TextView dialogSecondaryActionLink,
      @NonNull TextView dialogSecondaryActionMiddleSpace,
      @NonNull TextView dialogSecondaryActionText, @NonNull TextView dialogTitle,
      @NonNull FrameLayout windowLayout) {
    this.rootView = rootView;
    this.dialogActionBtn = dialogActionBtn;
    this.dialogImage = dialogImage;
    this.dialogMessage = dialogMessage;
    this.dialogSecondaryActionLink = dialogSecondaryActionLink;
    this.dialogSecondaryActionMiddleSpace = dialogSecondaryActionMiddleSpace;
    this.dialogSecondaryActionText = dialogSecondaryActionText;
    this.dialogTitle = dialogTitle;
    this.windowLayout = windowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPelnenixImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates the root without container layout parameters and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPelnenixImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root, and parent only shapes
    // that root's layout parameters. With attachToParent true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pelnenix_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPelnenixImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.dialogActionBtn;
      // Each lookup searches the descendants of rootView, not rootView itself. A view with this ID
      // that is not a Button makes the cast throw ClassCastException.
      Button dialogActionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dialogActionBtn == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageButton dialogImage = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogSecondaryActionLink;
      TextView dialogSecondaryActionLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondaryActionLink == null) {
        break missingId;
      }

      id = R.id.dialogSecondaryActionMiddleSpace;
      // Follows the same pattern: on a null result, id is left set to this ID for the error
      // message.
      TextView dialogSecondaryActionMiddleSpace =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondaryActionMiddleSpace == null) {
        break missingId;
      }

      id = R.id.dialogSecondaryActionText;
      TextView dialogSecondaryActionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondaryActionText == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // windowLayout is the root itself, taken by a cast. If the root is not a FrameLayout, the
      // cast throws ClassCastException before any object is built.
      FrameLayout windowLayout = (FrameLayout) rootView;

      // The first argument is the same cast of rootView as windowLayout, so the two fields share
      // one reference.
      return new DialogPelnenixImageBinding((FrameLayout) rootView, dialogActionBtn, dialogImage,
          dialogMessage, dialogSecondaryActionLink, dialogSecondaryActionMiddleSpace,
          dialogSecondaryActionText, dialogTitle, windowLayout);
    }
    // id names the failed lookup because each ID is assigned before its lookup. For example, if
    // only dialogSecondaryActionText is absent, the five lookups before it succeed, the message
    // ends in "id/dialogSecondaryActionText", and dialogTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
