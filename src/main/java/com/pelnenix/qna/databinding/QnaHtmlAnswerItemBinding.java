/*
 * Binds the qna_html_answer_item layout to ten child references plus its root, one of them a
 * nested ViewFeedbackBinding, so code filling an answer row never searches the tree itself.
 * inflate creates the view tree and hands its root to bind; bind checks ten required ids in a
 * fixed order and either builds the object or throws on the first missing one. A child whose class
 * differs from its field's type fails with a ClassCastException instead.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.qna.R;
import com.pelnenix.qna.TouchableWebView;
import com.pelnenix.uicomponents.loaders.PelnenixShimmer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaHtmlAnswerItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PelnenixShimmer answerLoading;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final TouchableWebView answerWebview;

  @NonNull
  public final ConstraintLayout answerWebviewContainer;

  @NonNull
  public final ConstraintLayout authorDetailsContainer;

  @NonNull
  public final TextView authorFirstLetter;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView bannerAcademicIntegrity;

  @NonNull
  public final FrameLayout firstLetterContainer;

  /**
   * Wraps the child with id reviewContainer in its own binding instead of exposing the raw View.
   */
  @NonNull
  public final ViewFeedbackBinding reviewContainer;

  private QnaHtmlAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PelnenixShimmer answerLoading, @NonNull TextView answerTitle,
      @NonNull TouchableWebView answerWebview, @NonNull ConstraintLayout answerWebviewContainer,
      @NonNull ConstraintLayout authorDetailsContainer, @NonNull TextView authorFirstLetter,
      @NonNull TextView authorName, @NonNull TextView bannerAcademicIntegrity,
      @NonNull FrameLayout firstLetterContainer, @NonNull ViewFeedbackBinding reviewContainer) {
    this.rootView = rootView;
    this.answerLoading = answerLoading;
    this.answerTitle = answerTitle;
    this.answerWebview = answerWebview;
    this.answerWebviewContainer = answerWebviewContainer;
    this.authorDetailsContainer = authorDetailsContainer;
    this.authorFirstLetter = authorFirstLetter;
    this.authorName = authorName;
    this.bannerAcademicIntegrity = bannerAcademicIntegrity;
    this.firstLetterContainer = firstLetterContainer;
    this.reviewContainer = reviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaHtmlAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaHtmlAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // while still returning the root itself, which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.qna_html_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaHtmlAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order; if several are missing, only the first one reached, for
    // example answer_loading ahead of answer_title, is reported.
    missingId: {
      id = R.id.answer_loading;
      PelnenixShimmer answerLoading = (PelnenixShimmer) ViewBindings.findChildViewById(rootView, id);
      if (answerLoading == null) {
        break missingId;
      }

      id = R.id.answer_title;
      TextView answerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.answer_webview;
      // The cast assumes the layout declares this id with the TouchableWebView class; any other
      // view type here fails with ClassCastException, not the missing-id error.
      TouchableWebView answerWebview = (TouchableWebView) ViewBindings.findChildViewById(rootView, id);
      if (answerWebview == null) {
        break missingId;
      }

      // Ids are used exactly as the layout spells them, so answerWebviewContainer and
      // reviewContainer are camelCase while the rest use underscores.
      id = R.id.answerWebviewContainer;
      ConstraintLayout answerWebviewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerWebviewContainer == null) {
        break missingId;
      }

      id = R.id.author_details_container;
      ConstraintLayout authorDetailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (authorDetailsContainer == null) {
        break missingId;
      }

      id = R.id.author_first_letter;
      TextView authorFirstLetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorFirstLetter == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.banner_academic_integrity;
      TextView bannerAcademicIntegrity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerAcademicIntegrity == null) {
        break missingId;
      }

      id = R.id.first_letter_container;
      FrameLayout firstLetterContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLetterContainer == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      View reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }
      // The nested binding is created only after the child is known to exist, so null is never
      // passed to ViewFeedbackBinding.bind.
      ViewFeedbackBinding binding_reviewContainer = ViewFeedbackBinding.bind(reviewContainer);

      // The root cast happens last, so a root of the wrong type is detected only after all ten
      // children have been found.
      return new QnaHtmlAnswerItemBinding((ConstraintLayout) rootView, answerLoading, answerTitle,
          answerWebview, answerWebviewContainer, authorDetailsContainer, authorFirstLetter,
          authorName, bannerAcademicIntegrity, firstLetterContainer, binding_reviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
