/*
 * Sends the keyboard's Go action on the email field to the reset button's click handler.
 */
package com.pelnenix.auth.impl;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ForgotPasswordEditorActionListener implements TextView.OnEditorActionListener {
  public final ForgotPasswordActivity activity;

  public ForgotPasswordEditorActionListener(ForgotPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean handled = false;
    // Only IME_ACTION_GO is consumed. Other actions return false, so the editor's default handling
    // still runs.
    if (actionId == EditorInfo.IME_ACTION_GO) {
      activity.resetButton.performClick();
      handled = true;
    }
    return handled;
  }
}
