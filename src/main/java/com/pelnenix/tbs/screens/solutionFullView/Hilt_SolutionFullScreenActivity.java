/*
 * Base class for SolutionFullScreenActivity that defers field injection until the activity's
 * context becomes available. The constructor registers the listener, and inject hands the activity
 * to the component's SolutionFullScreenActivity injector a single time.
 */
package com.pelnenix.tbs.screens.solutionFullView;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.activities.BasePelnenixActivity;

abstract class Hilt_SolutionFullScreenActivity extends BasePelnenixActivity {
  private boolean injected = false;

  public Hilt_SolutionFullScreenActivity() {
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
    // Because of this guard, a later inject call, whether from the listener or elsewhere, does
    // nothing once the fields are set.
    if (injected) {
      return;
    }
    injected = true;
    ((SolutionFullScreenActivity_GeneratedInjector) generatedComponent())
        .injectSolutionFullScreenActivity((SolutionFullScreenActivity) this);
  }
}
