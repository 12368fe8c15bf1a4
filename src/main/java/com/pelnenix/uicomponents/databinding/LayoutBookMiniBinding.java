/*
 * Wraps an inflated R.layout.layout_book_mini tree and exposes its root FrameLayout plus six child
 * views as final fields. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an existing tree straight to bind. bind looks up
 * every child by id before building the object, so a binding either holds all six views or is
 * never created.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;

public final class LayoutBookMiniBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bookCoverImg;

  @NonNull
  public final ImageView bookTopIconImg;

  @NonNull
  public final ImageView bookTopImage;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final TextView solutionsMiddleTV;

  @NonNull
  public final TextView solutionsTopTV;

  private LayoutBookMiniBinding(@NonNull FrameLayout rootView, @NonNull ImageView bookCoverImg,
      @NonNull ImageView bookTopIconImg, @NonNull ImageView bookTopImage,
      @NonNull LinearLayout middleLayout, @NonNull TextView solutionsMiddleTV,
      @NonNull TextView solutionsTopTV) {
    this.rootView = rootView;
    this.bookCoverImg = bookCoverImg;
    this.bookTopIconImg = bookTopIconImg;
    this.bookTopImage = bookTopImage;
    this.middleLayout = middleLayout;
    this.solutionsMiddleTV = solutionsMiddleTV;
    this.solutionsTopTV = solutionsTopTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes only take effect once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build LayoutParams for the root.
    // Attaching is done separately below, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.layout_book_mini, parent, false);
    // If attachToParent is true, parent must be non-null, or addView on it throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookMiniBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in field order. When several views are missing, the error names the first
      // one found absent in the order bookCoverImg, bookTopIconImg, bookTopImage, middleLayout,
      // solutionsMiddleTV, solutionsTopTV.
      id = R.id.bookCoverImg;
      ImageView bookCoverImg = rootView.findViewById(id);
      if (bookCoverImg == null) {
        break missingId;
      }

      id = R.id.bookTopIconImg;
      ImageView bookTopIconImg = rootView.findViewById(id);
      if (bookTopIconImg == null) {
        break missingId;
      }

      id = R.id.bookTopImage;
      ImageView bookTopImage = rootView.findViewById(id);
      if (bookTopImage == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      LinearLayout middleLayout = rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.solutionsMiddleTV;
      TextView solutionsMiddleTV = rootView.findViewById(id);
      if (solutionsMiddleTV == null) {
        break missingId;
      }

      id = R.id.solutionsTopTV;
      TextView solutionsTopTV = rootView.findViewById(id);
      if (solutionsTopTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new LayoutBookMiniBinding((FrameLayout) rootView, bookCoverImg, bookTopIconImg,
          bookTopImage, middleLayout, solutionsMiddleTV, solutionsTopTV);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // middleLayout leaves id = R.id.middleLayout, which getResourceName turns into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
