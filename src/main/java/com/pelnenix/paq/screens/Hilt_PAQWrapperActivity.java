/*
 * Base activity that injects PAQWrapperActivity and reports its start and stop to the tracing
 * agent's ApplicationStateMonitor. Both constructors register a context-available listener, so
 * inject() runs as soon as the activity has a context. inject() reaches one
 * ActivityComponentManager, created lazily under double-checked locking, and casts its component
 * to PAQWrapperActivity_GeneratedInjector to fill the subclass's fields. The default view-model
 * factory is wrapped so view models can come from the activity's component.
 */
package com.pelnenix.paq.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class Hilt_PAQWrapperActivity extends AppCompatActivity implements TraceFieldInterface, GeneratedComponentManager<Object> {
    /**
     * Set by the tracing agent through _nr_setTrace; nothing else in this class reads it.
     */
    public Trace _nr_trace;
    /**
     * Guards inject() so the subclass's fields are filled at most once, even if the context
     * listener fires more than once.
     */
    private boolean injected = false;
    /**
     * Volatile so the unlocked null check in getOrCreateComponentManager sees a fully built
     * manager published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Final lock object used only to serialise the first creation of componentManager.
     */
    private final Object componentManagerLock = new Object();

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }

    public Hilt_PAQWrapperActivity() {
        _initHiltInternal();
    }

    public Hilt_PAQWrapperActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered from the constructor so injection is hooked in before any lifecycle callback
        // can run.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The context-available callback fires before onCreate, so injected fields are
                // already set when the subclass's onCreate body runs.
                Hilt_PAQWrapperActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    /**
     * Called at most once per activity, from inside the lock in getOrCreateComponentManager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager<Object> componentManager() {
        return getOrCreateComponentManager();
    }

    public final ActivityComponentManager getOrCreateComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a re-entrant inject() during injection
            // returns at once instead of filling the fields twice.
            this.injected = true;
            ((PAQWrapperActivity_GeneratedInjector) generatedComponent()).injectPAQWrapperActivity((PAQWrapperActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models created through this activity can be
        // supplied from its component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The monitor is told only after the platform's onStart has finished; onStop below follows
        // the same order.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
