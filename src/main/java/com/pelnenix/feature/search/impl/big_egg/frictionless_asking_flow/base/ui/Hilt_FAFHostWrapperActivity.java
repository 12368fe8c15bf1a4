/*
 * Base activity for the FAF host wrapper that adds Hilt injection and reports start and stop to
 * the New Relic agent. The constructor registers a FafHostWrapperActivityContextListener, which
 * runs when the activity's context becomes available. The Hilt component manager is created lazily
 * under componentLock on the first generatedComponent call. onStart and onStop are final and
 * notify ApplicationStateMonitor after the framework's handling, so subclasses cannot change that
 * order.
 */
package com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import search.fafhost.di.FafHostWrapperActivityContextListener;

@Instrumented
public abstract class Hilt_FAFHostWrapperActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {
    /**
     * Guards only the one-time creation of componentManager, separate from any lock on the
     * activity itself.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Volatile so that a non-null read outside the lock implies a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public Hilt_FAFHostWrapperActivity() {
        // Added in the constructor so the listener is registered before creation dispatches the
        // context-available event.
        addOnContextAvailableListener(new FafHostWrapperActivityContextListener(this));
    }

    @Override
    public final void _nr_setTrace(Trace trace) {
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
        // Hilt builds the view models it knows and falls back to the superclass default factory
        // for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Called after super.onStart, so only completed starts are reported to the monitor.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Called after super.onStop, keeping the monitor's start and stop counts in step with the
        // framework lifecycle.
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
