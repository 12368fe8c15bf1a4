/*
 * Holds the views of the action button block, found by id when bind is called. Every lookup goes
 * through ChatFragmentBinding.require, so the first missing id throws straight away and names that
 * id. bind needs a FrameLayout root, and the same view serves as both the root and the search
 * scope.
 */
package com.pelnenix.feature.chat.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.feature.chat.impl.R;

/**
 * The views of layout cht_action_buttons (R.layout.cht_action_buttons), as BottomSheetBinder binds
 * them: three containers of which one shows at a time (vertical buttons, horizontal buttons, a
 * Compose content), each button pair with the text under it.
 */
public final class ChatActionButtonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionButtonsContainerVertical;

  @NonNull
  public final Button bsPrimaryButtonVertical;

  @NonNull
  public final Button bsSecondaryButtonVertical;

  @NonNull
  public final TextView bsTextVertical;

  @NonNull
  public final LinearLayout actionButtonsContainerHorizontal;

  @NonNull
  public final Button bsPrimaryButtonHorizontal;

  @NonNull
  public final Button bsSecondaryButtonHorizontal;

  @NonNull
  public final TextView bsTextHorizontal;

  @NonNull
  public final FrameLayout actionComposeContainer;

  /**
   * The Compose host inside actionComposeContainer.
   */
  @NonNull
  public final ComposeView actionCompose;

  /**
   * In bind, rootView and v are the same view. The lookups search the views below v, so renaming
   * or removing any of these ids in the layout fails here, at bind time, rather than later.
   */
  private ChatActionButtonsBinding(@NonNull FrameLayout rootView, @NonNull View v) {
    this.rootView = rootView;
    this.actionButtonsContainerVertical = ChatFragmentBinding.require(v, R.id.actionButtonsContainerVertical);
    this.bsPrimaryButtonVertical = ChatFragmentBinding.require(v, R.id.bsPrimaryButtonVertical);
    this.bsSecondaryButtonVertical = ChatFragmentBinding.require(v, R.id.bsSecondaryButtonVertical);
    this.bsTextVertical = ChatFragmentBinding.require(v, R.id.bsTextVertical);
    this.actionButtonsContainerHorizontal = ChatFragmentBinding.require(v, R.id.actionButtonsContainerHorizontal);
    this.bsPrimaryButtonHorizontal = ChatFragmentBinding.require(v, R.id.bsPrimaryButtonHorizontal);
    this.bsSecondaryButtonHorizontal = ChatFragmentBinding.require(v, R.id.bsSecondaryButtonHorizontal);
    this.bsTextHorizontal = ChatFragmentBinding.require(v, R.id.bsTextHorizontal);
    this.actionComposeContainer = ChatFragmentBinding.require(v, R.id.actionComposeContainer);
    this.actionCompose = ChatFragmentBinding.require(v, R.id.actionCompose);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActionButtonsBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the included layout's root is not a FrameLayout.
    return new ChatActionButtonsBinding((FrameLayout) rootView, rootView);
  }
}
