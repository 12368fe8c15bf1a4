/*
 * Binds a layout that is inflated straight into a caller's parent, so the parent itself becomes
 * the binding's root. bind looks up the single required text view under that root and throws a
 * NullPointerException naming its resource when it is absent.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaExpertAnswerLayoutBinding implements ViewBinding {
  private final View rootView;

  public final TextView expertAnswerTextView;

  private QnaExpertAnswerLayoutBinding(View rootView,
      TextView expertAnswerTextView) {
    this.rootView = rootView;
    this.expertAnswerTextView = expertAnswerTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static QnaExpertAnswerLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.expertAnswerTextView;
      TextView expertAnswerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expertAnswerTextView == null) {
        break missingId;
      }

      return new QnaExpertAnswerLayoutBinding((View) rootView, expertAnswerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static QnaExpertAnswerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout is added to it directly and the parent is then
    // returned as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.qna_expert_answer_layout, parent);
    // The parent is bound rather than the inflated view, so getRoot returns the parent and the
    // lookup searches all of the parent's children, not only the ones just inflated.
    return QnaExpertAnswerLayoutBinding.bind(parent);
  }
}
