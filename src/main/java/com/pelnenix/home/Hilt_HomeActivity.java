/*
 * Abstract base that injects HomeActivity's dependencies once its context becomes available,
 * through a listener registered in the constructor.
 */
package com.pelnenix.home;

import android.content.Context;

import com.pelnenix.activities.BasePelnenixActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_HomeActivity extends BasePelnenixActivity {
  private boolean injected = false;

  public Hilt_HomeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag keeps injection to one run even if inject() is called again; the cast requires the
    // concrete class to be HomeActivity.
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity((HomeActivity) this);
    }
  }
}
