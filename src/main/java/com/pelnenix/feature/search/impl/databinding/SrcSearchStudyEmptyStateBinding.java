/*
 * Binds the study tab's zero-state layout: a LinearLayout root with a TextView and a FrameLayout.
 * SrcFragmentSearchStudyBinding calls bind on the view it finds under R.id.studyEmptyStateLayout.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.feature.search.impl.R;

/** Binding for src_search_study_empty_state.xml. */
public final class SrcSearchStudyEmptyStateBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView cell;
  @NonNull public final FrameLayout container;

  private SrcSearchStudyEmptyStateBinding(LinearLayout rootView, TextView cell, FrameLayout container) {
    this.rootView = rootView;
    this.cell = cell;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrcSearchStudyEmptyStateBinding bind(@NonNull View rootView) {
    // cell is looked up before container. Either one missing throws from requiredView, so no
    // binding is built with a view absent.
    return new SrcSearchStudyEmptyStateBinding((LinearLayout) rootView,
        RequiredViews.requiredView(rootView, R.id.cell),
        RequiredViews.requiredView(rootView, R.id.container));
  }
}
