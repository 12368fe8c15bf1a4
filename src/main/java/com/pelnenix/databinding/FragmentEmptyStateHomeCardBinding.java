/*
 * Binds fragment_empty_state_home_card by finding its included card under the FrameLayout root and
 * binding that card with EmptyStateHomeCardBinding. The nested binding is built once in bind, and
 * the host reaches the card's container through emptyStateCard.
 */
package com.pelnenix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.R;

/**
 * The views of layout fragment_empty_state_home_card, as EmptyStateCardFragment binds them: the root and its included card.
 */
public final class FragmentEmptyStateHomeCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the card as
   * emptyStateCard.emptyStateCardContainer.
   */
  @NonNull
  public final EmptyStateHomeCardBinding emptyStateCard;

  private FragmentEmptyStateHomeCardBinding(@NonNull FrameLayout rootView, @NonNull EmptyStateHomeCardBinding emptyStateCard) {
    this.rootView = rootView;
    this.emptyStateCard = emptyStateCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyStateHomeCardBinding bind(@NonNull View rootView) {
    // The include's id, emptyStateCard, is the id searched for, and the view found is the included
    // layout's root.
    View emptyStateCard = ViewBindings.findChildViewById(rootView, R.id.emptyStateCard);
    if (emptyStateCard == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.emptyStateCard)));
    }
    // The nested bind casts the found view to LinearLayout, so the included layout's root must be
    // one.
    return new FragmentEmptyStateHomeCardBinding((FrameLayout) rootView, EmptyStateHomeCardBinding.bind(emptyStateCard));
  }
}
