/*
 * Holds typed references to the seven required child views of the include_fanta_card_footer
 * layout, whose root is a ConstraintLayout. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. It builds the holder only when every lookup succeeds. The
 * first missing child stops the search, and its resource name goes into a NullPointerException, so
 * later children are not checked.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances exist only through bind; every public field is final
 * and set once there.
 */
public final class IncludeFantaCardFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView footerCardDotImageView;

  @NonNull
  public final ImageView footerCardImageView;

  @NonNull
  public final TextView footerCardSubtitle;

  @NonNull
  public final TextView footerCardTitle;

  /**
   * Typed as plain View, so bind accepts any view class for separatorLineView.
   */
  @NonNull
  public final View separatorLineView;

  @NonNull
  public final LinearLayout subTitleContainer;

  private IncludeFantaCardFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView footerCardDotImageView,
      @NonNull ImageView footerCardImageView, @NonNull TextView footerCardSubtitle,
      @NonNull TextView footerCardTitle, @NonNull View separatorLineView,
      @NonNull LinearLayout subTitleContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.footerCardDotImageView = footerCardDotImageView;
    this.footerCardImageView = footerCardImageView;
    this.footerCardSubtitle = footerCardSubtitle;
    this.footerCardTitle = footerCardTitle;
    this.separatorLineView = separatorLineView;
    this.subTitleContainer = subTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFantaCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFantaCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes null here with attachToParent false. The layout is inflated
    // without attaching and, when asked, added to parent afterwards, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.include_fanta_card_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFantaCardFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so on a break id names exactly the view that was
    // absent.
    missingId: {
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.footerCardDotImageView;
      ImageView footerCardDotImageView = rootView.findViewById(id);
      if (footerCardDotImageView == null) {
        break missingId;
      }

      id = R.id.footerCardImageView;
      ImageView footerCardImageView = rootView.findViewById(id);
      if (footerCardImageView == null) {
        break missingId;
      }

      id = R.id.footerCardSubtitle;
      TextView footerCardSubtitle = rootView.findViewById(id);
      if (footerCardSubtitle == null) {
        break missingId;
      }

      id = R.id.footerCardTitle;
      TextView footerCardTitle = rootView.findViewById(id);
      if (footerCardTitle == null) {
        break missingId;
      }

      id = R.id.separatorLineView;
      View separatorLineView = rootView.findViewById(id);
      if (separatorLineView == null) {
        break missingId;
      }

      id = R.id.subTitleContainer;
      LinearLayout subTitleContainer = rootView.findViewById(id);
      if (subTitleContainer == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown, even after all children were found.
      return new IncludeFantaCardFooterBinding((ConstraintLayout) rootView, contentContainer,
          footerCardDotImageView, footerCardImageView, footerCardSubtitle, footerCardTitle,
          separatorLineView, subTitleContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // error says which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
