/*
 * Base activity for the app-languages screen. On first use, generatedComponent creates a single
 * ActivityComponentManager under a lock and then returns that manager's component. The constructor
 * registers an AppLanguagesContextListener, which fires when a Context becomes available. Default
 * ViewModels come from the activity factory layered over the platform default. Every onStart and
 * onStop is reported to ApplicationStateMonitor after the superclass call. The injected flag is
 * public and starts false; this class never writes it.
 */
package com.pelnenix.applanguages;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import app.languages.hilt.AppLanguagesContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class Hilt_AppLanguagesActivity extends AppCompatActivity implements GeneratedComponentManager<Object>, TraceFieldInterface {

    /**
     * Volatile so the unsynchronized read in generatedComponent cannot observe a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_AppLanguagesActivity() {
        addOnContextAvailableListener(new AppLanguagesContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists. The second check, inside the
        // lock, keeps a racing thread from creating a second manager.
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
