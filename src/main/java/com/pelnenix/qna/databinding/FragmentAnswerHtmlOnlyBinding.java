/*
 * Binds the fragment_answer_html_only layout: a RecyclerView of answers and an error view that is
 * itself wrapped by ViewErrorFullScreenBinding. inflate creates the view tree and passes it to
 * bind. bind finds both children by ID and builds the binding only when both are present;
 * otherwise it throws with the missing ID's resource name.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAnswerHtmlOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the error view rather than the view itself; the included view's root and
   * children are reached through that object.
   */
  @NonNull
  public final ViewErrorFullScreenBinding answerErrorView;

  @NonNull
  public final RecyclerView answersRecyclerView;

  private FragmentAnswerHtmlOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorFullScreenBinding answerErrorView,
      @NonNull RecyclerView answersRecyclerView) {
    this.rootView = rootView;
    this.answerErrorView = answerErrorView;
    this.answersRecyclerView = answersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerHtmlOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerHtmlOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent, which bind needs;
    // attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_answer_html_only, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerHtmlOnlyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.answer_error_view;
      View answerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (answerErrorView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view; any exception
      // it throws leaves this bind unchanged and the RecyclerView lookup never runs.
      ViewErrorFullScreenBinding binding_answerErrorView = ViewErrorFullScreenBinding.bind(answerErrorView);

      id = R.id.answersRecyclerView;
      RecyclerView answersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (answersRecyclerView == null) {
        break missingId;
      }

      return new FragmentAnswerHtmlOnlyBinding((ConstraintLayout) rootView, binding_answerErrorView,
          answersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
