/*
 * Base activity for SqnaFullScreenActivity that injects its members through an
 * ActivityComponentManager created once on demand. Both constructors register a listener so
 * injection runs as soon as the activity's context becomes available. The view-model factory is
 * routed through DefaultViewModelFactories. Each start and stop is reported to
 * ApplicationStateMonitor, and a Trace can be stored through TraceFieldInterface.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class Hilt_SqnaFullScreenActivity extends AppCompatActivity implements GeneratedComponentManager, TraceFieldInterface {
    private volatile ActivityComponentManager componentManager;
    public Trace _nr_trace;
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject run its body only once per activity.
     */
    private boolean injected = false;

    public Hilt_SqnaFullScreenActivity() {
        // Registering in the constructor, before any lifecycle callback, ties injection to the
        // dispatch of context-available listeners.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SqnaFullScreenActivity.this.inject();
            }
        });
    }

    public Hilt_SqnaFullScreenActivity(int contentLayoutId) {
        super(contentLayoutId);
        // Same registration as the no-argument constructor. Without it, nothing in this class
        // would trigger injection.
        _initHiltInternal();
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the stock factory to DefaultViewModelFactories and returns the factory it builds.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set first, so later calls return immediately. The cast requires this
            // object to be a SqnaFullScreenActivity.
            this.injected = true;
            ((SqnaFullScreenActivity_GeneratedInjector) generatedComponent()).injectSqnaFullScreenActivity((SqnaFullScreenActivity) this);
        }
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onStart() {
        super.onStart();
        // Reported after the superclass start has run. onStop mirrors this with activityStopped.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    public final ActivityComponentManager activityComponentManager() {
        // Double-checked locking on a volatile field, so createComponentManager runs once even
        // when threads race on the first call.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
