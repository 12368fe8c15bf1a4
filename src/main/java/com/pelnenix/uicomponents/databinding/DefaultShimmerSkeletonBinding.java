/*
 * Inflates or wraps the default_shimmer_skeleton layout and exposes only its ScrollView root, with
 * no child references. inflate creates and optionally attaches the tree, then bind wraps it.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultShimmerSkeletonBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public DefaultShimmerSkeletonBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultShimmerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultShimmerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_shimmer_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultShimmerSkeletonBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this check and the cast below are the only validation; a null
    // root fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws ClassCastException.
    return new DefaultShimmerSkeletonBinding((ScrollView) rootView);
  }
}
