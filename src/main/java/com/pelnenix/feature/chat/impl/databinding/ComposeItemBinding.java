package com.pelnenix.feature.chat.impl.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout cht_compose_item_vh (R.layout.cht_compose_item_vh), as ChatAdapter's
 * inflateComposeItem binds them: the root FrameLayout and the ComposeView (id container) that
 * each Compose chat item draws into.
 */
public final class ComposeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public ComposeItemBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
