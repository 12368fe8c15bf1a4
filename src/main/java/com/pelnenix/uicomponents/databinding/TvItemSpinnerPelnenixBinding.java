/*
 * Wraps an inflated R.layout.tv_item_spinner_pelnenix view and exposes it under two names, getRoot
 * and text1. bind does no lookups: it null-checks the view and casts it.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;

/**
 * Binds R.layout.tv_item_spinner_pelnenix, whose root is the CheckedTextView itself.
 */
public final class TvItemSpinnerPelnenixBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private TvItemSpinnerPelnenixBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvItemSpinnerPelnenixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvItemSpinnerPelnenixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater supply LayoutParams. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.tv_item_spinner_pelnenix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvItemSpinnerPelnenixBinding bind(@NonNull View rootView) {
    // Runtime guard, because @NonNull annotations are not checked when the code runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are the same object. A root of any other type throws ClassCastException
    // here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new TvItemSpinnerPelnenixBinding((CheckedTextView) rootView, text1);
  }
}
