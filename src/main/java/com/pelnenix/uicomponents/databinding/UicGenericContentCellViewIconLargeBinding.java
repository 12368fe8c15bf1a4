/*
 * Binds the two ImageViews of the uic_generic_content_cell_view_icon_large layout, an icon and its
 * background, to final fields. Both inflate methods end in bind, which checks that each view
 * exists before the constructor stores them with the root.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UicGenericContentCellViewIconLargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconStartBackground;

  public UicGenericContentCellViewIconLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconStart, @NonNull ImageView iconStartBackground) {
    this.rootView = rootView;
    this.iconStart = iconStart;
    this.iconStartBackground = iconStartBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UicGenericContentCellViewIconLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UicGenericContentCellViewIconLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by hand below, so the result is
    // always the layout root, and parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.uic_generic_content_cell_view_icon_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UicGenericContentCellViewIconLargeBinding bind(@NonNull View rootView) {
    // leaves the block with the id of the first view that is missing
    int id;
    // id holds the id of the lookup in progress, so a break carries the first absent view's id to
    // the exception below.
    missingId: {
      id = R.id.iconStart;
      ImageView iconStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.iconStartBackground;
      ImageView iconStartBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStartBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new UicGenericContentCellViewIconLargeBinding((ConstraintLayout) rootView, iconStart,
          iconStartBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
