/*
 * Injects BrowserActivity's members through the generated BrowserActivityComponent. A listener
 * added in the constructor calls inject when the activity's context becomes available. The flag
 * keeps that injection to one run.
 */
package com.pelnenix.sdk.foundations;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_BrowserActivity extends PelnenixActivityV2 {
  /**
   * Public and non-final so subclasses can see it, but a subclass that overrides inject keeps its
   * own flag.
   */
  public boolean injected = false;

  public Hilt_BrowserActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((browserinjection.BrowserActivityComponent) generatedComponent()).injectBrowserActivity((BrowserActivity) this);
    }
  }
}
