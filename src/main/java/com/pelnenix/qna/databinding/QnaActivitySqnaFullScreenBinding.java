/*
 * Binds the qna_activity_sqna_full_screen layout, a ConstraintLayout root holding an app bar, a
 * toolbar with a back button and a title text, and a fragment container. bind checks the five
 * children in the order app bar, container, toolbar, back button, text. It throws
 * NullPointerException naming the first id not found, so a layout missing several views reports
 * only the earliest in that order. inflate builds the tree and passes its root to bind.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pelnenix.qna.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaActivitySqnaFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A FragmentContainerView found by id. This binding only exposes it and does not itself add or
   * manage any fragment.
   */
  @NonNull
  public final FragmentContainerView sqnaPlayerFullscreen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final TextView toolbarText;

  private QnaActivitySqnaFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView sqnaPlayerFullscreen,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackButton,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.sqnaPlayerFullscreen = sqnaPlayerFullscreen;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaActivitySqnaFullScreenBinding bind(@NonNull View view) {
    int id;
    // Every step stores its id before testing, so the error path below always knows which lookup
    // failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.sqna_player_fullscreen;
      FragmentContainerView sqnaPlayerFullscreen = ViewBindings.findChildViewById(view, id);
      if (sqnaPlayerFullscreen == null) {
        break missingId;
      }

      // Looked up by id from the root, like the others, so no step depends on an earlier lookup
      // having found its parent view.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(view, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(view, id);
      if (toolbarText == null) {
        break missingId;
      }

      // All five children are present here. The root is cast to ConstraintLayout and throws
      // ClassCastException if it is any other class.
      return new QnaActivitySqnaFullScreenBinding((ConstraintLayout) view, appBarLayout,
          sqnaPlayerFullscreen, toolbar, toolbarBackButton, toolbarText);
    }
    // Only reached by break. id still holds the failed lookup's value, which getResourceName turns
    // into a readable resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QnaActivitySqnaFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaActivitySqnaFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind. Passing parent still gives
    // the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.qna_activity_sqna_full_screen, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so callers asking to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }
}
