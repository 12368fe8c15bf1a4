/*
 * Base activity that adds Hilt injection and New Relic lifecycle reporting to a ComponentActivity.
 * The listener registered in the constructor calls inject once a context is available. inject
 * casts the lazily created component to BrowserActivity_GeneratedInjector and injects this
 * activity a single time. The component manager comes from createComponentManager under
 * double-checked locking. The default ViewModel factory is wrapped by Hilt's activity factory,
 * onStart and onStop notify the application state monitor, and _nr_setTrace stores the given
 * trace.
 */
package com.pelnenix.uicomponents.browsing;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

@Instrumented
public abstract class Hilt_BrowserActivity extends ComponentActivity implements GeneratedComponentManager, TraceFieldInterface {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards inject so that repeated context-available callbacks inject only once. It is a plain
     * field with no synchronization.
     */
    public boolean injected = false;

    public Trace _nr_trace;


    public Hilt_BrowserActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injection happens when the context becomes available, which is before any
                // subclass code can use injected fields.
                inject();
            }
        });
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Overridable factory that getComponentManager calls only while no manager exists yet.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Requires the runtime class to be a BrowserActivity, because the component is cast to the
     * injector and this is cast to BrowserActivity.
     */
    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a call that re-enters during injection returns without
            // injecting again.
            this.injected = true;
            ((BrowserActivity_GeneratedInjector) generatedComponent()).injectBrowserActivity((BrowserActivity) this);
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The locked re-check together with the volatile field ensures that at most one manager is
        // created and that other threads see it fully built.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart, so each stop is reported after the superclass has handled it.
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }
}
