/*
 * Context-available callback that injects a Hilt_AuthenticateActivity through
 * AuthenticateComponent.
 */
package com.pelnenix.auth.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AuthenticateActivityListener implements OnContextAvailableListener {
  public final Hilt_AuthenticateActivity activity;

  public AuthenticateActivityListener(Hilt_AuthenticateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injecting, so later callbacks do nothing. The cast fails unless the
    // activity is an AuthenticateActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((AuthenticateComponent) activity.generatedComponent()).injectAuthenticateActivity((AuthenticateActivity) activity);
    }
  }
}
