package com.pelnenix.auth.impl;

import com.pelnenix.activities.BasePelnenixActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for the authenticate activity. It injects the activity once a context is available (the
 * activity component is BasePelnenixActivity's) and reports start and stop to the application
 * state monitor.
 */
@Instrumented
public abstract class Hilt_AuthenticateActivity extends BasePelnenixActivity implements TraceFieldInterface {

    public boolean injected = false;

    public Hilt_AuthenticateActivity() {
        addOnContextAvailableListener(new AuthenticateActivityListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported after super.onStart so the monitor sees the activity only once started.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    /**
     * Required by TraceFieldInterface; the trace passed in is discarded.
     */
    @Override
    public final void _nr_setTrace(Trace trace) {
    }
}
