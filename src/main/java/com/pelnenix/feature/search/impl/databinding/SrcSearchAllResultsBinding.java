/*
 * Binds the results layout of the all tab: a scrolling NestedScrollView root holding a placeholder
 * view and three ItemsSectionView sections. bind receives the view SrcFragmentSearchAllBinding
 * found under R.id.allResultsStateLayout and resolves the four children in order.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.uicomponents.sections.ItemsSectionView;

import com.pelnenix.feature.search.impl.R;

/** Binding for src_search_all_results.xml (its root is allResultsStateLayout too). */
public final class SrcSearchAllResultsBinding implements ViewBinding {
  @NonNull private final NestedScrollView rootView;
  @NonNull public final NestedScrollView allResultsStateLayout;
  @NonNull public final View placeholder;
  @NonNull public final ItemsSectionView studyResultsSection;
  @NonNull public final ItemsSectionView flashcardsResultsSection;
  @NonNull public final ItemsSectionView booksResultsSection;

  private SrcSearchAllResultsBinding(NestedScrollView rootView, View placeholder, ItemsSectionView studyResultsSection, ItemsSectionView flashcardsResultsSection, ItemsSectionView booksResultsSection) {
    this.rootView = rootView;
    // This is the same object as rootView, so allResultsStateLayout and getRoot() are
    // interchangeable, and changing the visibility of one changes the other.
    this.allResultsStateLayout = rootView;
    this.placeholder = placeholder;
    this.studyResultsSection = studyResultsSection;
    this.flashcardsResultsSection = flashcardsResultsSection;
    this.booksResultsSection = booksResultsSection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SrcSearchAllResultsBinding bind(@NonNull View rootView) {
    // A missing child throws a NullPointerException from requiredView. placeholder is checked
    // first, so it is the one named when several are absent.
    return new SrcSearchAllResultsBinding((NestedScrollView) rootView,
        RequiredViews.requiredView(rootView, R.id.placeholder),
        RequiredViews.requiredView(rootView, R.id.studyResultsSection),
        RequiredViews.requiredView(rootView, R.id.flashcardsResultsSection),
        RequiredViews.requiredView(rootView, R.id.booksResultsSection));
  }
}
