/*
 * Base activity that adds Hilt dependency injection to an AppCompatActivity and reports its
 * visibility to the New Relic agent. The constructor registers a KeyPressRequest to run once the
 * activity's context exists. The component manager is built lazily on the first generatedComponent
 * call. onStart and onStop are final, so subclasses cannot override them, and every start or stop
 * reaches ApplicationStateMonitor after the framework's own handling.
 */
package com.pelnenix.feature.achievement.impl.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import checklist.KeyPressRequest;

@Instrumented
public abstract class Hilt_ChecklistScreenActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {
    /**
     * Volatile so that a thread seeing a non-null value on the lock-free first check also sees a
     * fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ChecklistScreenActivity() {
        // The listener is called when the activity's context becomes available during creation, so
        // it runs before subclass code can use injected members.
        addOnContextAvailableListener(new KeyPressRequest(this));
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory so Hilt can build the view models it knows, falling
        // back to the default for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs after super.onStart, so the monitor hears of the start only once the framework has
        // finished it.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    /**
     * Required by TraceFieldInterface; the trace argument is ignored here.
     */
    @Override
    public final void _nr_setTrace(Trace trace) {
    }
}
