/*
 * Base of ImagePickerActivity that wires in dependency injection. A listener added in the
 * constructor injects the activity's members once, as soon as its context becomes available,
 * through the component of an ActivityComponentManager created on first use. It also reports start
 * and stop to the tracing agent's ApplicationStateMonitor and wraps the default ViewModel factory
 * in Hilt's activity factory.
 */
package com.pelnenix.camera.imagepicker;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class Hilt_ImagePickerActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {
  public Trace _nr_trace;

  /**
   * Volatile and created under componentManagerLock by activityComponentManager, so all threads
   * see one fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ImagePickerActivity() {
    super();
    // The listener must be registered during construction so that it fires while the activity is
    // being created, before any subclass code that follows super.onCreate uses injected members.
    _initHiltInternal();
  }

  public Hilt_ImagePickerActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      _nr_trace = nr_trace;
    } catch (Exception e) {

    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set first, so that the injector runs only once for the activity's life.
      injected = true;
      ((ImagePickerActivity_GeneratedInjector) generatedComponent()).injectImagePickerActivity((ImagePickerActivity) this);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Reported after super.onStart, so the agent counts the activity as started only once the
    // platform has started it.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Checked again under the lock, so that two threads arriving together create only one
          // manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
