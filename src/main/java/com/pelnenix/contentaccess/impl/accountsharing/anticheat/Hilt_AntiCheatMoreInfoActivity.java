/*
 * Injects dependencies into an AntiCheatMoreInfoActivity at most once per instance: the
 * constructor registers a context-available listener, and that listener calls inject(), which
 * casts the generated component to AntiCheatMoreInfoActivityInjector.
 */
package com.pelnenix.contentaccess.impl.accountsharing.anticheat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import anticheatdi.AntiCheatMoreInfoActivityInjector;

import com.pelnenix.sdk.foundations.BrowserActivity;

public abstract class Hilt_AntiCheatMoreInfoActivity extends BrowserActivity {
  public boolean injected = false;

  public Hilt_AntiCheatMoreInfoActivity() {
    super();
    initHiltInternal();
  }

  @Override
  public final void inject() {
    // The flag is set before injecting, so any later call, from the listener or elsewhere, does
    // nothing.
    if (!injected) {
      injected = true;
      ((AntiCheatMoreInfoActivityInjector) generatedComponent()).injectAntiCheatMoreInfoActivity((AntiCheatMoreInfoActivity) this);
    }
  }

  private void initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
