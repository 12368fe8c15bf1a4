/*
 * Gives a view holder typed access to the views of one step-by-step answer. The constructor
 * receives the root, thirteen child views and the binding of the included feedback row, and
 * getRoot returns the root ConstraintLayout.
 */
package com.pelnenix.feature.chat.impl.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.math_webview.MathWebView;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

/**
 * The views of layout cht_sbs_answer_item (R.layout.cht_sbs_answer_item), as ChatAdapter binds them for StepByStepAnswerVH.
 */
public final class SbsAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeIconEnd;

  @NonNull
  public final ImageView badgeIconStart;

  @NonNull
  public final ImageView blurredAnswerImage;

  /**
   * This is a ConstraintLayout Group, so setting its visibility shows or hides every view it
   * references at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView expertTitle;

  @NonNull
  public final TextView feedbackPercentageView;

  /**
   * This field is a nested binding rather than a view, because the feedback row is an included
   * layout; reach its LinearLayout through feedbacks.getRoot().
   */
  @NonNull
  public final FeedbacksBinding feedbacks;

  @NonNull
  public final LinearLayoutCompat finalAnswerLayout;

  @NonNull
  public final TextView finalAnswerTitle;

  @NonNull
  public final MathWebView finalAnswerWebView;

  @NonNull
  public final PelnenixLoader itemLoader;

  /**
   * The list of steps has no adapter or layout manager set on it here, so it lays out nothing
   * until the binding code sets both.
   */
  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final TextView sbsAnswerTitle;

  @NonNull
  public final ImageView senderIcon;

  /**
   * The constructor only stores the references and looks up or null-checks nothing, so every
   * argument must come from the same inflated layout.
   */
  public SbsAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeIconEnd, @NonNull ImageView badgeIconStart, @NonNull ImageView blurredAnswerImage, @NonNull Group contentGroup, @NonNull TextView expertTitle, @NonNull TextView feedbackPercentageView, @NonNull FeedbacksBinding feedbacks, @NonNull LinearLayoutCompat finalAnswerLayout, @NonNull TextView finalAnswerTitle, @NonNull MathWebView finalAnswerWebView, @NonNull PelnenixLoader itemLoader, @NonNull RecyclerView itemsRv, @NonNull TextView sbsAnswerTitle, @NonNull ImageView senderIcon) {
    this.rootView = rootView;
    this.badgeIconEnd = badgeIconEnd;
    this.badgeIconStart = badgeIconStart;
    this.blurredAnswerImage = blurredAnswerImage;
    this.contentGroup = contentGroup;
    this.expertTitle = expertTitle;
    this.feedbackPercentageView = feedbackPercentageView;
    this.feedbacks = feedbacks;
    this.finalAnswerLayout = finalAnswerLayout;
    this.finalAnswerTitle = finalAnswerTitle;
    this.finalAnswerWebView = finalAnswerWebView;
    this.itemLoader = itemLoader;
    this.itemsRv = itemsRv;
    this.sbsAnswerTitle = sbsAnswerTitle;
    this.senderIcon = senderIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
