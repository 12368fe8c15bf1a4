/*
 * Wraps the inflated qna_fragment_answer_sqna layout in an object whose fields are its required
 * child views, found once by id so callers need no further lookups. Both inflate overloads end in
 * bind, which either returns a fully populated binding or throws naming the first id it could not
 * find; the root must be a ConstraintLayout.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaFragmentAnswerSqnaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fullScreenButton;

  /**
   * Holds a binding built around the child with id review_container rather than the raw view.
   */
  @NonNull
  public final ViewFeedbackBinding reviewContainer;

  @NonNull
  public final FragmentContainerView sqnaPlayer;

  private QnaFragmentAnswerSqnaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fullScreenButton, @NonNull ViewFeedbackBinding reviewContainer,
      @NonNull FragmentContainerView sqnaPlayer) {
    this.rootView = rootView;
    this.fullScreenButton = fullScreenButton;
    this.reviewContainer = reviewContainer;
    this.sqnaPlayer = sqnaPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaFragmentAnswerSqnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaFragmentAnswerSqnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout's own root and
    // not the parent, while the parent still shapes the root's layout params; when attachToParent
    // is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.qna_fragment_answer_sqna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaFragmentAnswerSqnaBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the view that was absent.
    missingId: {
      id = R.id.full_screen_button;
      Button fullScreenButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.review_container;
      View reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }
      // The nested binding is built before sqna_player is looked up, so any failure from it
      // surfaces ahead of that check.
      ViewFeedbackBinding binding_reviewContainer = ViewFeedbackBinding.bind(reviewContainer);

      id = R.id.sqna_player;
      FragmentContainerView sqnaPlayer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (sqnaPlayer == null) {
        break missingId;
      }

      return new QnaFragmentAnswerSqnaBinding((ConstraintLayout) rootView, fullScreenButton,
          binding_reviewContainer, sqnaPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
