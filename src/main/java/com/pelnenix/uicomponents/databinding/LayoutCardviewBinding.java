/*
 * Wraps the card view layout, whose root is a ConstraintLayout, in an object holding typed
 * references to its bookmark icon, content area, shimmer, card, top container and two included
 * sections. The inflate methods build the view tree and pass its root to bind. Bind finds each
 * child by id, wraps the header and footer views in their own binding objects, and throws if any
 * required view is absent.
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

import androidx.viewbinding.ViewBindings;

public final class LayoutCardviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkImageView;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final PelnenixShimmer cardShimmer;

  @NonNull
  public final CardView cardView;

  /**
   * This is a nested binding for an included layout, not a view, so its views are reached through
   * this object's own fields.
   */
  @NonNull
  public final IncludeCardFooterBinding footerCardsContainer;

  @NonNull
  public final IncludeCardHeaderBinding headerCardsContainer;

  @NonNull
  public final FrameLayout topCardContainer;

  public LayoutCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmarkImageView, @NonNull ConstraintLayout cardContent,
      @NonNull PelnenixShimmer cardShimmer, @NonNull CardView cardView,
      @NonNull IncludeCardFooterBinding footerCardsContainer,
      @NonNull IncludeCardHeaderBinding headerCardsContainer,
      @NonNull FrameLayout topCardContainer) {
    this.rootView = rootView;
    this.bookmarkImageView = bookmarkImageView;
    this.cardContent = cardContent;
    this.cardShimmer = cardShimmer;
    this.cardView = cardView;
    this.footerCardsContainer = footerCardsContainer;
    this.headerCardsContainer = headerCardsContainer;
    this.topCardContainer = topCardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can give root layout params that suit that parent;
    // attaching is left to the following addView. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bookmarkImageView;
      ImageView bookmarkImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImageView == null) {
        break missingId;
      }

      id = R.id.cardContent;
      ConstraintLayout cardContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardShimmer;
      PelnenixShimmer cardShimmer = (PelnenixShimmer) ViewBindings.findChildViewById(rootView, id);
      if (cardShimmer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.footerCardsContainer;
      // An included layout is fetched as a plain View because its root type comes from the
      // included file, then handed to IncludeCardFooterBinding.bind.
      View footerCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerCardsContainer == null) {
        break missingId;
      }
      // The nested bind runs before the header lookup, so the footer's own views are resolved
      // before anything after it in this method.
      IncludeCardFooterBinding binding_footerCardsContainer = IncludeCardFooterBinding.bind(footerCardsContainer);

      id = R.id.headerCardsContainer;
      View headerCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerCardsContainer == null) {
        break missingId;
      }
      IncludeCardHeaderBinding binding_headerCardsContainer = IncludeCardHeaderBinding.bind(headerCardsContainer);

      id = R.id.topCardContainer;
      FrameLayout topCardContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topCardContainer == null) {
        break missingId;
      }

      // The rootView cast requires the layout root to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException rather than the missing-view exception.
      return new LayoutCardviewBinding((ConstraintLayout) rootView, bookmarkImageView,
          cardContent, cardShimmer, cardView, binding_footerCardsContainer,
          binding_headerCardsContainer, topCardContainer);
    }
    // Converts the numeric id left by the failing lookup into its resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
