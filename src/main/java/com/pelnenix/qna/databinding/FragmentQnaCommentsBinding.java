/*
 * Binds fragment_qna_comments: a FrameLayout root holding a nested error view, a PelnenixLoader
 * and a RecyclerView. inflate inflates without attaching, adds the root to the parent when asked
 * and passes it to bind. bind looks up each child by id. All three children are required, and the
 * first one not found makes bind throw with that id in the message.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.qna.R;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

public final class FragmentQnaCommentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewErrorFullScreenBinding qnaCommentsErrorView;

  @NonNull
  public final PelnenixLoader qnaCommentsLoading;

  @NonNull
  public final RecyclerView qnaCommentsRv;

  private FragmentQnaCommentsBinding(@NonNull FrameLayout rootView,
      @NonNull ViewErrorFullScreenBinding qnaCommentsErrorView,
      @NonNull PelnenixLoader qnaCommentsLoading, @NonNull RecyclerView qnaCommentsRv) {
    this.rootView = rootView;
    this.qnaCommentsErrorView = qnaCommentsErrorView;
    this.qnaCommentsLoading = qnaCommentsLoading;
    this.qnaCommentsRv = qnaCommentsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQnaCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQnaCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same end state as
    // attaching. bind still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_qna_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQnaCommentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing child.
    int id;
    // Labeled block: any break skips the constructor and falls through to the error path below,
    // where id still holds the id that was not found.
    missingId: {
      View qnaCommentsErrorView;
      id = R.id.qna_comments_error_view;
      qnaCommentsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (qnaCommentsErrorView == null) {
        break missingId;
      }
      // The error view is exposed as its own ViewErrorFullScreenBinding rather than a raw View, so
      // its children are reached through that nested binding.
      ViewErrorFullScreenBinding binding_qnaCommentsErrorView = ViewErrorFullScreenBinding.bind(qnaCommentsErrorView);

      PelnenixLoader qnaCommentsLoading;
      id = R.id.qna_comments_loading;
      qnaCommentsLoading = ViewBindings.findChildViewById(rootView, id);
      if (qnaCommentsLoading == null) {
        break missingId;
      }

      RecyclerView qnaCommentsRv;
      id = R.id.qna_comments_rv;
      qnaCommentsRv = ViewBindings.findChildViewById(rootView, id);
      if (qnaCommentsRv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout.
      return new FragmentQnaCommentsBinding((FrameLayout) rootView, binding_qnaCommentsErrorView,
          qnaCommentsLoading, qnaCommentsRv);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
