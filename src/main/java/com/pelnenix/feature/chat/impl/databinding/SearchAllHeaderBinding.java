package com.pelnenix.feature.chat.impl.databinding;

import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

/**
 * The views of layout cht_user_response_html_item (R.layout.cht_user_response_html_item), as
 * ChatAdapter binds them for WebEditorViewHolder: the root, the image content, the loader and the
 * web view showing the user's message.
 */
public final class SearchAllHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView imageContent;

  @NonNull
  public final PelnenixLoader itemLoader;

  @NonNull
  public final WebView webView;

  public SearchAllHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView imageContent,
      @NonNull PelnenixLoader itemLoader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.itemLoader = itemLoader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
