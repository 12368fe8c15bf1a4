/*
 * Binds the icon and icon background ImageViews of the uic_generic_content_cell_view_icon_regular
 * layout to final fields. The layout is inflated through either inflate method, or an existing
 * root is handed to bind, which rejects a root lacking either view with an exception naming it.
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

public final class UicGenericContentCellViewIconRegularBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconStartBackground;

  public UicGenericContentCellViewIconRegularBinding(@NonNull ConstraintLayout rootView,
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
  public static UicGenericContentCellViewIconRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UicGenericContentCellViewIconRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; attaching happens below,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.uic_generic_content_cell_view_icon_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UicGenericContentCellViewIconRegularBinding bind(@NonNull View rootView) {
    // leaves the block with the id of the first view that is missing
    int id;
    // Lookups run in field order. If iconStart is absent, iconStartBackground is never looked up
    // and id stays R.id.iconStart.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UicGenericContentCellViewIconRegularBinding((ConstraintLayout) rootView, iconStart,
          iconStartBackground);
    }
    // getResourceName gives a readable name for the id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
