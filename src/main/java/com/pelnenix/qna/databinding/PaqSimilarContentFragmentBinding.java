/*
 * Binds a FrameLayout-rooted layout with a RecyclerView, a LinearLayout container, a button and a
 * note text. bind looks up four children by id and also exposes the root under a second field, so
 * the root is reachable both through getRoot and through rootSimilarContent. Lookups stop at the
 * first missing view, and that view's id name goes into the thrown exception.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("checkstyle:Indentation")
public final class PaqSimilarContentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout postContentContainer;

  @NonNull
  public final Button postMyQuestion;

  @NonNull
  public final TextView questionsAmountDecreaseNote;

  /**
   * The same object as rootView: bind assigns the cast root to both fields instead of looking this
   * one up by id.
   */
  @NonNull
  public final FrameLayout rootSimilarContent;

  /**
   * The list view itself; its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView rvSimilarContent;

  private PaqSimilarContentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout postContentContainer, @NonNull Button postMyQuestion,
      @NonNull TextView questionsAmountDecreaseNote, @NonNull FrameLayout rootSimilarContent,
      @NonNull RecyclerView rvSimilarContent) {
    this.rootView = rootView;
    this.postContentContainer = postContentContainer;
    this.postMyQuestion = postMyQuestion;
    this.questionsAmountDecreaseNote = questionsAmountDecreaseNote;
    this.rootSimilarContent = rootSimilarContent;
    this.rvSimilarContent = rvSimilarContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaqSimilarContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaqSimilarContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paq_similar_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaqSimilarContentFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.post_content_container;
      LinearLayout postContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (postContentContainer == null) {
        break missingId;
      }

      id = R.id.post_my_question;
      Button postMyQuestion = (Button) ViewBindings.findChildViewById(rootView, id);
      if (postMyQuestion == null) {
        break missingId;
      }

      id = R.id.questions_amount_decrease_note;
      TextView questionsAmountDecreaseNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionsAmountDecreaseNote == null) {
        break missingId;
      }

      // No lookup happens here. findChildViewById searches below the root, so the root's own id
      // would not be found, and the root is used directly instead. id still holds the previous id,
      // which does not matter because nothing can fail at this step.
      FrameLayout rootSimilarContent = (FrameLayout) rootView;

      // Checked last, after the root assignment; if the RecyclerView is the only missing child,
      // the error names R.id.rv_similar_content.
      id = R.id.rv_similar_content;
      RecyclerView rvSimilarContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarContent == null) {
        break missingId;
      }

      // rootView and rootSimilarContent are passed the same FrameLayout.
      return new PaqSimilarContentFragmentBinding((FrameLayout) rootView, postContentContainer,
          postMyQuestion, questionsAmountDecreaseNote, rootSimilarContent, rvSimilarContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
