/*
 * Wraps the flash card preview layout, whose root is a ConstraintLayout, with typed references to
 * its title, subtitle, expert icon, viewed marker and RecyclerView. Inflate builds the tree and
 * calls bind, which resolves each child by id. The root view itself also serves as the item
 * container.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFlashCardPreviewViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView expertIcon;

  @NonNull
  public final CardView isViewedView;

  /**
   * Points to the same object as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutFlashCardPreviewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardSubtitle, @NonNull TextView cardTitle, @NonNull ImageView expertIcon,
      @NonNull CardView isViewedView, @NonNull ConstraintLayout itemContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.expertIcon = expertIcon;
    this.isViewedView = isViewedView;
    this.itemContainer = itemContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlashCardPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlashCardPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent, while
    // the separate addView controls attachment. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_flash_card_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlashCardPreviewViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cardSubtitle;
      TextView cardSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.expertIcon;
      ImageView expertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expertIcon == null) {
        break missingId;
      }

      id = R.id.isViewedView;
      CardView isViewedView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (isViewedView == null) {
        break missingId;
      }

      // No null check is needed here because rootView is the container itself. The cast needs the
      // layout root to be a ConstraintLayout.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      // The RecyclerView is only bound here; its adapter and layout manager are set elsewhere by
      // the caller.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // itemContainer and the cast rootView are passed as two arguments but refer to the same
      // view.
      return new LayoutFlashCardPreviewViewBinding((ConstraintLayout) rootView, cardSubtitle,
          cardTitle, expertIcon, isViewedView, itemContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
