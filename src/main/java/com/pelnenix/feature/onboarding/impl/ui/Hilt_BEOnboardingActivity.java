/*
 * Abstract base activity that wires its subclass into Hilt and reports starts and stops to an
 * application state monitor. The constructor registers an InjectOnContextAvailableListener that
 * holds this activity. generatedComponent lazily creates a single ActivityComponentManager and
 * returns its component, and the default ViewModel factory is routed through Hilt's activity
 * factories. onStart and onStop are final, so subclasses cannot replace the
 * ApplicationStateMonitor calls that follow the super calls.
 */
package com.pelnenix.feature.onboarding.impl.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;
import contextlisteners.InjectOnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_BEOnboardingActivity extends AppCompatActivity implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * volatile lets the unlocked first null check see a fully built manager made by another
     * thread. componentManagerLock guards the second check, so only one manager is ever created.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BEOnboardingActivity() {
        addOnContextAvailableListener(new InjectOnContextAvailableListener(this));
    }

    /**
     * Left empty, so any trace handed in is ignored.
     */
    @Override
    public final void _nr_setTrace(Trace trace) {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Lazily create the component manager using double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is passed along to DefaultViewModelFactories.getActivityFactory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // android.app.Activity
    public final void onStart() {
        super.onStart();
        // Runs after super.onStart, so the monitor is told only once the activity has actually
        // started.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override // android.app.Activity
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
