/*
 * Holds the flashcards search tab's views once bind has found them by ID under a FrameLayout root.
 * bind looks up each required child in a fixed order. On the first one it cannot find, it turns
 * the ID last tried into its resource name and throws. Otherwise it casts the root and passes all
 * four children to the private constructor, so every instance has all its fields set.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.feature.search.impl.R;
import com.pelnenix.uicomponents.views.HorizonNotificationCard;

/** Binding for src_fragment_search_flashcards: the flashcards tab's list and its zero state (flashcardsEmptyStateLayout) holding the create card and recent searches. */
public final class FlashcardsSearchBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final HorizonNotificationCard flashcardsEmptyCreateFlashcards;
  @NonNull public final LinearLayout flashcardsEmptyStateLayout;
  @NonNull public final FrameLayout flashcardsRecentSearchContainer;
  @NonNull public final RecyclerView flashcardsResultsRV;

  private FlashcardsSearchBinding(FrameLayout rootView, HorizonNotificationCard flashcardsEmptyCreateFlashcards,
      LinearLayout flashcardsEmptyStateLayout, FrameLayout flashcardsRecentSearchContainer, RecyclerView flashcardsResultsRV) {
    this.rootView = rootView;
    this.flashcardsEmptyCreateFlashcards = flashcardsEmptyCreateFlashcards;
    this.flashcardsEmptyStateLayout = flashcardsEmptyStateLayout;
    this.flashcardsRecentSearchContainer = flashcardsRecentSearchContainer;
    this.flashcardsResultsRV = flashcardsResultsRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardsSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed.
    // For example, if flashcardsEmptyStateLayout is absent, id equals
    // R.id.flashcardsEmptyStateLayout when the break lands, and that name goes into the message.
    int id;
    missingId: {
      id = R.id.flashcardsEmptyCreateFlashcards;
      HorizonNotificationCard flashcardsEmptyCreateFlashcards = ViewBindings.findChildViewById(rootView, id);
      if (flashcardsEmptyCreateFlashcards == null) break missingId;
      id = R.id.flashcardsEmptyStateLayout;
      LinearLayout flashcardsEmptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashcardsEmptyStateLayout == null) break missingId;
      id = R.id.flashcardsRecentSearchContainer;
      FrameLayout flashcardsRecentSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flashcardsRecentSearchContainer == null) break missingId;
      id = R.id.flashcardsResultsRV;
      RecyclerView flashcardsResultsRV = ViewBindings.findChildViewById(rootView, id);
      if (flashcardsResultsRV == null) break missingId;
      // No ID check covers the root itself, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FlashcardsSearchBinding((FrameLayout) rootView, flashcardsEmptyCreateFlashcards,
          flashcardsEmptyStateLayout, flashcardsRecentSearchContainer, flashcardsResultsRV);
    }
    // getResourceName returns the full package:type/entry form of the ID, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
