/*
 * Wraps an inflated R.layout.layout_fanta_cardview tree. It holds a ConstraintLayout root
 * containing a CardView, a content ConstraintLayout, a PelnenixShimmer, a bookmark ImageView and a
 * top FrameLayout, plus a nested binding for an included footer. inflate builds the tree and hands
 * it to bind. bind finds each view by id, wraps the footer view in IncludeFantaCardFooterBinding,
 * and throws NullPointerException naming the first id it cannot find, so the footer is reached
 * only through the nested binding rather than as a raw View.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;
import com.pelnenix.uicomponents.loaders.PelnenixShimmer;

public final class LayoutFantaCardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkImageView;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final PelnenixShimmer cardShimmer;

  @NonNull
  public final CardView cardView;

  /**
   * Nested binding over the view found under R.id.footerCardsContainer; the footer's own children
   * are reached through it.
   */
  @NonNull
  public final IncludeFantaCardFooterBinding footerCardsContainer;

  @NonNull
  public final FrameLayout topCardContainer;

  private LayoutFantaCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmarkImageView, @NonNull ConstraintLayout cardContent,
      @NonNull PelnenixShimmer cardShimmer, @NonNull CardView cardView,
      @NonNull IncludeFantaCardFooterBinding footerCardsContainer,
      @NonNull FrameLayout topCardContainer) {
    this.rootView = rootView;
    this.bookmarkImageView = bookmarkImageView;
    this.cardContent = cardContent;
    this.cardShimmer = cardShimmer;
    this.cardView = cardView;
    this.footerCardsContainer = footerCardsContainer;
    this.topCardContainer = topCardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFantaCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFantaCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams. addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fanta_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFantaCardviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bookmarkImageView;
      ImageView bookmarkImageView = rootView.findViewById(id);
      if (bookmarkImageView == null) {
        break missingId;
      }

      id = R.id.cardContent;
      ConstraintLayout cardContent = rootView.findViewById(id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardShimmer;
      PelnenixShimmer cardShimmer = rootView.findViewById(id);
      if (cardShimmer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.footerCardsContainer;
      // Looked up as a plain View because only its id matters here; any type requirements are left
      // to the nested bind call.
      View footerCardsContainer = rootView.findViewById(id);
      if (footerCardsContainer == null) {
        break missingId;
      }
      // The footer is bound before topCardContainer is searched. Any exception thrown by
      // IncludeFantaCardFooterBinding.bind propagates from here, and in that case a missing
      // topCardContainer is never reported.
      IncludeFantaCardFooterBinding binding_footerCardsContainer = IncludeFantaCardFooterBinding.bind(footerCardsContainer);

      id = R.id.topCardContainer;
      FrameLayout topCardContainer = rootView.findViewById(id);
      if (topCardContainer == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutFantaCardviewBinding((ConstraintLayout) rootView, bookmarkImageView,
          cardContent, cardShimmer, cardView, binding_footerCardsContainer, topCardContainer);
    }
    // id names the lookup that came up null. For example, it is R.id.cardShimmer when the shimmer
    // view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
