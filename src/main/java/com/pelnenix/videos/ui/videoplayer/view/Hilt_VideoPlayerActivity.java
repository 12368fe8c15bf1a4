/*
 * Base activity that sets up Hilt injection for VideoPlayerActivity and reports its start and stop
 * to the New Relic application state monitor. The constructor registers a listener so injection
 * happens once a context is available, through a component manager that is created lazily and then
 * reused. The default ViewModel factory is wrapped by Hilt's activity factory so injected view
 * models can be created.
 */
package com.pelnenix.videos.ui.videoplayer.view;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_VideoPlayerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Volatile so a manager created under the lock is seen by threads that read it without
     * locking.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    public Trace _nr_trace;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;


    Hilt_VideoPlayerActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_VideoPlayerActivity.this.inject();
            }
        });
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }


    public final ActivityComponentManager componentManager() {
        // Double-checked: the outer check skips the lock once the manager is set, and the inner
        // one stops two threads that both saw null from creating two managers.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }


    /**
     * Subclasses can override this to supply a different manager; componentManager calls it at
     * most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    protected void inject() {
        // The flag makes repeated calls do nothing, so dependencies are injected at most once;
        // generatedComponent is cast to the generated injector for this activity.
        if (!this.injected) {
            this.injected = true;
            ((VideoPlayerActivity_GeneratedInjector) generatedComponent()).injectVideoPlayerActivity((VideoPlayerActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
