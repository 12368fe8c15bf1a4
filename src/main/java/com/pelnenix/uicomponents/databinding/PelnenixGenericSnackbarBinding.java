/*
 * Inflates or wraps the pelnenix_generic_snackbar layout, whose root is a
 * PelnenixGenericSnackbarView, and exposes the action button container, its text, the close and
 * icon images, the message and the title. The inflate methods create the tree, optionally attach
 * it, and hand it to bind. bind resolves five children, casts the root, and then resolves the
 * title, in that order. A missing child raises NullPointerException with its resource name, while
 * a root of the wrong type raises ClassCastException. A returned binding has every field non-null.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.uicomponents.R;
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.pelnenix_generic_snackbar, whose root is a PelnenixGenericSnackbarView exposed
 * both as rootView and pelnenixSnackbarRoot.
 */
public final class PelnenixGenericSnackbarBinding implements ViewBinding {
  /**
   * Typed as the custom snackbar view, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  public final PelnenixGenericSnackbarView rootView;

  /**
   * Held as a LinearLayout, not a TextView; the text view is bound separately as
   * pelnenixSnackbarActionButtonText.
   */
  @NonNull
  public final LinearLayout pelnenixSnackbarActionButton;

  @NonNull
  public final TextView pelnenixSnackbarActionButtonText;

  @NonNull
  public final ImageView pelnenixSnackbarClose;

  @NonNull
  public final ImageView pelnenixSnackbarIcon;

  @NonNull
  public final TextView pelnenixSnackbarMessage;

  /**
   * Set from the same cast root as rootView in bind, but the constructor does not require it.
   */
  @NonNull
  public final PelnenixGenericSnackbarView pelnenixSnackbarRoot;

  @NonNull
  public final TextView pelnenixSnackbarTitle;

  public PelnenixGenericSnackbarBinding(@NonNull PelnenixGenericSnackbarView rootView,
      @NonNull LinearLayout pelnenixSnackbarActionButton,
      @NonNull TextView pelnenixSnackbarActionButtonText, @NonNull ImageView pelnenixSnackbarClose,
      @NonNull ImageView pelnenixSnackbarIcon, @NonNull TextView pelnenixSnackbarMessage,
      @NonNull PelnenixGenericSnackbarView pelnenixSnackbarRoot, @NonNull TextView pelnenixSnackbarTitle) {
    this.rootView = rootView;
    this.pelnenixSnackbarActionButton = pelnenixSnackbarActionButton;
    this.pelnenixSnackbarActionButtonText = pelnenixSnackbarActionButtonText;
    this.pelnenixSnackbarClose = pelnenixSnackbarClose;
    this.pelnenixSnackbarIcon = pelnenixSnackbarIcon;
    this.pelnenixSnackbarMessage = pelnenixSnackbarMessage;
    this.pelnenixSnackbarRoot = pelnenixSnackbarRoot;
    this.pelnenixSnackbarTitle = pelnenixSnackbarTitle;
  }

  @Override
  @NonNull
  public PelnenixGenericSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static PelnenixGenericSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelnenixGenericSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so bind always gets the snackbar view itself, whether or not it
    // is attached afterwards.
    View root = inflater.inflate(R.layout.pelnenix_generic_snackbar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelnenixGenericSnackbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run action button, action text, close, icon, message; the first absent one ends
      // the block with id still naming it.
      id = R.id.pelnenix_snackbar_action_button;
      LinearLayout pelnenixSnackbarActionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pelnenixSnackbarActionButton == null) {
        break missingId;
      }

      id = R.id.pelnenix_snackbar_action_button_text;
      TextView pelnenixSnackbarActionButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pelnenixSnackbarActionButtonText == null) {
        break missingId;
      }

      id = R.id.pelnenix_snackbar_close;
      ImageView pelnenixSnackbarClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pelnenixSnackbarClose == null) {
        break missingId;
      }

      id = R.id.pelnenix_snackbar_icon;
      ImageView pelnenixSnackbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pelnenixSnackbarIcon == null) {
        break missingId;
      }

      id = R.id.pelnenix_snackbar_message;
      TextView pelnenixSnackbarMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pelnenixSnackbarMessage == null) {
        break missingId;
      }

      // The cast comes after the first five lookups but before the title lookup, so a wrong root
      // type throws ClassCastException only if those five were found, and it does so even when the
      // title is missing.
      PelnenixGenericSnackbarView pelnenixSnackbarRoot = (PelnenixGenericSnackbarView) rootView;

      // The title is resolved last, so it is reported only when every earlier view was found and
      // the root cast succeeded.
      id = R.id.pelnenix_snackbar_title;
      TextView pelnenixSnackbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pelnenixSnackbarTitle == null) {
        break missingId;
      }

      // rootView and pelnenixSnackbarRoot are the same object.
      return new PelnenixGenericSnackbarBinding((PelnenixGenericSnackbarView) rootView,
          pelnenixSnackbarActionButton, pelnenixSnackbarActionButtonText, pelnenixSnackbarClose,
          pelnenixSnackbarIcon, pelnenixSnackbarMessage, pelnenixSnackbarRoot, pelnenixSnackbarTitle);
    }
    // If only the title is absent, id holds pelnenix_snackbar_title and the message ends with a
    // name of the form package:id/pelnenix_snackbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
