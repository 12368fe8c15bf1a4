/*
 * Base activity that lazily builds an activity-scoped dependency component, sends the default
 * ViewModel factory through Hilt's activity factory, and reports each start and stop to the
 * agent's ApplicationStateMonitor. The component manager is created on the first
 * generatedComponent call and then shared by later calls.
 */
package com.example.impl.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;
import librarylistener.ExampleLibraryContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

@Instrumented
public abstract class Hilt_ExampleLibraryActivity extends AppCompatActivity implements GeneratedComponentManager,
    TraceFieldInterface {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully built manager once
   * another thread has published it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ExampleLibraryActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new ExampleLibraryContextListener(this));
  }

  @Override
  public final void _nr_setTrace(Trace trace) {}

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check under the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback that Hilt's activity factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onStart() {
    super.onStart();
    // This runs after super.onStart, so the monitor is told only once the framework start has
    // finished.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public final void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
