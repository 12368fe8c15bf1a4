/*
 * Adds a second context-available listener that injects HelpCenterBrowserActivity through
 * HelpCenterBrowserActivityComponent. inject is final here, so the listener registered by the base
 * constructor also lands in this override. injected4 keeps the call to one run.
 */
package com.pelnenix.sdk.helpcenter;

import android.content.Context;

import com.pelnenix.sdk.foundations.BrowserActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_HelpCenterBrowserActivity extends BrowserActivity {
  /**
   * Kept apart from the base class's injected flag, which this override never sets.
   */
  public boolean injected4 = false;

  public Hilt_HelpCenterBrowserActivity() {
    initHelpCenterHiltInternal();
  }

  private void initHelpCenterHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final void inject() {
    if (!injected4) {
      injected4 = true;
      ((helpcenterinjection.HelpCenterBrowserActivityComponent) generatedComponent()).injectHelpCenterBrowserActivity((HelpCenterBrowserActivity) this);
    }
  }
}
