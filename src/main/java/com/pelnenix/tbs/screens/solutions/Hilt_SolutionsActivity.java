/*
 * Registers, in the constructor, a listener that injects this activity once its context becomes
 * available; a flag ensures the component injects it only once.
 */
package com.pelnenix.tbs.screens.solutions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.activities.BasePelnenixActivity;

abstract class Hilt_SolutionsActivity extends BasePelnenixActivity {
  private boolean injected = false;

  public Hilt_SolutionsActivity() {
    super();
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
    // The flag is set before injecting, so repeated calls return without injecting again.
    if (!injected) {
      injected = true;
      ((SolutionsActivity_GeneratedInjector)generatedComponent()).injectSolutionsActivity(
          ((SolutionsActivity) this));
    }
  }
}
