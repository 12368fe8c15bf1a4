/*
 * Abstract base activity that lazily creates and exposes a Hilt activity component, reports start
 * and stop to the New Relic ApplicationStateMonitor, and routes default ViewModel creation through
 * Hilt's activity factory. generatedComponent uses double-checked locking on componentManagerLock,
 * so concurrent callers share one ActivityComponentManager. The constructor registers a
 * HiltContextListener, which is called once the activity's context becomes available. onStart,
 * onStop and generatedComponent are final, so subclasses cannot replace them.
 */
package com.pelnenix.killswitch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import killswitch.HiltContextListener;

@Instrumented
public abstract class Hilt_KillSwitchActivity extends AppCompatActivity implements GeneratedComponentManager, TraceFieldInterface {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_KillSwitchActivity() {
        addOnContextAvailableListener(new HiltContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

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
    public final void _nr_setTrace(Trace newrelic_trace) {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's helper, and the factory that helper builds is
        // the one returned.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
