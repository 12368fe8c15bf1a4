/*
 * Gives AboutActivity its injection and view-model factory. The constructor registers a context
 * listener that runs inject, which fetches the component from generatedComponent; that creates the
 * component manager lazily, once, under a lock.
 */
package com.pelnenix.about;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import about.AboutActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of AboutActivity (what Hilt's Gradle plugin makes for an @AndroidEntryPoint
 * activity): the activity component injects it, through AboutActivityInjector, as soon as its
 * context is available.
 */
public abstract class Hilt_AboutActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check sees a manager another thread has fully set.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps a repeated inject call from injecting the activity twice.
     */
    private boolean injected = false;

    public Hilt_AboutActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(context -> inject());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((AboutActivityInjector) generatedComponent()).injectAboutActivity((AboutActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second check inside the lock stops two threads that both passed the first check
            // from creating two managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's own factory so view models are created with their injected
        // dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
