/*
 * Base activity for the account screen that wires Hilt injection and New Relic lifecycle
 * reporting. A ContextAvailableListener is registered from the constructor, ahead of onCreate.
 * generatedComponent builds the ActivityComponentManager once and then reuses it. The default
 * view-model factory hands the superclass factory to Hilt's DefaultViewModelFactories. onStart and
 * onStop call the framework first, then ApplicationStateMonitor.
 */
package com.pelnenix.feature.account.impl.ui.myaccount;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import accountlisteners.ContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_MyAccountActivity extends AppCompatActivity implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Volatile, so the unlocked null check never sees a partly constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MyAccountActivity() {
    addOnContextAvailableListener(
        new ContextAvailableListener(Hilt_MyAccountActivity.this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // This check is repeated under componentLock, so concurrent first callers still create
        // exactly one manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The trace passed in is not stored.
   */
  @Override
  public final void _nr_setTrace(Trace trace) {}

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


}
