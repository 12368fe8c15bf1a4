/*
 * Gives PaqSuccessActivity a base that runs Hilt field injection and reports start and stop to the
 * tracing agent's ApplicationStateMonitor. Both constructors register a context-available
 * listener, so injection waits until the activity has a context. inject fetches the component from
 * the lazily created ActivityComponentManager, casts it to PaqSuccessActivity_GeneratedInjector
 * and lets it fill the activity's fields. The default ViewModel factory is routed through Hilt's
 * activity factory.
 */
package com.pelnenix.paq.screens.success.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_PaqSuccessActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * volatile so the double-checked locking in componentManager publishes a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so the fields are injected at most once per activity instance.
   */
  private boolean injected = false;

  public Trace _nr_trace;

  public Hilt_PaqSuccessActivity() {
    super();
    // Both constructors make this call; the listener it registers is what triggers injection.
    _initHiltInternal();
  }

  public Hilt_PaqSuccessActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The context argument is unused, because inject reaches the component through
        // componentManager.
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unsynchronized read skips the lock once the manager is set; the second check inside the
    // lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a reentrant call does nothing.
      injected = true;
      ((PaqSuccessActivity_GeneratedInjector) this.generatedComponent()).injectPaqSuccessActivity((PaqSuccessActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The platform's default factory is passed in as the delegate for Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs after super.onStart and tells the process-wide monitor an activity started; onStop
    // reports the matching stop.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
      try {
          this._nr_trace = nr_trace;
      } catch (Exception e) {
      }
  }
}
