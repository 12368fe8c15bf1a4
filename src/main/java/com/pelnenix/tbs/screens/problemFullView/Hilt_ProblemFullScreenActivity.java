/*
 * Base class for ProblemFullScreenActivity that registers a context-available listener in its
 * constructor. When the listener fires, it calls inject, which casts the component to this
 * screen's injector interface and injects the activity exactly once.
 */
package com.pelnenix.tbs.screens.problemFullView;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.activities.BasePelnenixActivity;

public abstract class Hilt_ProblemFullScreenActivity extends BasePelnenixActivity {
  private boolean injected = false;

  public Hilt_ProblemFullScreenActivity() {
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
    // If injection has already happened, the method returns at once. This makes repeated inject
    // calls harmless and stops the fields from being reassigned with possibly different instances.
    if (injected) {
      return;
    }
    injected = true;
    ((ProblemFullScreenActivity_GeneratedInjector) generatedComponent())
        .injectProblemFullScreenActivity((ProblemFullScreenActivity) this);
  }
}
