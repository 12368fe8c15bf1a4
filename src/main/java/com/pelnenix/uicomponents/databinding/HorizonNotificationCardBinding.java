/*
 * Binds horizon_notification_card: a FrameLayout root with text views, two ImageViews, a
 * LinearLayout and a ContentLoadingProgressBar. inflate builds the tree and passes its root to
 * bind. bind resolves seven children by ID in field order, casts each to its declared class, and
 * builds the object with the root cast to FrameLayout. The first ID no descendant carries ends the
 * lookup and is named in a NullPointerException, so every object from bind has all seven views.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorizonNotificationCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view with ID cta must be that class or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView cta;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout notificationCardContent;

  /**
   * A ContentLoadingProgressBar from androidx.core; a plain ProgressBar with this ID would fail
   * the cast in bind.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the eight references as given; only bind checks that they exist.
   */
  public HorizonNotificationCardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cta, @NonNull ImageView dismissButton, @NonNull ImageView icon,
      @NonNull LinearLayout notificationCardContent,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.dismissButton = dismissButton;
    this.icon = icon;
    this.notificationCardContent = notificationCardContent;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonNotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizonNotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the card's own root rather than parent. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.horizon_notification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonNotificationCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.cta;
      // findChildViewById searches below rootView, not the root itself.
      AppCompatTextView cta = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ImageView dismissButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notificationCardContent;
      // A LinearLayout child found by ID, not the FrameLayout root.
      LinearLayout notificationCardContent =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationCardContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar =
          (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new HorizonNotificationCardBinding((FrameLayout) rootView, cta, dismissButton, icon,
          notificationCardContent, progressBar, subtitle, title);
    }
    // For example, if progressBar is absent, the four lookups before it succeed, the message ends
    // in "id/progressBar", and subtitle and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
