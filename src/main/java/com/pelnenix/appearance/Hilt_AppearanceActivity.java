/*
 * Base activity that builds one ActivityComponentManager per instance on first use and returns
 * that manager's component from generatedComponent. It also sends default ViewModel creation
 * through the activity factory, which wraps the platform default, and reports each start and stop
 * to ApplicationStateMonitor. The constructor registers an AppearanceContextListener, which runs
 * once the activity has a Context. The public injected flag starts false, and nothing in this
 * class changes it.
 */
package com.pelnenix.appearance;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import app.appearance.AppearanceContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class Hilt_AppearanceActivity extends AppCompatActivity implements GeneratedComponentManager<Object>, TraceFieldInterface {

    /**
     * Volatile, so a thread doing the unlocked null check in generatedComponent sees a manager
     * that another thread has fully published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_AppearanceActivity() {
        addOnContextAvailableListener(new AppearanceContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Two threads that both see null wait on the lock, and the second
        // check stops the later one from replacing the manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The superclass runs first, so the monitor is only told once the activity has actually
        // started.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public final void _nr_setTrace(Trace trace) {
    }
}
