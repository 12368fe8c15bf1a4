/*
 * Binds the include_video_top_card layout to a ShapeableImageView thumbnail and an
 * AppCompatTextView duration label under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind looks up the thumbnail, then the duration, by id and throws naming
 * the first missing one, so every field of a returned object is set.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.uicomponents.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeVideoTopCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView thumbnail;

  /**
   * Found by the id video_duration; the field name is that id in camel case.
   */
  @NonNull
  public final AppCompatTextView videoDuration;

  public IncludeVideoTopCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView thumbnail, @NonNull AppCompatTextView videoDuration) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout's root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_video_top_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoTopCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.thumbnail;
      // The cast requires the view with this id to be a ShapeableImageView or a subclass of it; a
      // plain ImageView would throw ClassCastException.
      ShapeableImageView thumbnail =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video_duration;
      AppCompatTextView videoDuration =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      return new IncludeVideoTopCardBinding((ConstraintLayout) rootView, thumbnail, videoDuration);
    }
    // After a break, id is the lookup that failed, for example video_duration when the thumbnail
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
