/*
 * Holds the views of the chat's bottom action sheet, found by id when bind is called: the title, a
 * nested binding for the button block and the Pelnenix button. Lookups use the package's require
 * helper, so the first missing view throws and names its id.
 */
package com.pelnenix.feature.chat.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.feature.chat.impl.R;

/**
 * The views of layout cht_action_sheet (R.layout.cht_action_sheet), the chat's bottom action sheet
 * as BottomSheetBinder binds it: a title, the buttons (include buttonsLayout) and the Pelnenix
 * button under them.
 */
public final class ChatActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionViewTitle;

  /**
   * A nested binding for the included button block, not a view; its buttons are reached through
   * it.
   */
  @NonNull
  public final ChatActionButtonsBinding buttonsLayout;

  @NonNull
  public final Button pelnenixButton;

  private ChatActionSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView actionViewTitle,
      @NonNull ChatActionButtonsBinding buttonsLayout, @NonNull Button pelnenixButton) {
    this.rootView = rootView;
    this.actionViewTitle = actionViewTitle;
    this.buttonsLayout = buttonsLayout;
    this.pelnenixButton = pelnenixButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActionSheetBinding bind(@NonNull View rootView) {
    // Java evaluates the arguments left to right, so a missing title is reported before the button
    // block. The included buttonsLayout must have a FrameLayout root, because
    // ChatActionButtonsBinding.bind casts it to one.
    return new ChatActionSheetBinding((LinearLayout) rootView,
        ChatFragmentBinding.require(rootView, R.id.actionViewTitle),
        ChatActionButtonsBinding.bind(ChatFragmentBinding.require(rootView, R.id.buttonsLayout)),
        ChatFragmentBinding.require(rootView, R.id.pelnenixButton));
  }
}
