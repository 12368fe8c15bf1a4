/*
 * Binds a feedback row: a ConstraintLayout root with like and dislike images, their count text
 * views and a feedback text view. Both inflate overloads build the views from a layout resource
 * and always finish in bind. bind finds the children in the order dislike, feedback, like, then
 * the two counts, and throws a NullPointerException with the name of the first one missing. A
 * binding exists only once all five are found.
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

public final class ViewFeedbackBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView dislike;

  public final TextView feedback;

  public final ImageView like;

  public final TextView numberOfDislikes;

  public final TextView numberOfLikes;

  private ViewFeedbackBinding(ConstraintLayout rootView, ImageView dislike,
      TextView feedback, ImageView like, TextView numberOfDislikes,
      TextView numberOfLikes) {
    this.rootView = rootView;
    this.dislike = dislike;
    this.feedback = feedback;
    this.like = like;
    this.numberOfDislikes = numberOfDislikes;
    this.numberOfLikes = numberOfLikes;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; adding is left to attachToParent below, so
    // the root is never attached twice.
    View root = inflater.inflate(R.layout.view_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each check sets id before its lookup, so whenever the block is left, id holds the id that
   * failed. For example, with only number_of_likes missing, four lookups succeed and the message
   * names number_of_likes.
   */
  public static ViewFeedbackBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dislike;
      ImageView dislike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.number_of_dislikes;
      TextView numberOfDislikes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfDislikes == null) {
        break missingId;
      }

      id = R.id.number_of_likes;
      TextView numberOfLikes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfLikes == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; this cast is only reached after all five lookups have
      // succeeded.
      return new ViewFeedbackBinding((ConstraintLayout) rootView, dislike, feedback, like,
          numberOfDislikes, numberOfLikes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
