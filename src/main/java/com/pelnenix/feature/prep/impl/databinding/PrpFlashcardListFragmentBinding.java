/*
 * Holds typed references to the flashcard list layout's views, which bind finds once from a root
 * that the caller has already inflated. bind looks up each required child by id in a fixed order.
 * The first child that is missing stops the search and is reported by its resource name. The
 * bottom sheet and the empty state are included layouts, so their roots are wrapped in their own
 * bindings. This also checks their children.
 */
package com.pelnenix.feature.prep.impl.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.feature.prep.impl.R;

/** Binding for prp_flashcard_list_fragment: a list of the user's flashcards, its empty state and create button. */
public final class PrpFlashcardListFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the layout's CoordinatorLayout root.
   */
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final RecyclerView flashcardsRv;
  /**
   * A nested binding rather than a view, because the id names an included layout whose children
   * have their own fields.
   */
  @NonNull public final MyFlashcardsBottomSheetBinding myFlashcardsBottomSheet;
  @NonNull public final PrpMyFlashcardsEmptyStateBinding myFlashcardsEmptyState;
  @NonNull public final SwipeRefreshLayout swipeRefresh;

  private PrpFlashcardListFragmentBinding(CoordinatorLayout rootView, RecyclerView flashcardsRv,
      MyFlashcardsBottomSheetBinding myFlashcardsBottomSheet, PrpMyFlashcardsEmptyStateBinding myFlashcardsEmptyState,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.flashcardsRv = flashcardsRv;
    this.myFlashcardsBottomSheet = myFlashcardsBottomSheet;
    this.myFlashcardsEmptyState = myFlashcardsEmptyState;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrpFlashcardListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the single error path below. id
    // still holds the id that was not found: if swipeRefresh is absent, id is R.id.swipeRefresh
    // when the block ends.
    missingId: {
      id = R.id.flashcardsRv;
      RecyclerView flashcardsRv = ViewBindings.findChildViewById(rootView, id);
      if (flashcardsRv == null) break missingId;
      id = R.id.myFlashcardsBottomSheet;
      View myFlashcardsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (myFlashcardsBottomSheet == null) break missingId;
      id = R.id.myFlashcardsEmptyState;
      View myFlashcardsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (myFlashcardsEmptyState == null) break missingId;
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) break missingId;
      // A root that is not a CoordinatorLayout throws ClassCastException here. The nested bind
      // calls can throw the same missing-view error for children of the included layouts.
      return new PrpFlashcardListFragmentBinding((CoordinatorLayout) rootView, flashcardsRv,
          MyFlashcardsBottomSheetBinding.bind(myFlashcardsBottomSheet), PrpMyFlashcardsEmptyStateBinding.bind(myFlashcardsEmptyState),
          swipeRefresh);
    }
    // Reached only after a lookup returned null. getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
