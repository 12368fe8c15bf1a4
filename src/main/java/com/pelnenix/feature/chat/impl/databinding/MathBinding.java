package com.pelnenix.feature.chat.impl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.math_webview.MathWebView;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

/**
 * The views of layout cht_mtc_text_answer_item (R.layout.cht_mtc_text_answer_item), as ChatAdapter
 * binds them for MathViewHolder: the root, the item's loader and the math view of the answer.
 */
public final class MathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PelnenixLoader loader;

  @NonNull
  public final MathWebView mathView;

  public MathBinding(@NonNull ConstraintLayout rootView, @NonNull PelnenixLoader loader,
      @NonNull MathWebView mathView) {
    this.rootView = rootView;
    this.loader = loader;
    this.mathView = mathView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
