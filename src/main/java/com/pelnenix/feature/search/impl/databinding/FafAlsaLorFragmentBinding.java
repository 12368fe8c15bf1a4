/*
 * Wraps an inflated faf_similar_solutions_fragment tree so callers reach its FrameLayout root and
 * its one ComposeView without repeated lookups. inflate builds the tree and passes the root to
 * bind. bind on its own serves a root inflated elsewhere, and it throws rather than return a
 * binding with a null view.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.feature.search.impl.R;

/** Binding for faf_similar_solutions_fragment: the Compose view of the similar solutions (AlsaLorFragment). */
public final class FafAlsaLorFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView fafAlsaLorView;

  private FafAlsaLorFragmentBinding(@NonNull FrameLayout rootView, @NonNull ComposeView fafAlsaLorView) {
    this.rootView = rootView;
    this.fafAlsaLorView = fafAlsaLorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FafAlsaLorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root rather than parent, while parent
    // still supplies layout params. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.faf_similar_solutions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FafAlsaLorFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.faf_similar_solutions_view;
    // The search does not match rootView itself, so the ComposeView must be a descendant. The cast
    // below throws ClassCastException if the root is not a FrameLayout.
    ComposeView fafAlsaLorView = ViewBindings.findChildViewById(rootView, id);
    if (fafAlsaLorView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FafAlsaLorFragmentBinding((FrameLayout) rootView, fafAlsaLorView);
  }
}
