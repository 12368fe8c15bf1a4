/*
 * Gives a view holder typed access to the views of one question card. The constructor receives the
 * root and fourteen child views and only stores them, and getRoot returns the root
 * ConstraintLayout.
 */
package com.pelnenix.feature.chat.impl.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.math_webview.MathWebView;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

/**
 * The views of layout cht_question_card_item (R.layout.cht_question_card_item), as ChatAdapter binds them for QuestionCardVH.
 */
public final class QuestionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout cardTitleContainer;

  /**
   * A ComposeView draws nothing until Compose content is set on it at run time, so the buttons are
   * not views of the layout itself.
   */
  @NonNull
  public final ComposeView confirmationButtons;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView editQuestionBtn;

  @NonNull
  public final ImageView editorImage;

  @NonNull
  public final WebView editorWebView;

  @NonNull
  public final TextView itemTitle;

  /**
   * Also a ComposeView; like confirmationButtons, it stays empty until content is composed into
   * it.
   */
  @NonNull
  public final ComposeView matchContainer;

  @NonNull
  public final MathWebView mathWebView;

  @NonNull
  public final LinearLayout questionCard;

  @NonNull
  public final PelnenixLoader questionLoader;

  @NonNull
  public final ImageView senderIcon;

  @NonNull
  public final MathWebView transcriptionContent;

  public QuestionCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardTitle, @NonNull ConstraintLayout cardTitleContainer, @NonNull ComposeView confirmationButtons, @NonNull LinearLayout contentContainer, @NonNull TextView editQuestionBtn, @NonNull ImageView editorImage, @NonNull WebView editorWebView, @NonNull TextView itemTitle, @NonNull ComposeView matchContainer, @NonNull MathWebView mathWebView, @NonNull LinearLayout questionCard, @NonNull PelnenixLoader questionLoader, @NonNull ImageView senderIcon, @NonNull MathWebView transcriptionContent) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.cardTitleContainer = cardTitleContainer;
    this.confirmationButtons = confirmationButtons;
    this.contentContainer = contentContainer;
    this.editQuestionBtn = editQuestionBtn;
    this.editorImage = editorImage;
    this.editorWebView = editorWebView;
    this.itemTitle = itemTitle;
    this.matchContainer = matchContainer;
    this.mathWebView = mathWebView;
    this.questionCard = questionCard;
    this.questionLoader = questionLoader;
    this.senderIcon = senderIcon;
    this.transcriptionContent = transcriptionContent;
  }

  /**
   * Returns the root as a ConstraintLayout, narrower than ViewBinding's View, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
