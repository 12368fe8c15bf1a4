/*
 * Binds the fragment_qna_main layout under a FrameLayout root. Its children are a scrolling
 * content container, an answer FrameLayout and title, two ComposeViews, two
 * FragmentContainerViews, a loader, and a question item and error view that each get their own
 * binding. inflate hands the root to bind, which finds ten children by ID in declaration order and
 * wraps the two included views as it goes. A missing child ends the lookup at once with a
 * NullPointerException naming that child's resource.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.pelnenix.qna.R;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQnaMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final FragmentContainerView fafAlsaLorContainer;

  /**
   * A nested binding for the question item rather than a view; its own fields give access to the
   * item's children.
   */
  @NonNull
  public final QnaQuestionItemBinding itemQnaQuestion;

  @NonNull
  public final ComposeView matchScore;

  @NonNull
  public final ComposeView paqComposeView;

  @NonNull
  public final FrameLayout qnaAnswerContainer;

  @NonNull
  public final NestedScrollView qnaContentContainer;

  /**
   * Also a nested binding; the error view's inner views are reached through it.
   */
  @NonNull
  public final ViewErrorFullScreenBinding qnaErrorView;

  @NonNull
  public final PelnenixLoader qnaLoading;

  @NonNull
  public final FragmentContainerView questionActionsContainer;

  private FragmentQnaMainBinding(@NonNull FrameLayout rootView, @NonNull TextView answerTitle,
      @NonNull FragmentContainerView fafAlsaLorContainer,
      @NonNull QnaQuestionItemBinding itemQnaQuestion, @NonNull ComposeView matchScore,
      @NonNull ComposeView paqComposeView, @NonNull FrameLayout qnaAnswerContainer,
      @NonNull NestedScrollView qnaContentContainer, @NonNull ViewErrorFullScreenBinding qnaErrorView,
      @NonNull PelnenixLoader qnaLoading, @NonNull FragmentContainerView questionActionsContainer) {
    this.rootView = rootView;
    this.answerTitle = answerTitle;
    this.fafAlsaLorContainer = fafAlsaLorContainer;
    this.itemQnaQuestion = itemQnaQuestion;
    this.matchScore = matchScore;
    this.paqComposeView = paqComposeView;
    this.qnaAnswerContainer = qnaAnswerContainer;
    this.qnaContentContainer = qnaContentContainer;
    this.qnaErrorView = qnaErrorView;
    this.qnaLoading = qnaLoading;
    this.questionActionsContainer = questionActionsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQnaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQnaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent, so bind casts and
    // searches the right view.
    View root = inflater.inflate(R.layout.fragment_qna_main, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQnaMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.answer_title;
      TextView answerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      // The ID's name differs from the field it fills, fafAlsaLorContainer; a missing view here
      // reports faf_similar_solutions_container, and renaming either side must keep this pairing.
      id = R.id.faf_similar_solutions_container;
      FragmentContainerView fafAlsaLorContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fafAlsaLorContainer == null) {
        break missingId;
      }

      id = R.id.item_qna_question;
      View itemQnaQuestion = ViewBindings.findChildViewById(rootView, id);
      if (itemQnaQuestion == null) {
        break missingId;
      }
      // Wrapped only after the null check, so QnaQuestionItemBinding.bind always gets a real view;
      // an exception from it propagates and stops the remaining lookups.
      QnaQuestionItemBinding binding_itemQnaQuestion = QnaQuestionItemBinding.bind(itemQnaQuestion);

      id = R.id.matchScore;
      ComposeView matchScore = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (matchScore == null) {
        break missingId;
      }

      id = R.id.paq_compose_view;
      ComposeView paqComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (paqComposeView == null) {
        break missingId;
      }

      id = R.id.qna_answer_container;
      FrameLayout qnaAnswerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (qnaAnswerContainer == null) {
        break missingId;
      }

      id = R.id.qna_content_container;
      NestedScrollView qnaContentContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (qnaContentContainer == null) {
        break missingId;
      }

      id = R.id.qna_error_view;
      View qnaErrorView = ViewBindings.findChildViewById(rootView, id);
      if (qnaErrorView == null) {
        break missingId;
      }
      // Second nested bind; it runs only if every view before it was found.
      ViewErrorFullScreenBinding binding_qnaErrorView = ViewErrorFullScreenBinding.bind(qnaErrorView);

      id = R.id.qna_loading;
      PelnenixLoader qnaLoading = (PelnenixLoader) ViewBindings.findChildViewById(rootView, id);
      if (qnaLoading == null) {
        break missingId;
      }

      id = R.id.question_actions_container;
      FragmentContainerView questionActionsContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (questionActionsContainer == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout; the arguments follow the
      // private constructor's order, not the lookup order.
      return new FragmentQnaMainBinding((FrameLayout) rootView, answerTitle,
          fafAlsaLorContainer, binding_itemQnaQuestion, matchScore, paqComposeView,
          qnaAnswerContainer, qnaContentContainer, binding_qnaErrorView, qnaLoading,
          questionActionsContainer);
    }
    // With item_qna_question missing, id is R.id.item_qna_question, so neither nested bind runs
    // before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
