package com.pelnenix.feature.chat.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout cht_feedbacks_view (R.layout.cht_feedbacks_view), the feedback row under an
 * answer (include feedbacksView); its content is composed at run time.
 */
public final class FeedbacksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FeedbacksBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbacksBinding bind(@NonNull View rootView) {
    return new FeedbacksBinding((LinearLayout) rootView);
  }
}
