/*
 * Wraps an inflated R.layout.tv_spinner_title view that is a single TextView, reachable as getRoot
 * or text1. Both inflate overloads end in bind, which null-checks and casts without any child
 * lookup.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;

public final class TvSpinnerTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private TvSpinnerTitleBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here; a true attachToParent needs it non-null for addView.
    View root = inflater.inflate(R.layout.tv_spinner_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvSpinnerTitleBinding bind(@NonNull View rootView) {
    // Explicit check, since @NonNull on the parameter is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root that is not a TextView throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new TvSpinnerTitleBinding((TextView) rootView, text1);
  }
}
