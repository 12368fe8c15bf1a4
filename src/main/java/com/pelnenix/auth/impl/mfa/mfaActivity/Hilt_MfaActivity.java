/*
 * Base activity that adds Hilt injection and New Relic lifecycle reporting to AppCompatActivity.
 * The constructor registers a ContextAvailableListener, so it is in place before onCreate runs.
 * generatedComponent lazily builds one ActivityComponentManager that all later calls reuse.
 * View-model creation is routed through Hilt's factory. onStart and onStop report to
 * ApplicationStateMonitor after the framework callbacks finish.
 */
package com.pelnenix.auth.impl.mfa.mfaActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import mfalisteners.ContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_MfaActivity extends AppCompatActivity implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Volatile, so a thread that sees this non-null in the unlocked check also sees a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MfaActivity() {
    addOnContextAvailableListener(
      new ContextAvailableListener(Hilt_MfaActivity.this));
  }

  @Override public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // This second check runs under the lock, so two threads that both passed the first check
        // cannot build two managers.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Final, so subclasses cannot override onStart or onStop.
   */
  @Override
  public final void onStart() {
    super.onStart();
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public final void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }

  @Override
  public final void _nr_setTrace(Trace trace) {}
}
