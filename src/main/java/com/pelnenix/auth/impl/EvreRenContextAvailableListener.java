package com.pelnenix.auth.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the bot-protection block page the first time a context becomes available, before its
 * onCreate body reads the injected Foundation config.
 */
public final class EvreRenContextAvailableListener implements OnContextAvailableListener {
  public final Hilt_EvreRenActivity activity;

  public EvreRenContextAvailableListener(Hilt_EvreRenActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((EvreRenActivity_GeneratedInjector) activity.generatedComponent()).injectEvreRenActivity((EvreRenActivity) activity);
    }
  }
}
