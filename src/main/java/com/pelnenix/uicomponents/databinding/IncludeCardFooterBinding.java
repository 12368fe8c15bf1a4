/*
 * Binds the include_card_footer layout. inflate builds the tree, and bind stores the root plus the
 * start and end LinearLayoutCompat slots, found by id, in final fields. The root appears twice, as
 * rootView and as container, because bind uses the root itself for container instead of looking it
 * up. bind checks the end slot before the start slot and throws naming the first one missing.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeCardFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat footerEndContainer;

  @NonNull
  public final LinearLayoutCompat footerStartContainer;

  public IncludeCardFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat footerEndContainer,
      @NonNull LinearLayoutCompat footerStartContainer) {
    this.rootView = rootView;
    this.container = container;
    this.footerEndContainer = footerEndContainer;
    this.footerStartContainer = footerStartContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the layout's own root when it reaches bind. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_card_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // container is the root cast, not a child lookup, so it can never be missing. The cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.footerEndContainer;
      LinearLayoutCompat footerEndContainer =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (footerEndContainer == null) {
        break missingId;
      }

      id = R.id.footerStartContainer;
      LinearLayoutCompat footerStartContainer =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (footerStartContainer == null) {
        break missingId;
      }

      return new IncludeCardFooterBinding((ConstraintLayout) rootView, container,
          footerEndContainer, footerStartContainer);
    }
    // id holds whichever of the two lookups failed. For example, it is footerStartContainer when
    // only the end slot was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
