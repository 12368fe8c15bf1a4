/*
 * Holds the inflated R.layout.layout_by_pelnenix tree, so getRoot is the single way to reach it.
 * Both inflate overloads route through bind, which only null-checks and casts without searching
 * for children.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;

/**
 * Binds R.layout.layout_by_pelnenix, whose only bound view is its LinearLayout root.
 */
public final class LayoutByPelnenixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutByPelnenixBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutByPelnenixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutByPelnenixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. A true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_by_pelnenix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutByPelnenixBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check gives a NullPointerException
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. A root that is not a LinearLayout throws ClassCastException.
    return new LayoutByPelnenixBinding((LinearLayout) rootView);
  }
}
