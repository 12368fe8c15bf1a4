/*
 * Activity base for the user-intent onboarding screen. It creates its Hilt activity component
 * manager on first use and puts the Hilt activity factory in front of the default ViewModel
 * factory. It also tells the shared ApplicationStateMonitor whenever the activity starts or stops.
 */
package com.pelnenix.onboarding.impl.userintentonboarding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;
import onboardinglistener.UserIntentContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

@Instrumented
public abstract class Hilt_UserIntentOnboardingActivity extends AppCompatActivity implements GeneratedComponentManager,
    TraceFieldInterface {
  /**
   * Volatile and set at most once under componentManagerLock, so readers outside the lock see
   * either null or a finished manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_UserIntentOnboardingActivity() {
    super();
    // Added in the constructor, ahead of onCreate, so the listener is in place before the context
    // becomes available.
    addOnContextAvailableListener(new UserIntentContextListener(this));
  }

  @Override
  public final void _nr_setTrace(Trace trace) {}

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The check is repeated inside the lock because another thread may have set the manager
        // after the first check.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed as the fallback that Hilt's activity factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onStart() {
    super.onStart();
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public final void onStop() {
    super.onStop();
    // Called after super.onStop, so the monitor hears about the stop only after the framework has
    // handled it.
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
