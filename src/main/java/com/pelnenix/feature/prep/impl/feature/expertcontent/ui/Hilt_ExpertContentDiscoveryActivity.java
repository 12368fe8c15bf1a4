/*
 * Abstract activity base that supplies a lazily created Hilt activity component and Hilt's
 * view-model factory, and reports start and stop to New Relic's ApplicationStateMonitor. Its
 * constructor registers an ExpertContentContextListener built with this activity.
 */
package com.pelnenix.feature.prep.impl.feature.expertcontent.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import expertcontentsupport.ExpertContentContextListener;

@Instrumented
public abstract class Hilt_ExpertContentDiscoveryActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {
    public boolean injected = false;

    public Hilt_ExpertContentDiscoveryActivity() {
        addOnContextAvailableListener(new ExpertContentContextListener(this));
    }

    /**
     * Though declared after the constructor, these fields are initialized before its body runs.
     * The manager is created once by generatedComponent() and is volatile for the unlocked read
     * there.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lock-free check first, then a recheck under componentManagerLock, so concurrent first
        // calls still create only one manager.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onStart() {
        // super.onStart() runs before the monitor is told, so activityStarted() is recorded after
        // the lifecycle step; onStop() keeps the same order.
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public final void _nr_setTrace(Trace trace) {}
}
