/*
 * Base activity that provides a lazily created ActivityComponentManager, Hilt's activity ViewModel
 * factory and New Relic lifecycle reporting. Its constructor registers
 * HiltTosActivityContextListener. androidx calls that listener inside onCreate once a context
 * exists, so it sees this activity before subclass code that follows super.onCreate.
 */
package com.pelnenix.contentaccess.impl.tos;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import contentaccess.tos.hilt.HiltTosActivityContextListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

@Instrumented
public abstract class Hilt_TOSActivity extends AppCompatActivity implements GeneratedComponentManager, TraceFieldInterface {

  /**
   * Volatile so the unlocked first check in generatedComponent never sees a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void _nr_setTrace(Trace trace) {
  }

  public Hilt_TOSActivity() {
    this.addOnContextAvailableListener(new HiltTosActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // The double check inside componentLock keeps concurrent callers from creating two managers.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }

      }
    }

    return this.componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Reported after the superclass start, and onStop mirrors this order, so starts and stops
    // reach the monitor in pairs.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public final void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
