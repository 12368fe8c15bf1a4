/*
 * Binds src_fragment_search_books: a FrameLayout root holding a results RecyclerView, a zero-state
 * view and a FrameLayout container. There is no inflate, so the caller inflates the layout and
 * passes its root to bind. bind resolves the three views in order and either returns a complete
 * binding or throws a NullPointerException with the first missing view's resource name.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.feature.search.impl.R;

/** Binding for src_fragment_search_books: the books tab's results list and its zero state (booksEmptyStateLayout) holding the recent searches. */
public final class SrcFragmentSearchBooksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bookResultsRV;

  @NonNull
  public final View booksEmptyStateLayout;

  @NonNull
  public final FrameLayout booksRecentSearchContainer;

  private SrcFragmentSearchBooksBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bookResultsRV, @NonNull View booksEmptyStateLayout,
      @NonNull FrameLayout booksRecentSearchContainer) {
    this.rootView = rootView;
    this.bookResultsRV = bookResultsRV;
    this.booksEmptyStateLayout = booksEmptyStateLayout;
    this.booksRecentSearchContainer = booksRecentSearchContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrcFragmentSearchBooksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing, and bookResultsRV is
      // checked first.
      id = R.id.bookResultsRV;
      RecyclerView bookResultsRV = ViewBindings.findChildViewById(rootView, id);
      if (bookResultsRV == null) {
        break missingId;
      }
      id = R.id.booksEmptyStateLayout;
      // Typed as plain View, so any view with this ID passes. Only its presence is checked, not
      // its class.
      View booksEmptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (booksEmptyStateLayout == null) {
        break missingId;
      }
      id = R.id.booksRecentSearchContainer;
      FrameLayout booksRecentSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (booksRecentSearchContainer == null) {
        break missingId;
      }
      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new SrcFragmentSearchBooksBinding((FrameLayout) rootView, bookResultsRV,
          booksEmptyStateLayout, booksRecentSearchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
