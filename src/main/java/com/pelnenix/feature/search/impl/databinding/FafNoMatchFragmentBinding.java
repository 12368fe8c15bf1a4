/*
 * Binds faf_no_match_fragment: a scrolling NestedScrollView root with a ComposeView and a
 * FrameLayout container among its descendants. inflate builds the tree and passes its root to
 * bind. bind resolves both children in that order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.feature.search.impl.R;

/** Binding for faf_no_match_fragment: the no-match content and the similar solutions' container. */
public final class FafNoMatchFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ComposeView fafNoMatchView;

  @NonNull
  public final FrameLayout similarSolutionsContainer;

  private FafNoMatchFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView fafNoMatchView, @NonNull FrameLayout similarSolutionsContainer) {
    this.rootView = rootView;
    this.fafNoMatchView = fafNoMatchView;
    this.similarSolutionsContainer = similarSolutionsContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FafNoMatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root with layout params from
    // parent. Adding it afterwards when attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.faf_no_match_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FafNoMatchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of missingId skips the return, so the shared throw uses whichever id was
    // assigned last, which is the lookup that failed.
    missingId: {
      id = R.id.faf_no_match_view;
      ComposeView fafNoMatchView = ViewBindings.findChildViewById(rootView, id);
      if (fafNoMatchView == null) {
        break missingId;
      }
      id = R.id.similar_solutions_container;
      FrameLayout similarSolutionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (similarSolutionsContainer == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FafNoMatchFragmentBinding((NestedScrollView) rootView, fafNoMatchView,
          similarSolutionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
