/*
 * Binds one item of the flash card preview inner list: a ConstraintLayout root holding an image, a
 * title and a PelnenixShimmer. Inflate builds the item tree and passes its root to bind. Bind
 * looks up the three children in order and throws if any one is missing.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;
import com.pelnenix.uicomponents.loaders.PelnenixShimmer;

import androidx.viewbinding.ViewBindings;

public final class LayoutFlashcardPreviewInnerListItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardInnerItemImage;

  @NonNull
  public final TextView cardInnerItemTitle;

  @NonNull
  public final PelnenixShimmer cardShimmer;

  public LayoutFlashcardPreviewInnerListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardInnerItemImage, @NonNull TextView cardInnerItemTitle,
      @NonNull PelnenixShimmer cardShimmer) {
    this.rootView = rootView;
    this.cardInnerItemImage = cardInnerItemImage;
    this.cardInnerItemTitle = cardInnerItemTitle;
    this.cardShimmer = cardShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlashcardPreviewInnerListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only to obtain matching layout params. Attachment happens through addView
   * when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static LayoutFlashcardPreviewInnerListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flashcard_preview_inner_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the image lookup fails, id stays R.id.cardInnerItemImage and neither of the later lookups
   * runs.
   */
  @NonNull
  public static LayoutFlashcardPreviewInnerListItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cardInnerItemImage;
      ImageView cardInnerItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardInnerItemImage == null) {
        break missingId;
      }

      id = R.id.cardInnerItemTitle;
      TextView cardInnerItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardInnerItemTitle == null) {
        break missingId;
      }

      id = R.id.cardShimmer;
      // The cast ties this id to PelnenixShimmer. The layout must declare that exact type or a
      // subclass of it.
      PelnenixShimmer cardShimmer = (PelnenixShimmer) ViewBindings.findChildViewById(rootView, id);
      if (cardShimmer == null) {
        break missingId;
      }

      // The rootView cast requires the item's root to be a ConstraintLayout, or a
      // ClassCastException is thrown instead of the missing-view error.
      return new LayoutFlashcardPreviewInnerListItemViewBinding((ConstraintLayout) rootView,
          cardInnerItemImage, cardInnerItemTitle, cardShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
