/*
 * Hilt-generated base for AddMoreInfoWrapperActivity that injects the activity once its context is
 * available and reports starts and stops to New Relic. Both constructors register a
 * context-available listener that calls inject(). inject() gets the generated component from a
 * lazily built ActivityComponentManager and hands this activity to its
 * AddMoreInfoWrapperActivity_GeneratedInjector method. The injected flag limits this to one
 * injection per instance. getDefaultViewModelProviderFactory routes default view model creation
 * through Hilt's wrapper.
 */
package com.pelnenix.paq;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

@Instrumented
public abstract class Hilt_AddMoreInfoWrapperActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {
    public Trace _nr_trace;
    private volatile ActivityComponentManager componentManager;
    /**
     * Private lock used only for creating componentManager, so code that locks on the activity
     * itself never contends with it.
     */
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_AddMoreInfoWrapperActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Called from both constructors, so injection is registered whichever one a subclass uses.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AddMoreInfoWrapperActivity.this.inject();
            }
        });
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Any exception raised while storing the trace is caught and ignored.
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models created through the default factory go
        // through the dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories wrapper.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_AddMoreInfoWrapperActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so a re-entrant inject() during injection
            // returns without injecting twice. The cast to AddMoreInfoWrapperActivity throws for
            // any other subclass.
            this.injected = true;
            ((AddMoreInfoWrapperActivity_GeneratedInjector) generatedComponent()).injectAddMoreInfoWrapperActivity((AddMoreInfoWrapperActivity) this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart(), so the monitor is told of the start only once the
        // framework's start handling has completed.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Likewise reported after super.onStop() has run.
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    public final ActivityComponentManager lazyComponentManager() {
        // Double-checked creation. The volatile read skips the lock once the manager exists, and
        // the re-check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        // Called by lazyComponentManager() while it holds the lock.
        return new ActivityComponentManager(this);
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }
}
