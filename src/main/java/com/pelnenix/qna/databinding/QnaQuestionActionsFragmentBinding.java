/*
 * Binds the qna_question_actions_fragment layout, a LinearLayout root whose one required child is
 * a RecyclerView with id actionsRecycleView. Both inflate overloads end in bind, which returns the
 * binding or throws a NullPointerException carrying that id's resource name.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaQuestionActionsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under actionsRecycleView, spelled exactly as the layout declares it; the binding only
   * holds the view, so adapter and layout manager setup is left to the caller.
   */
  @NonNull
  public final RecyclerView actionsRecycleView;

  private QnaQuestionActionsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actionsRecycleView) {
    this.rootView = rootView;
    this.actionsRecycleView = actionsRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaQuestionActionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaQuestionActionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qna_question_actions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaQuestionActionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block has one exit path: on a missing RecyclerView, id
    // still holds actionsRecycleView when the error is built.
    missingId: {
      id = R.id.actionsRecycleView;
      RecyclerView actionsRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (actionsRecycleView == null) {
        break missingId;
      }

      return new QnaQuestionActionsFragmentBinding((LinearLayout) rootView, actionsRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
