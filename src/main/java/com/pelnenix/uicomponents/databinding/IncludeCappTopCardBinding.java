/*
 * Binds the include_capp_top_card layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds the title TextView and the preview ImageView by id
 * and keeps them, with the root, in final fields. Lookups run once, so callers then use the fields
 * directly. bind checks the title before the image and throws on the first one it cannot find.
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

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeCappTopCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cappContentTitleTextView;

  @NonNull
  public final ImageView previewImage;

  public IncludeCappTopCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewImage, @NonNull TextView cappContentTitleTextView) {
    this.rootView = rootView;
    this.cappContentTitleTextView = cappContentTitleTextView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCappTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCappTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, not
    // parent, and bind needs that root. parent still supplies layout params, and attaching is done
    // by hand afterwards. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_capp_top_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCappTopCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cappContentTitleTextView;
      TextView cappContentTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cappContentTitleTextView == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      return new IncludeCappTopCardBinding((ConstraintLayout) rootView, previewImage,
          cappContentTitleTextView);
    }
    // Reached only by a break, so id holds the first id that was not found. getResourceName turns
    // that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
