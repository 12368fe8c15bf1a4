/*
 * Base activity that connects QNAWrapperActivity to Hilt's activity component and reports start
 * and stop to ApplicationStateMonitor. Both constructors register a context-available listener, so
 * injection runs during super.onCreate. componentManager lazily creates one
 * ActivityComponentManager per activity, and generatedComponent is cast to
 * QNAWrapperActivity_GeneratedInjector to fill the subclass's fields. The default ViewModel
 * factory is also routed through Hilt.
 */
package com.pelnenix.qna.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@Instrumented
public abstract class Hilt_QNAWrapperActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Declared volatile so the double-checked lazy initialisation in componentManager publishes a
   * fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject take effect once, even if both the context-available callback and a direct call
   * reach it.
   */
  private boolean injected = false;

  public Trace _nr_trace;

  public Hilt_QNAWrapperActivity() {
    _initHiltInternal();
  }

  public Hilt_QNAWrapperActivity(int contentLayoutId) {
    super(contentLayoutId);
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
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * <p>Developers can override this if they wish to change how the Activity component is created.</p>
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onStart() {
    super.onStart();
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
      _nr_trace = nr_trace;
    } catch (Exception e) {}
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call made while injection is running returns
      // without injecting again.
      injected = true;
      ((QNAWrapperActivity_GeneratedInjector) generatedComponent()).injectQNAWrapperActivity((QNAWrapperActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
