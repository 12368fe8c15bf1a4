/*
 * Hilt base class for TOSActivity: the constructor registers a context-available listener, and
 * that listener performs member injection once through the generated component.
 */
package com.pelnenix.sdk.tos;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.sdk.foundations.PelnenixActivityV2;

import injection.TOSActivityInjector;

public abstract class Hilt_TOSActivity extends PelnenixActivityV2 {
  public boolean injected = false;

  public Hilt_TOSActivity() {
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
  public final void inject() {
    // The flag makes any later call to inject a no-op, so the activity is injected exactly once.
    if (!injected) {
      injected = true;
      ((TOSActivityInjector) generatedComponent()).injectTOSActivity((TOSActivity) this);
    }
  }
}
