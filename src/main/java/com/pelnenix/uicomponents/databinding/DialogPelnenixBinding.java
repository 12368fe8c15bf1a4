/*
 * Turns the dialog_pelnenix layout into one object with a typed, final field for each view it
 * names. inflate builds the view tree and passes its root to bind. bind looks up five children by
 * ID, casts each to its widget class and passes them to the constructor. The root FrameLayout
 * fills both rootView and windowLayout, so those two fields point to the same object.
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
 * Holds typed references to the views of the dialog_pelnenix layout. bind resolves every field once,
 * so none is null after construction.
 */
public final class DialogPelnenixBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same reference as windowLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button dialogActionBtn;

  @NonNull
  public final ImageButton dialogIcon;

  @NonNull
  public final TextView dialogLinkTextBtn;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final FrameLayout windowLayout;

  /**
   * Stores the views as given, with no lookup or check, so a caller that skips bind decides what
   * each field points to.
   */
  public DialogPelnenixBinding(@NonNull FrameLayout rootView, @NonNull Button dialogActionBtn,
      @NonNull ImageButton dialogIcon, @NonNull TextView dialogLinkTextBtn,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull FrameLayout windowLayout) {
    this.rootView = rootView;
    this.dialogActionBtn = dialogActionBtn;
    this.dialogIcon = dialogIcon;
    this.dialogLinkTextBtn = dialogLinkTextBtn;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.windowLayout = windowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPelnenixBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPelnenixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent, which is what bind needs. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pelnenix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPelnenixBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.dialog_action_btn;
      // findChildViewById searches below rootView, not rootView itself. The cast throws
      // ClassCastException if the view with this ID is not a Button.
      Button dialogActionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dialogActionBtn == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageButton dialogIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_link_text_btn;
      TextView dialogLinkTextBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogLinkTextBtn == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // windowLayout is the root itself, so it is taken by a cast rather than looked up.
      FrameLayout windowLayout = (FrameLayout) rootView;

      return new DialogPelnenixBinding((FrameLayout) rootView, dialogActionBtn, dialogIcon,
          dialogLinkTextBtn, dialogMessage, dialogTitle, windowLayout);
    }
    // Reached only by a break, with id still holding the first ID that was not found. For example,
    // if only dialog_title is absent, the first four lookups succeed and the message ends in
    // "id/dialog_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
