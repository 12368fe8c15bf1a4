/*
 * Base activity that adds Hilt component handling and New Relic lifecycle reporting to an
 * AppCompatActivity. The constructor registers an ActivityContextListener built with this
 * activity. The component manager is created lazily on the first generatedComponent call. Hilt's
 * activity factory wraps the superclass's default ViewModel factory, and onStart and onStop report
 * each transition to the application state monitor after the superclass has handled it.
 */
package com.pelnenix.ui.backdoor;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import backdoor.ActivityContextListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

@Instrumented
public abstract class Hilt_BackdoorActivity extends AppCompatActivity implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Volatile so that, under the double-checked locking in generatedComponent, other threads see
     * a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_BackdoorActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final void _nr_setTrace(Trace nrTrace) {
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager exists. The second check
        // inside the lock stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed in as the delegate that Hilt's activity
        // factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The monitor is told only after the superclass has completed its own start handling.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
