/*
 * Holds one flashcard page's views so the adapter can reach them without lookups: the constructor
 * takes the root and three child views already found, and getRoot returns the root.
 */
package com.pelnenix.feature.chat.impl.databinding;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout cht_flashcards_internal_item (R.layout.cht_flashcards_internal_item), as FlashcardAdapter binds them: the card and the two marks.
 */
public final class ChtFlashcardsInternalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView gotItCheckmark;

  @NonNull
  public final ImageView notQuiet;

  /**
   * The constructor only stores the four views and looks up nothing, so the caller must pass views
   * from the same inflated layout.
   */
  public ChtFlashcardsInternalItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card, @NonNull ImageView gotItCheckmark, @NonNull ImageView notQuiet) {
    this.rootView = rootView;
    this.card = card;
    this.gotItCheckmark = gotItCheckmark;
    this.notQuiet = notQuiet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
