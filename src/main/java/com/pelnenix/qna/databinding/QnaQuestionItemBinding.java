/*
 * Binds the qna_question_item layout to nine typed references plus the root, gathered once so a
 * question row can be filled without repeated lookups. inflate creates the tree and hands it to
 * bind, which looks up eight ids in a fixed order and throws a NullPointerException naming the
 * first missing one. The root itself, cast to ConstraintLayout, also serves as questionContainer,
 * so that field and getRoot() return the same object.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.qna.R;
import com.pelnenix.qna.TouchableWebView;
import com.pelnenix.uicomponents.loaders.PelnenixShimmer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaQuestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final ConstraintLayout editQuestionContainer;

  @NonNull
  public final TextView editTextView;

  /**
   * Not looked up by id: bind assigns the root view here, so changing this view's properties
   * changes the whole item.
   */
  @NonNull
  public final ConstraintLayout questionContainer;

  @NonNull
  public final TouchableWebView questionContentWebView;

  @NonNull
  public final TextView questionHeaderTextView;

  @NonNull
  public final PelnenixShimmer questionShimmerLayout;

  @NonNull
  public final ConstraintLayout webViewContainer;

  /**
   * The id webviewBlur differs in letter case from webViewContainer; each is used exactly as
   * spelled in the layout.
   */
  @NonNull
  public final ImageView webviewBlur;

  /**
   * bind passes the same root object for both rootView and questionContainer.
   */
  private QnaQuestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editImageView, @NonNull ConstraintLayout editQuestionContainer,
      @NonNull TextView editTextView, @NonNull ConstraintLayout questionContainer,
      @NonNull TouchableWebView questionContentWebView, @NonNull TextView questionHeaderTextView,
      @NonNull PelnenixShimmer questionShimmerLayout, @NonNull ConstraintLayout webViewContainer,
      @NonNull ImageView webviewBlur) {
    this.rootView = rootView;
    this.editImageView = editImageView;
    this.editQuestionContainer = editQuestionContainer;
    this.editTextView = editTextView;
    this.questionContainer = questionContainer;
    this.questionContentWebView = questionContentWebView;
    this.questionHeaderTextView = questionHeaderTextView;
    this.questionShimmerLayout = questionShimmerLayout;
    this.webViewContainer = webViewContainer;
    this.webviewBlur = webviewBlur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the item root as the value bind
    // receives, which matters because bind casts that root to ConstraintLayout twice.
    View root = inflater.inflate(R.layout.qna_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup so that, on break, id names the absent view; for
    // example a missing editTextView leaves id equal to that constant.
    missingId: {
      id = R.id.editImageView;
      ImageView editImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.editQuestionContainer;
      ConstraintLayout editQuestionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editQuestionContainer == null) {
        break missingId;
      }

      id = R.id.editTextView;
      TextView editTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      // No id is set and nothing can be missing here, because the container is the root; if the
      // root is not a ConstraintLayout this cast throws before the remaining lookups run.
      ConstraintLayout questionContainer = (ConstraintLayout) rootView;

      id = R.id.questionContentWebView;
      TouchableWebView questionContentWebView = (TouchableWebView) ViewBindings.findChildViewById(rootView, id);
      if (questionContentWebView == null) {
        break missingId;
      }

      id = R.id.questionHeaderTextView;
      TextView questionHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionHeaderTextView == null) {
        break missingId;
      }

      id = R.id.questionShimmerLayout;
      PelnenixShimmer questionShimmerLayout = (PelnenixShimmer) ViewBindings.findChildViewById(rootView, id);
      if (questionShimmerLayout == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      ConstraintLayout webViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      id = R.id.webviewBlur;
      ImageView webviewBlur = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (webviewBlur == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; the earlier cast has already ensured this one
      // succeeds.
      return new QnaQuestionItemBinding((ConstraintLayout) rootView, editImageView,
          editQuestionContainer, editTextView, questionContainer, questionContentWebView,
          questionHeaderTextView, questionShimmerLayout, webViewContainer, webviewBlur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
