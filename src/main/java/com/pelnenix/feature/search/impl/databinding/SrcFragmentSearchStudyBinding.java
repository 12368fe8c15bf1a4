/*
 * Binds src_fragment_search_study from a root the caller inflated: the results RecyclerView is
 * taken directly, while the zero-state layout and the banner are handed to their own bind methods.
 * Lookups use RequiredViews.requiredView, so any missing view, here or inside a nested layout,
 * throws a NullPointerException instead of yielding a partial binding.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.feature.search.impl.R;

/** Binding for src_fragment_search_study: the study tab's results list, zero state and banner. */
public final class SrcFragmentSearchStudyBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final RecyclerView studyResultsRV;
  @NonNull public final SrcSearchStudyEmptyStateBinding studyEmptyStateLayout;
  @NonNull public final SrcPaqBannerBinding studyPaqBanner;

  private SrcFragmentSearchStudyBinding(FrameLayout rootView, RecyclerView studyResultsRV,
      SrcSearchStudyEmptyStateBinding studyEmptyStateLayout, SrcPaqBannerBinding studyPaqBanner) {
    this.rootView = rootView;
    this.studyResultsRV = studyResultsRV;
    this.studyEmptyStateLayout = studyEmptyStateLayout;
    this.studyPaqBanner = studyPaqBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrcFragmentSearchStudyBinding bind(@NonNull View rootView) {
    // Arguments evaluate left to right, so a missing studyResultsRV is reported before either
    // nested layout is examined.
    return new SrcFragmentSearchStudyBinding((FrameLayout) rootView,
        RequiredViews.requiredView(rootView, R.id.studyResultsRV),
        SrcSearchStudyEmptyStateBinding.bind(RequiredViews.requiredView(rootView, R.id.studyEmptyStateLayout)),
        SrcPaqBannerBinding.bind(RequiredViews.requiredView(rootView, R.id.studyPaqBanner)));
  }
}
