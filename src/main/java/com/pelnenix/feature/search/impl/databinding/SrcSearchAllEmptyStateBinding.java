/*
 * Binds the zero-state layout of the all tab: a LinearLayout root with two TextViews and a
 * FrameLayout container. The constructor is private, so instances come only from bind, which
 * SrcFragmentSearchAllBinding calls on the view it finds under R.id.allEmptyStateLayout.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.feature.search.impl.R;

/** Binding for src_search_all_empty_state.xml. */
public final class SrcSearchAllEmptyStateBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView primaryCell;
  @NonNull public final TextView secondaryCell;
  @NonNull public final FrameLayout childContainer;

  private SrcSearchAllEmptyStateBinding(LinearLayout rootView, TextView primaryCell, TextView secondaryCell, FrameLayout childContainer) {
    this.rootView = rootView;
    this.primaryCell = primaryCell;
    this.secondaryCell = secondaryCell;
    this.childContainer = childContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrcSearchAllEmptyStateBinding bind(@NonNull View rootView) {
    // Each requiredView call throws on a missing child. primaryCell, secondaryCell and
    // childContainer are checked in that order, and a binding exists only when all three are
    // found.
    return new SrcSearchAllEmptyStateBinding((LinearLayout) rootView,
        RequiredViews.requiredView(rootView, R.id.primaryCell),
        RequiredViews.requiredView(rootView, R.id.secondaryCell),
        RequiredViews.requiredView(rootView, R.id.childContainer));
  }
}
