/*
 * Binds a layout whose root is itself a ShimmerFrameLayout, exposing that root under two names.
 * There are no child lookups, so binding only checks for null and casts.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerViewBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Refers to the same ShimmerFrameLayout as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLoader;

  public ShimmerViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLoader) {
    this.rootView = rootView;
    this.shimmerLoader = shimmerLoader;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerViewBinding bind(@NonNull View rootView) {
    // This explicit check replaces the labeled-block lookups used where children must be found. It
    // throws with the message "rootView" on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the layout root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerLoader = (ShimmerFrameLayout) rootView;
    return new ShimmerViewBinding((ShimmerFrameLayout) rootView, shimmerLoader);
  }
}
