/*
 * Base activity for the My Stuff wrapper that wires Hilt injection and New Relic visibility
 * tracking. Its constructor adds a MyStuffActivityContextListener that fires once the context is
 * ready. generatedComponent lazily creates a single ActivityComponentManager and asks it for the
 * component on every call. The final onStart and onStop let the framework run first and then
 * inform ApplicationStateMonitor, and subclasses cannot override them.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.container;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import app.mystuff.MyStuffActivityContextListener;

@Instrumented
public abstract class Hilt_MyStuffWrapperActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {
    /**
     * Volatile is what makes the double-checked creation in generatedComponent valid across
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MyStuffWrapperActivity() {
        // This hook runs during creation when the context becomes available, ahead of subclass use
        // of injected fields.
        addOnContextAvailableListener(new MyStuffActivityContextListener(this));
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
        // Hilt supplies the view models it can inject and passes other requests to the default
        // factory from super.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reported after super.onStart, so the monitor counts only starts the framework has
        // completed.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The stop is reported after the framework's own onStop, so the monitor's view matches the
        // real lifecycle.
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
