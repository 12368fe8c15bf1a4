/*
 * Inflates or wraps the pelnenix_banner layout and exposes its action text, close and icon images,
 * message and title under a ConstraintLayout root. Both inflate methods create the tree,
 * optionally attach it to a parent, and pass it to bind. bind resolves the five child views in a
 * fixed order and throws NullPointerException naming the first one that is absent. The root is
 * then cast and stored twice, once as rootView and once as pelnenixSnackbarRoot, so callers can
 * reach the same view through either field.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.pelnenix_banner. pelnenixSnackbarRoot and rootView refer to the same object.
 */
public final class PelnenixBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView pelnenixBannerActionButton;

  @NonNull
  public final ImageView pelnenixBannerClose;

  @NonNull
  public final ImageView pelnenixBannerIcon;

  @NonNull
  public final TextView pelnenixBannerMessage;

  @NonNull
  public final TextView pelnenixBannerTitle;

  @NonNull
  public final ConstraintLayout pelnenixSnackbarRoot;

  /**
   * The constructor runs no checks; only bind guarantees that the two root fields refer to one
   * view.
   */
  public PelnenixBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pelnenixBannerActionButton, @NonNull ImageView pelnenixBannerClose,
      @NonNull ImageView pelnenixBannerIcon, @NonNull TextView pelnenixBannerMessage,
      @NonNull TextView pelnenixBannerTitle, @NonNull ConstraintLayout pelnenixSnackbarRoot) {
    this.rootView = rootView;
    this.pelnenixBannerActionButton = pelnenixBannerActionButton;
    this.pelnenixBannerClose = pelnenixBannerClose;
    this.pelnenixBannerIcon = pelnenixBannerIcon;
    this.pelnenixBannerMessage = pelnenixBannerMessage;
    this.pelnenixBannerTitle = pelnenixBannerTitle;
    this.pelnenixSnackbarRoot = pelnenixSnackbarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PelnenixBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelnenixBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back detached because attachToRoot is false, which lets the same root
    // reach bind in both paths.
    View root = inflater.inflate(R.layout.pelnenix_banner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelnenixBannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run action button, close, icon, message, title; id is set before each, so with
      // icon and title both missing, the error names pelnenix_banner_icon.
      id = R.id.pelnenix_banner_action_button;
      // The action button is held as a TextView, so a view with this id of another type fails the
      // cast.
      TextView pelnenixBannerActionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pelnenixBannerActionButton == null) {
        break missingId;
      }

      id = R.id.pelnenix_banner_close;
      ImageView pelnenixBannerClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pelnenixBannerClose == null) {
        break missingId;
      }

      id = R.id.pelnenix_banner_icon;
      ImageView pelnenixBannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pelnenixBannerIcon == null) {
        break missingId;
      }

      id = R.id.pelnenix_banner_message;
      TextView pelnenixBannerMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pelnenixBannerMessage == null) {
        break missingId;
      }

      id = R.id.pelnenix_banner_title;
      TextView pelnenixBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pelnenixBannerTitle == null) {
        break missingId;
      }

      // The root itself serves as pelnenixSnackbarRoot, so no lookup or null check is needed; a root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout pelnenixSnackbarRoot = (ConstraintLayout) rootView;

      return new PelnenixBannerBinding((ConstraintLayout) rootView, pelnenixBannerActionButton,
          pelnenixBannerClose, pelnenixBannerIcon, pelnenixBannerMessage, pelnenixBannerTitle,
          pelnenixSnackbarRoot);
    }
    // id still holds the last id tried, the failing one, which getResourceName turns into a name
    // of the form package:id/pelnenix_banner_icon for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
