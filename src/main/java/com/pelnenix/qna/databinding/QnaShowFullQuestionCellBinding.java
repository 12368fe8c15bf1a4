/*
 * Binds the qna_show_full_question_cell layout, a ConstraintLayout root with one required
 * TextView, showFullQuestionTextView. inflate produces the tree and bind fills the single field or
 * throws naming the missing id.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaShowFullQuestionCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView showFullQuestionTextView;

  private QnaShowFullQuestionCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView showFullQuestionTextView) {
    this.rootView = rootView;
    this.showFullQuestionTextView = showFullQuestionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaShowFullQuestionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaShowFullQuestionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to build the root's layout params; attaching is
    // done separately below, and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.qna_show_full_question_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaShowFullQuestionCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.showFullQuestionTextView;
      TextView showFullQuestionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showFullQuestionTextView == null) {
        break missingId;
      }

      // Reached only when the TextView was found; the root cast to ConstraintLayout is the last
      // point that can fail.
      return new QnaShowFullQuestionCellBinding((ConstraintLayout) rootView,
          showFullQuestionTextView);
    }
    // The message joins the fixed prefix with the full resource name, one ending in
    // id/showFullQuestionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
