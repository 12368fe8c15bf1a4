/*
 * Binds the include_card_header layout, exposing eight child views found by id, plus the
 * ConstraintLayout root, as final fields. inflate builds the tree and passes its root to bind.
 * bind looks the children up one by one in a fixed order, stops at the first absent id and throws
 * with its resource name, so a successful bind means every field is non-null. The object holds no
 * other state, so after bind callers set the title, subtitle, images and guideline directly
 * through the fields.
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
import androidx.constraintlayout.widget.Guideline;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeCardHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView headerCardDotImageView;

  @NonNull
  public final ImageView headerCardImageView;

  @NonNull
  public final TextView headerCardSubtitle;

  /**
   * A Guideline is a ConstraintLayout helper view. Keeping it as a field lets callers move the
   * constraint it anchors at runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline headerCardSubtitleHorizontalMaxGuideline;

  @NonNull
  public final TextView headerCardTitle;

  @NonNull
  public final View separatorLineView;

  @NonNull
  public final ConstraintLayout subTitleContainer;

  /**
   * Takes views that were already found and does no checks itself. Only bind ensures they all come
   * from one inflated header.
   */
  public IncludeCardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView headerCardDotImageView,
      @NonNull ImageView headerCardImageView, @NonNull TextView headerCardSubtitle,
      @NonNull Guideline headerCardSubtitleHorizontalMaxGuideline, @NonNull TextView headerCardTitle,
      @NonNull View separatorLineView, @NonNull ConstraintLayout subTitleContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.headerCardDotImageView = headerCardDotImageView;
    this.headerCardImageView = headerCardImageView;
    this.headerCardSubtitle = headerCardSubtitle;
    this.headerCardSubtitleHorizontalMaxGuideline = headerCardSubtitleHorizontalMaxGuideline;
    this.headerCardTitle = headerCardTitle;
    this.separatorLineView = separatorLineView;
    this.subTitleContainer = subTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout's own root for bind, while parent only supplies
    // layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor's parameters, and a failure names the
      // earliest missing view in that order. For example, a layout missing both headerCardTitle
      // and separatorLineView reports headerCardTitle.
      id = R.id.contentContainer;
      ConstraintLayout contentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.headerCardDotImageView;
      ImageView headerCardDotImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerCardDotImageView == null) {
        break missingId;
      }

      id = R.id.headerCardImageView;
      ImageView headerCardImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerCardImageView == null) {
        break missingId;
      }

      id = R.id.headerCardSubtitle;
      TextView headerCardSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerCardSubtitle == null) {
        break missingId;
      }

      id = R.id.headerCardSubtitleHorizontalMaxGuideline;
      Guideline headerCardSubtitleHorizontalMaxGuideline =
          (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (headerCardSubtitleHorizontalMaxGuideline == null) {
        break missingId;
      }

      id = R.id.headerCardTitle;
      TextView headerCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerCardTitle == null) {
        break missingId;
      }

      id = R.id.separatorLineView;
      // There is no cast because the field is a plain View, so a view of any type with this id is
      // accepted.
      View separatorLineView = ViewBindings.findChildViewById(rootView, id);
      if (separatorLineView == null) {
        break missingId;
      }

      id = R.id.subTitleContainer;
      ConstraintLayout subTitleContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (subTitleContainer == null) {
        break missingId;
      }

      return new IncludeCardHeaderBinding((ConstraintLayout) rootView, contentContainer,
          headerCardDotImageView, headerCardImageView, headerCardSubtitle,
          headerCardSubtitleHorizontalMaxGuideline, headerCardTitle, separatorLineView,
          subTitleContainer);
    }
    // id is read here only after a break, when it holds the last id assigned, which is the one
    // just found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
