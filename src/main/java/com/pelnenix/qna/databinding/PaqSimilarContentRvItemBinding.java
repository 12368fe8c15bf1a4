/*
 * Wraps the paq_similar_content_rv_item layout so callers reach its header, text and divider views
 * through typed final fields instead of repeated lookups. The static inflate methods build the
 * view tree and pass its root to bind. bind resolves each child by id in a fixed order and either
 * returns a filled binding or throws, naming the first id it could not find. The private
 * constructor sets every field once, so a binding stays tied to the one tree it was built from.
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

public final class PaqSimilarContentRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerHeader;

  @NonNull
  public final TextView answerText;

  /**
   * Not a looked-up child: bind fills this with the root view itself, so it and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView questionHeader;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final View studyItemDivider;

  @NonNull
  public final TextView tbsBookInfo;

  private PaqSimilarContentRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerHeader, @NonNull TextView answerText,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView questionHeader,
      @NonNull TextView questionText, @NonNull View studyItemDivider,
      @NonNull TextView tbsBookInfo) {
    this.rootView = rootView;
    this.answerHeader = answerHeader;
    this.answerText = answerText;
    this.itemContainer = itemContainer;
    this.questionHeader = questionHeader;
    this.questionText = questionText;
    this.studyItemDivider = studyItemDivider;
    this.tbsBookInfo = tbsBookInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaqSimilarContentRvItemBinding bind(@NonNull View view) {
    int id;
    // Each step writes its id into id before testing the result. When a break leaves this block,
    // id therefore holds the first missing view's id for the error below.
    missingId: {
      id = R.id.answerHeader;
      // findChildViewById takes its return type from the variable it is assigned to, so a view
      // with this id but of another class throws ClassCastException here rather than yielding
      // null.
      TextView answerHeader = ViewBindings.findChildViewById(view, id);
      if (answerHeader == null) {
        break missingId;
      }

      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(view, id);
      if (answerText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout itemContainer = (ConstraintLayout) view;

      id = R.id.questionHeader;
      TextView questionHeader = ViewBindings.findChildViewById(view, id);
      if (questionHeader == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(view, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.studyItemDivider;
      View studyItemDivider = ViewBindings.findChildViewById(view, id);
      if (studyItemDivider == null) {
        break missingId;
      }

      id = R.id.tbsBookInfo;
      TextView tbsBookInfo = ViewBindings.findChildViewById(view, id);
      if (tbsBookInfo == null) {
        break missingId;
      }

      return new PaqSimilarContentRvItemBinding((ConstraintLayout) view, answerHeader, answerText,
          itemContainer, questionHeader, questionText, studyItemDivider, tbsBookInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the exception says which view the layout lacks.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaqSimilarContentRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaqSimilarContentRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. attachToRoot stays false
    // so the call returns the inflated root rather than the parent, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.paq_similar_content_rv_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The one-argument inflate passes
      // false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }
}
