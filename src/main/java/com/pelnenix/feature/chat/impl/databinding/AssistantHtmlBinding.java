/*
 * Holds typed references to the views of an assistant HTML answer item. There is no inflate or
 * bind here, so whoever builds it must find every view and pass them to the constructor. The root
 * is reachable only through getRoot, and the feedback row comes in as its own binding.
 */
package com.pelnenix.feature.chat.impl.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.math_webview.MathWebView;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

/**
 * The views of layout cht_assistant_html_item (R.layout.cht_assistant_html_item), as ChatAdapter binds them for MathCardViewHolder (contentRoot is the root again).
 */
public final class AssistantHtmlBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerCard;

  @NonNull
  public final ImageView badgeIconEnd;

  @NonNull
  public final ImageView badgeIconStart;

  @NonNull
  public final ImageView blurredAnswerImage;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView feedbackPercentageView;

  /**
   * A nested binding for the included feedback layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final FeedbacksBinding feedbacks;

  @NonNull
  public final PelnenixLoader itemLoader;

  @NonNull
  public final MathWebView mathWebView;

  /**
   * The sender's icon, alongside the start and end badge icons.
   */
  @NonNull
  public final ImageView senderIcon;

  public AssistantHtmlBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout answerCard, @NonNull ImageView badgeIconEnd, @NonNull ImageView badgeIconStart, @NonNull ImageView blurredAnswerImage, @NonNull TextView cardTitle, @NonNull ConstraintLayout contentRoot, @NonNull TextView feedbackPercentageView, @NonNull FeedbacksBinding feedbacks, @NonNull PelnenixLoader itemLoader, @NonNull MathWebView mathWebView, @NonNull ImageView senderIcon) {
    this.rootView = rootView;
    this.answerCard = answerCard;
    this.badgeIconEnd = badgeIconEnd;
    this.badgeIconStart = badgeIconStart;
    this.blurredAnswerImage = blurredAnswerImage;
    this.cardTitle = cardTitle;
    this.contentRoot = contentRoot;
    this.feedbackPercentageView = feedbackPercentageView;
    this.feedbacks = feedbacks;
    this.itemLoader = itemLoader;
    this.mathWebView = mathWebView;
    this.senderIcon = senderIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
