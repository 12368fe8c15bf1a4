/*
 * Binds the qna_paywall_item layout: a FrameLayout root holding a plain View, an ImageView, a
 * FrameLayout and a RelativeLayout, each required by id. inflate builds the tree and passes its
 * root to bind, which looks the four children up in order and throws a NullPointerException naming
 * the first one absent.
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

public final class QnaPaywallItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View qnaAnswerBlackTransparentView;

  @NonNull
  public final ImageView qnaAnswerBlurredAnswer;

  @NonNull
  public final FrameLayout qnaAnswerBlurredFrame;

  @NonNull
  public final RelativeLayout qnaPaywallContainer;

  private QnaPaywallItemBinding(@NonNull FrameLayout rootView,
      @NonNull View qnaAnswerBlackTransparentView, @NonNull ImageView qnaAnswerBlurredAnswer,
      @NonNull FrameLayout qnaAnswerBlurredFrame, @NonNull RelativeLayout qnaPaywallContainer) {
    this.rootView = rootView;
    this.qnaAnswerBlackTransparentView = qnaAnswerBlackTransparentView;
    this.qnaAnswerBlurredAnswer = qnaAnswerBlurredAnswer;
    this.qnaAnswerBlurredFrame = qnaAnswerBlurredFrame;
    this.qnaPaywallContainer = qnaPaywallContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching; the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static QnaPaywallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaPaywallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qna_paywall_item, parent, false);
    // attachToParent is honoured here by addView rather than by the inflater, so the returned root
    // is the item and not the parent; a null parent with true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaPaywallItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qna_answer_black_transparent_view;
      View qnaAnswerBlackTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (qnaAnswerBlackTransparentView == null) {
        break missingId;
      }

      id = R.id.qna_answer_blurred_answer;
      ImageView qnaAnswerBlurredAnswer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qnaAnswerBlurredAnswer == null) {
        break missingId;
      }

      id = R.id.qna_answer_blurred_frame;
      FrameLayout qnaAnswerBlurredFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (qnaAnswerBlurredFrame == null) {
        break missingId;
      }

      id = R.id.qna_paywall_container;
      RelativeLayout qnaPaywallContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (qnaPaywallContainer == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check of the root's type; a different root class throws
      // ClassCastException here, after all four children were found.
      return new QnaPaywallItemBinding((FrameLayout) rootView, qnaAnswerBlackTransparentView,
          qnaAnswerBlurredAnswer, qnaAnswerBlurredFrame, qnaPaywallContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
