/*
 * Supplies an activity base that builds its dependency-injection component manager only on first
 * request, answers ViewModel factory requests through Hilt's activity factory wrapped around the
 * default one, and reports each start and stop to New Relic's ApplicationStateMonitor. The
 * constructor registers an EvreRenContextAvailableListener for this activity before any
 * context-available event can fire. The trace hook accepts a Trace and keeps nothing.
 */
package com.pelnenix.auth.impl;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class Hilt_EvreRenActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object>, TraceFieldInterface {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_EvreRenActivity() {
        addOnContextAvailableListener(new EvreRenContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked null check is the fast path once the manager
        // exists, the second check inside componentLock stops two racing threads from each
        // creating a manager, and the volatile field lets other threads see the finished instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onStart() {
        // super runs first so the lifecycle start completes before the monitor is told the
        // activity started; onStop keeps the same order.
        super.onStart();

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
