/*
 * Binds the layout_book_large layout: a FrameLayout root holding a cover image, title text, two
 * top images, a middle LinearLayout and two solutions TextViews. inflate produces the view tree
 * and hands it to bind. bind finds each child by id in declaration order and returns the holder
 * only if all seven exist. The first missing id ends the search with a NullPointerException
 * carrying its resource name.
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

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;

/**
 * Because the constructor is private, bind is the only way to obtain an instance, and each field
 * is final.
 */
public final class LayoutBookLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bookCoverImg;

  @NonNull
  public final TextView bookTitleTV;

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

  private LayoutBookLargeBinding(@NonNull FrameLayout rootView, @NonNull ImageView bookCoverImg,
      @NonNull TextView bookTitleTV, @NonNull ImageView bookTopIconImg,
      @NonNull ImageView bookTopImage, @NonNull LinearLayout middleLayout,
      @NonNull TextView solutionsMiddleTV, @NonNull TextView solutionsTopTV) {
    this.rootView = rootView;
    this.bookCoverImg = bookCoverImg;
    this.bookTitleTV = bookTitleTV;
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
  public static LayoutBookLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true, and addView runs
    // afterwards instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_book_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookLargeBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this labeled block on a null lookup and skips the constructor,
    // while id keeps the last id tried.
    missingId: {
      id = R.id.bookCoverImg;
      ImageView bookCoverImg = rootView.findViewById(id);
      if (bookCoverImg == null) {
        break missingId;
      }

      id = R.id.bookTitleTV;
      TextView bookTitleTV = rootView.findViewById(id);
      if (bookTitleTV == null) {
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

      // The view under this id must be a LinearLayout, because the generic findViewById result is
      // assigned to that type and a mismatch throws ClassCastException.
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

      // The root itself is cast to FrameLayout, which throws ClassCastException for any other root
      // type.
      return new LayoutBookLargeBinding((FrameLayout) rootView, bookCoverImg, bookTitleTV,
          bookTopIconImg, bookTopImage, middleLayout, solutionsMiddleTV, solutionsTopTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
