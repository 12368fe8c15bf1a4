/*
 * Binds the qna_academic_integrity_item layout, a FrameLayout root that holds a RelativeLayout
 * container, a plain View, an ImageView and an inner FrameLayout. bind looks the four up in a set
 * order and stops at the first missing one. It then reports that one's resource name in a
 * NullPointerException. inflate always routes through bind, so a binding is only ever returned
 * with all four fields filled.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaAcademicIntegrityItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout qnaAcademicIntegrityContainer;

  @NonNull
  public final View qnaAnswerBlackTransparentView;

  @NonNull
  public final ImageView qnaAnswerBlurredAnswer;

  /**
   * A FrameLayout found by id under the root, distinct from the root FrameLayout in rootView.
   */
  @NonNull
  public final FrameLayout qnaAnswerBlurredFrame;

  private QnaAcademicIntegrityItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout qnaAcademicIntegrityContainer,
      @NonNull View qnaAnswerBlackTransparentView, @NonNull ImageView qnaAnswerBlurredAnswer,
      @NonNull FrameLayout qnaAnswerBlurredFrame) {
    this.rootView = rootView;
    this.qnaAcademicIntegrityContainer = qnaAcademicIntegrityContainer;
    this.qnaAnswerBlackTransparentView = qnaAnswerBlackTransparentView;
    this.qnaAnswerBlurredAnswer = qnaAnswerBlurredAnswer;
    this.qnaAnswerBlurredFrame = qnaAnswerBlurredFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaAcademicIntegrityItemBinding bind(@NonNull View view) {
    int id;
    // id is updated before each lookup. After a break, the code below reads the id of the view
    // that failed, not one found earlier.
    missingId: {
      id = R.id.qna_academic_integrity_container;
      RelativeLayout qnaAcademicIntegrityContainer = ViewBindings.findChildViewById(view, id);
      if (qnaAcademicIntegrityContainer == null) {
        break missingId;
      }

      id = R.id.qna_answer_black_transparent_view;
      // Typed only as View, so any view class with this id is accepted; the other lookups also
      // check the class through their variable type.
      View qnaAnswerBlackTransparentView = ViewBindings.findChildViewById(view, id);
      if (qnaAnswerBlackTransparentView == null) {
        break missingId;
      }

      id = R.id.qna_answer_blurred_answer;
      ImageView qnaAnswerBlurredAnswer = ViewBindings.findChildViewById(view, id);
      if (qnaAnswerBlurredAnswer == null) {
        break missingId;
      }

      id = R.id.qna_answer_blurred_frame;
      FrameLayout qnaAnswerBlurredFrame = ViewBindings.findChildViewById(view, id);
      if (qnaAnswerBlurredFrame == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must still be a FrameLayout for the
      // cast to pass.
      return new QnaAcademicIntegrityItemBinding((FrameLayout) view, qnaAcademicIntegrityContainer,
          qnaAnswerBlackTransparentView, qnaAnswerBlurredAnswer, qnaAnswerBlurredFrame);
    }
    // getResourceName maps the int id back to its name so the thrown message identifies the
    // missing child.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QnaAcademicIntegrityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaAcademicIntegrityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. false keeps the inflated root as the return value,
    // and attaching is left to the next step.
    View root = inflater.inflate(R.layout.qna_academic_integrity_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
