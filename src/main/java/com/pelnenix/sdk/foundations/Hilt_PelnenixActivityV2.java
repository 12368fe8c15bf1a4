/*
 * Base activity that supplies Hilt dependency injection and reports its start and stop to the New
 * Relic application state monitor. Both constructors register a context-available listener, and
 * that listener calls inject() later, once the activity gets its context, not during construction.
 * inject() resolves the generated component through a lazily created ActivityComponentManager and
 * casts it to the injector interface. An injected flag limits injection to one time. The cast to
 * PelnenixActivityV2 means only that subclass may extend this class.
 */
package com.pelnenix.sdk.foundations;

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
import sdkinjection.PelnenixActivityV2Injector;

@Instrumented
public abstract class
Hilt_PelnenixActivityV2 extends AppCompatActivity implements GeneratedComponentManager,
        TraceFieldInterface
{
    public Hilt_PelnenixActivityV2()
    {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal()
    {
        // The callback is deferred; it runs when the activity's context becomes available, after
        // the subclass constructor has finished.
        this.addOnContextAvailableListener(new OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable(Context context)
            {
                inject();
            }
        });
    }

    /**
     * Receives the trace object from the New Relic agent and keeps it in the public _nr_trace
     * field.
     */
    @Override
    public void _nr_setTrace(Trace trace)
    {
        try
        {
            _nr_trace = trace;
        }
        catch (Exception e)
        {
            //Failed to set the trace
        }
    }

    public GeneratedComponentManager componentManager()
    {
        return componentManagerInternal();
    }

    /**
     * Creates a new component manager.
     */
    public ActivityComponentManager createComponentManager()
    {
        // Called at most once, from componentManagerInternal, which caches the result.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent()
    {
        // Every call goes through the same cached manager, so repeated calls return that manager's
        // component.
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Wraps the default factory so view models that Hilt provides can be created for this
        // activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        // The flag makes later calls return without injecting again; a subclass that overrides
        // inject, such as Hilt_SplashActivity, keeps its own flag instead.
        if (!injected)
        {
            injected = true;
            ((PelnenixActivityV2Injector) generatedComponent()).injectPelnenixActivityV2(
                    (PelnenixActivityV2) this);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The activity's own start handling runs first, then the monitor is told.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    public final ActivityComponentManager componentManagerInternal()
    {
        // Double-checked locking: the unlocked read avoids the lock once the manager exists, and
        // the second check inside the lock stops two threads from creating two managers.
        if (componentManager == null)
        {
            synchronized (componentManagerLock)
            {
                if (componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_PelnenixActivityV2(int layoutId)
    {
        super(layoutId);
        _initHiltInternal();
    }

    public Trace _nr_trace;
    /**
     * Volatile so that a manager published by one thread is fully visible to the unlocked read in
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Although declared after the constructors, it is initialized as soon as super() returns, so
     * it exists before any caller can reach componentManagerInternal.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
}
