/*
 * Base for DratanixForgotPasswordActivity that performs member injection as soon as the activity
 * gets a context. The constructor registers a context-available listener that calls inject. The
 * injected flag keeps injection to a single pass through DratanixActivityInjector.
 */
package com.pelnenix.auth.impl.dratanix;

import android.content.Context;

import com.pelnenix.sdk.foundations.PelnenixActivityV2;

import androidx.activity.contextaware.OnContextAvailableListener;
import dratanix.DratanixActivityInjector;

public abstract class Hilt_DratanixForgotPasswordActivity extends PelnenixActivityV2 {
  public boolean injected = false;

  public Hilt_DratanixForgotPasswordActivity() {
    // Registering in the constructor means the listener is in place before the activity's context
    // becomes available.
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

  /**
   * This method will be called from {@link #_initHiltInternal()} and it should only be called
   * once.
   */
  @Override
  public final void inject() {
    // A repeated context-available callback finds the flag already set and skips injection.
    if (!injected) {
      injected = true;
      ((DratanixActivityInjector) generatedComponent()).injectDratanixForgotPasswordActivity((DratanixForgotPasswordActivity) this);
    }
  }
}
