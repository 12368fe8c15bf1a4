/*
 * Binds the "see all" item of the flash card preview inner list: a ConstraintLayout root
 * containing a single TextView. Inflate creates the tree and hands its root to bind. Bind finds
 * that one child by id.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFlashcardPreviewInnerListItemViewSeeAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView seeAllItem;

  public LayoutFlashcardPreviewInnerListItemViewSeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView seeAllItem) {
    this.rootView = rootView;
    this.seeAllItem = seeAllItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlashcardPreviewInnerListItemViewSeeAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. When attachToParent is true, the root is added
   * to parent afterward, so parent must then be non-null.
   */
  @NonNull
  public static LayoutFlashcardPreviewInnerListItemViewSeeAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flashcard_preview_inner_list_item_view_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, a failure always reports R.id.seeAllItem.
   */
  @NonNull
  public static LayoutFlashcardPreviewInnerListItemViewSeeAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.seeAllItem;
      TextView seeAllItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeAllItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutFlashcardPreviewInnerListItemViewSeeAllBinding((ConstraintLayout) rootView,
          seeAllItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
