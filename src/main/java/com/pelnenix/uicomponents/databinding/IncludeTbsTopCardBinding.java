/*
 * Binds the include_tbs_top_card layout. inflate builds it, and bind finds the preview ImageView
 * and the title TextView by id beneath the ConstraintLayout root, storing all three in final
 * fields. The lookup order is image, then title, and the first one absent stops bind with an
 * exception naming its id.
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

public final class IncludeTbsTopCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView tbsContentTitleTextView;

  public IncludeTbsTopCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewImage, @NonNull TextView tbsContentTitleTextView) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.tbsContentTitleTextView = tbsContentTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTbsTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTbsTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's root view. When attachToParent is
    // true the view is added to parent afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.include_tbs_top_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTbsTopCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.previewImage;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tbsContentTitleTextView;
      TextView tbsContentTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbsContentTitleTextView == null) {
        break missingId;
      }

      // Reached only once both lookups succeed. The root cast requires the layout root to be a
      // ConstraintLayout.
      return new IncludeTbsTopCardBinding((ConstraintLayout) rootView, previewImage,
          tbsContentTitleTextView);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
