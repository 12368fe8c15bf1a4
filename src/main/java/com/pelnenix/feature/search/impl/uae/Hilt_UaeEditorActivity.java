/*
 * Hilt base for the editor activity, with the same wiring as the search host base: a
 * context-available listener added at construction, a component manager created lazily under a
 * dedicated lock, and Hilt's view-model factory layered over the default one. onStart and onStop
 * are final and notify New Relic's ApplicationStateMonitor after the superclass call, so
 * subclasses cannot skip that reporting.
 */
package com.pelnenix.feature.search.impl.uae;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import uae.editor.UaeEditorActivityContextListener;

@Instrumented
public abstract class Hilt_UaeEditorActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {
    /**
     * Volatile is what makes the unlocked first check safe to read; without it another thread
     * could see a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_UaeEditorActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Adding the listener here, before any lifecycle call, means it is registered in time for
        // onCreate.
        addOnContextAvailableListener(new UaeEditorActivityContextListener(this));
    }

    @Override
    public final void _nr_setTrace(Trace trace) {
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        // Every caller gets the component from the single manager created above.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
}
