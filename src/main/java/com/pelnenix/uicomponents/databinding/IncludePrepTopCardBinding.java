/*
 * Binds the include_prep_top_card layout, holding its ConstraintLayout root, title TextView and
 * preview ImageView in final fields. Callers either inflate the layout or bind an existing root.
 * bind looks up the title and then the image by id, and throws with the resource name of the first
 * missing one, so a returned object always has every field set.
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

public final class IncludePrepTopCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView prepContentTitleTextView;

  @NonNull
  public final ImageView previewImage;

  /**
   * The image comes before the title in the parameters, the reverse of the field order, and bind
   * passes them in that order.
   */
  public IncludePrepTopCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewImage, @NonNull TextView prepContentTitleTextView) {
    this.rootView = rootView;
    this.prepContentTitleTextView = prepContentTitleTextView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrepTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrepTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the layout's own. If attaching is asked
    // for, it uses addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.include_prep_top_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrepTopCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.prepContentTitleTextView;
      TextView prepContentTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prepContentTitleTextView == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new IncludePrepTopCardBinding((ConstraintLayout) rootView, previewImage,
          prepContentTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
