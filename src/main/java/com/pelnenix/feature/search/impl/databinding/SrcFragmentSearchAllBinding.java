/*
 * Binds src_fragment_search_all by composing nested bindings: three included layouts and the
 * banner are each located in the root and bound by their own bind, while the error view and
 * progress bar are stored directly. Every lookup goes through RequiredViews.requiredView, so a
 * missing view anywhere, top level or nested, throws a NullPointerException naming its ID and no
 * binding is returned.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.feature.search.impl.R;
import com.pelnenix.uicomponents.views.FantaErrorView;

/** Binding for src_fragment_search_all: the "all" search tab's zero state, results, no results, error, loading and banner. */
public final class SrcFragmentSearchAllBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final SrcSearchAllEmptyStateBinding allEmptyStateLayout;
  @NonNull public final SrcSearchAllResultsBinding allResultsStateLayout;
  @NonNull public final SrcSearchAllNoResultsBinding allNoResultsStateLayout;
  @NonNull public final FantaErrorView allErrorStateView;
  @NonNull public final ProgressBar allLoadingStatePb;
  @NonNull public final SrcPaqBannerBinding studyPaqBanner;

  private SrcFragmentSearchAllBinding(FrameLayout rootView, SrcSearchAllEmptyStateBinding allEmptyStateLayout,
      SrcSearchAllResultsBinding allResultsStateLayout, SrcSearchAllNoResultsBinding allNoResultsStateLayout,
      FantaErrorView allErrorStateView, ProgressBar allLoadingStatePb, SrcPaqBannerBinding studyPaqBanner) {
    this.rootView = rootView;
    this.allEmptyStateLayout = allEmptyStateLayout;
    this.allResultsStateLayout = allResultsStateLayout;
    this.allNoResultsStateLayout = allNoResultsStateLayout;
    this.allErrorStateView = allErrorStateView;
    this.allLoadingStatePb = allLoadingStatePb;
    this.studyPaqBanner = studyPaqBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrcFragmentSearchAllBinding bind(@NonNull View rootView) {
    // Java evaluates these arguments left to right, so lookups and nested binds run in the listed
    // order and the first failure stops the rest. For example, a missing allEmptyStateLayout
    // throws before allResultsStateLayout is searched, and a missing primaryCell inside it throws
    // from the nested bind. A found view of the wrong class fails with ClassCastException instead.
    return new SrcFragmentSearchAllBinding((FrameLayout) rootView,
        SrcSearchAllEmptyStateBinding.bind(RequiredViews.requiredView(rootView, R.id.allEmptyStateLayout)),
        SrcSearchAllResultsBinding.bind(RequiredViews.requiredView(rootView, R.id.allResultsStateLayout)),
        SrcSearchAllNoResultsBinding.bind(RequiredViews.requiredView(rootView, R.id.allNoResultsStateLayout)),
        RequiredViews.requiredView(rootView, R.id.allErrorStateView),
        RequiredViews.requiredView(rootView, R.id.allLoadingStatePb),
        SrcPaqBannerBinding.bind(RequiredViews.requiredView(rootView, R.id.studyPaqBanner)));
  }
}
