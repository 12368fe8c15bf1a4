/*
 * Binds the qna_ec_feedback layout, whose root is a FrameLayout also exposed as contentFeedback.
 * bind performs no child lookups, so the only failures are a null view or a root of the wrong
 * class.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;

public final class QnaEcFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView. It is filled from the root in bind, not looked up by id.
   */
  @NonNull
  public final FrameLayout contentFeedback;

  private QnaEcFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFeedback) {
    this.rootView = rootView;
    this.contentFeedback = contentFeedback;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaEcFeedbackBinding bind(@NonNull View view) {
    // Turns a null argument into a NullPointerException with the message rootView, since @NonNull
    // is not enforced at runtime.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout contentFeedback = (FrameLayout) view;
    return new QnaEcFeedbackBinding((FrameLayout) view, contentFeedback);
  }

  @NonNull
  public static QnaEcFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaEcFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the FrameLayout root needed by bind instead of
    // parent.
    View root = inflater.inflate(R.layout.qna_ec_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
