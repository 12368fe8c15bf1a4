/*
 * Binds the include_qna_top_card layout, giving typed access to its preview ImageView and title
 * TextView under a ConstraintLayout root. Both inflate overloads end in bind, which also works on
 * a tree inflated elsewhere. bind finds the image first, then the title. If either id is absent it
 * throws naming that id; otherwise it fills the final fields.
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

public final class IncludeQnaTopCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView qnaContentTitleTextView;

  public IncludeQnaTopCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewImage, @NonNull TextView qnaContentTitleTextView) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.qnaContentTitleTextView = qnaContentTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQnaTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQnaTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root stays the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.include_qna_top_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQnaTopCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.previewImage;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.qnaContentTitleTextView;
      TextView qnaContentTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qnaContentTitleTextView == null) {
        break missingId;
      }

      return new IncludeQnaTopCardBinding((ConstraintLayout) rootView, previewImage,
          qnaContentTitleTextView);
    }
    // id still holds the last id tried. So if previewImage exists but qnaContentTitleTextView does
    // not, the message names qnaContentTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
