/*
 * Binds a header layout rooted in a ConstraintLayout that holds an expand image and a text view.
 * Both inflate overloads route through bind. bind looks up the two children in a fixed order and
 * builds the binding only once both are present; the first missing one is reported by its resource
 * name in a NullPointerException.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaTranscribedTextHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView transcribedSectionHeaderExpandImg;

  public final TextView transcribedSectionHeaderTextView;

  private QnaTranscribedTextHeaderBinding(ConstraintLayout rootView,
      ImageView transcribedSectionHeaderExpandImg,
      TextView transcribedSectionHeaderTextView) {
    this.rootView = rootView;
    this.transcribedSectionHeaderExpandImg = transcribedSectionHeaderExpandImg;
    this.transcribedSectionHeaderTextView = transcribedSectionHeaderTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QnaTranscribedTextHeaderBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static QnaTranscribedTextHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qna_transcribed_text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order only matters for the error message. If both children are missing, the message names
   * transcribedSectionHeaderExpandImg, because the block exits at the first failed lookup and the
   * text view is never searched.
   */
  public static QnaTranscribedTextHeaderBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.transcribedSectionHeaderExpandImg;
      ImageView transcribedSectionHeaderExpandImg =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transcribedSectionHeaderExpandImg == null) {
        break missingId;
      }

      id = R.id.transcribedSectionHeaderTextView;
      TextView transcribedSectionHeaderTextView =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transcribedSectionHeaderTextView == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; a root of any other type throws
      // ClassCastException even after both children were found.
      return new QnaTranscribedTextHeaderBinding((ConstraintLayout) rootView,
          transcribedSectionHeaderExpandImg, transcribedSectionHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
