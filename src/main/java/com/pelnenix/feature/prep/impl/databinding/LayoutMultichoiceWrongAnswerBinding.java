/*
 * Holds the wrong-answer panel's LinearLayout root with its continue button, right-answer image
 * and right-answer HtmlTextView. inflate builds layout_multichoice_wrong_answer, and bind resolves
 * the three children in order, throwing at the first one that is absent.
 */
package com.pelnenix.feature.prep.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.feature.prep.impl.R;
import quiz.HtmlTextView;

/** Binding for layout_multichoice_wrong_answer: the right answer after a wrong one. */
public final class LayoutMultichoiceWrongAnswerBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Button continueBtn;
  @NonNull public final ImageView rightAnswerImg;
  @NonNull public final HtmlTextView rightAnswerTV;

  private LayoutMultichoiceWrongAnswerBinding(LinearLayout rootView, Button continueBtn, ImageView rightAnswerImg,
      HtmlTextView rightAnswerTV) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.rightAnswerImg = rightAnswerImg;
    this.rightAnswerTV = rightAnswerTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultichoiceWrongAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the parent only lends layout params; with attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_multichoice_wrong_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultichoiceWrongAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The order is continueBtn, rightAnswerImg, rightAnswerTV. If the image and the text view are
    // both missing, id stops at rightAnswerImg and only that name appears in the message.
    missingId: {
      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) break missingId;
      id = R.id.rightAnswerImg;
      ImageView rightAnswerImg = ViewBindings.findChildViewById(rootView, id);
      if (rightAnswerImg == null) break missingId;
      id = R.id.rightAnswerTV;
      // Assigned as HtmlTextView, so a plain TextView under this id makes the lookup throw
      // ClassCastException.
      HtmlTextView rightAnswerTV = ViewBindings.findChildViewById(rootView, id);
      if (rightAnswerTV == null) break missingId;
      // The root must be a LinearLayout, or this cast throws.
      return new LayoutMultichoiceWrongAnswerBinding((LinearLayout) rootView, continueBtn, rightAnswerImg, rightAnswerTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
