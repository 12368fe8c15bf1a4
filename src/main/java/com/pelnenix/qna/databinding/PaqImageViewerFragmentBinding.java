/*
 * Binds a FrameLayout-rooted layout holding one ImageView. inflate creates the tree and bind finds
 * the image view by id. bind returns the binding only when that view exists, and otherwise throws
 * NullPointerException with the resource name of R.id.imgPreview.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("checkstyle:Indentation")
public final class PaqImageViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding only holds the reference; the image it shows is set by whatever code uses this
   * binding.
   */
  @NonNull
  public final ImageView imgPreview;

  private PaqImageViewerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgPreview) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaqImageViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaqImageViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paq_image_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaqImageViewerFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imgPreview;
      // findChildViewById returns null rather than throwing when nothing matches, and that null is
      // what routes a missing view to the error below.
      ImageView imgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // The root must be a FrameLayout. The cast happens after the lookup, so a wrong root type
      // throws ClassCastException even when the image view is present.
      return new PaqImageViewerFragmentBinding((FrameLayout) rootView, imgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
