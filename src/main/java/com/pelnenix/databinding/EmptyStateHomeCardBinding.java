/*
 * Binds an empty_state_home_card whose root is the container LinearLayout itself. No child lookup
 * happens, so bind only casts. FragmentEmptyStateHomeCardBinding.bind calls it with the included
 * card view.
 */
package com.pelnenix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout empty_state_home_card (the card that fragment_empty_state_home_card includes): its clickable container.
 */
public final class EmptyStateHomeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyStateCardContainer;

  private EmptyStateHomeCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyStateCardContainer) {
    this.rootView = rootView;
    this.emptyStateCardContainer = emptyStateCardContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateHomeCardBinding bind(@NonNull View rootView) {
    LinearLayout emptyStateCardContainer = (LinearLayout) rootView;
    // A single cast fills both fields, so getRoot() and emptyStateCardContainer are the same view,
    // and a root of another type throws ClassCastException.
    return new EmptyStateHomeCardBinding(emptyStateCardContainer, emptyStateCardContainer);
  }
}
