/*
 * Binds the generic content cell layout, whose root is a CardView, to references for its icon
 * container, end icon, metadata row, title and subtitle. Inflate builds the tree and hands its
 * root to bind. Bind checks each child by id and throws, naming the first one absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBindings;

public final class UicGenericContentCellBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same CardView as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final LinearLayout metadata;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public UicGenericContentCellBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull FrameLayout iconContainer, @NonNull ImageView iconEnd,
      @NonNull LinearLayout metadata, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconContainer = iconContainer;
    this.iconEnd = iconEnd;
    this.metadata = metadata;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UicGenericContentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UicGenericContentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uic_generic_content_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UicGenericContentCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is reused as cardView with no lookup, so no id is set before this line. The cast
      // throws ClassCastException if the root is not a CardView.
      CardView cardView = (CardView) rootView;

      // Lookups run in this order, so a cell missing both iconContainer and title reports only
      // iconContainer.
      id = R.id.iconContainer;
      FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iconEnd;
      ImageView iconEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.metadata;
      LinearLayout metadata = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (metadata == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and cardView are passed separately but refer to one CardView.
      return new UicGenericContentCellBinding((CardView) rootView, cardView, iconContainer, iconEnd,
          metadata, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
