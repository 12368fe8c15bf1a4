/*
 * Inflates or wraps the default_shimmer_item_row layout and exposes three text lines and an image
 * placeholder under a ConstraintLayout root. Both inflate methods finish in bind, which resolves
 * the four children in order and throws for the first one it cannot find. Every field is final and
 * non-null once bind returns.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefaultShimmerItemRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bookmarksLine1;

  @NonNull
  public final TextView bookmarksLine2;

  @NonNull
  public final TextView bookmarksLine3;

  /**
   * Typed as a plain View, so the layout may use any view class for this placeholder.
   */
  @NonNull
  public final View shimmerImage;

  public DefaultShimmerItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookmarksLine1, @NonNull TextView bookmarksLine2,
      @NonNull TextView bookmarksLine3, @NonNull View shimmerImage) {
    this.rootView = rootView;
    this.bookmarksLine1 = bookmarksLine1;
    this.bookmarksLine2 = bookmarksLine2;
    this.bookmarksLine3 = bookmarksLine3;
    this.shimmerImage = shimmerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultShimmerItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultShimmerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.default_shimmer_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultShimmerItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookmarks_line_1;
      TextView bookmarksLine1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarksLine1 == null) {
        break missingId;
      }

      id = R.id.bookmarks_line_2;
      TextView bookmarksLine2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarksLine2 == null) {
        break missingId;
      }

      id = R.id.bookmarks_line_3;
      TextView bookmarksLine3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarksLine3 == null) {
        break missingId;
      }

      id = R.id.shimmer_image;
      // No cast is applied, so any view with this id is accepted and only its absence can fail.
      View shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      // Only the root cast can still fail at this point; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new DefaultShimmerItemRowBinding((ConstraintLayout) rootView, bookmarksLine1,
          bookmarksLine2, bookmarksLine3, shimmerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
