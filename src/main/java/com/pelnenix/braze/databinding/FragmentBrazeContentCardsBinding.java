/*
 * Binds the content-cards layout's views. bind looks up the card RecyclerView and the
 * PageIndicatorView under the given root by ID, then wraps them together with the root, cast to
 * ConstraintLayout. If a child is missing, bind throws instead of returning a half-filled binding.
 */
package com.pelnenix.braze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.braze.R;
import com.rd.PageIndicatorView;

/**
 * View holder for fragment_braze_content_cards: the card pager and its page dots; the root is a
 * ConstraintLayout.
 */
public final class FragmentBrazeContentCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  private FragmentBrazeContentCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull PageIndicatorView pageIndicatorView) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.pageIndicatorView = pageIndicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrazeContentCardsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, and id still holds the ID that failed so the
    // code after the block can name it. Example: if pageIndicatorView is absent, id equals
    // R.id.pageIndicatorView when the break jumps out.
    missingId: {
      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBrazeContentCardsBinding((ConstraintLayout) rootView, cardRecyclerView,
          pageIndicatorView);
    }
    // This is reached only through a break, and getResourceName turns the failing ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
