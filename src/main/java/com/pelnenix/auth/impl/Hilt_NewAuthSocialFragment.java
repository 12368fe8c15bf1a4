/*
 * Base for NewAuthSocialFragment that connects it to Hilt's fragment component. On attach it wraps
 * the host context, then injects the fragment once through
 * NewAuthSocialFragment_GeneratedInjector. The component manager is created lazily with
 * double-checked locking. The wrapped context is returned by getContext and also given to the
 * layout inflater, so views inflate against the component context.
 * getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's fragment factory, and
 * the injected flag limits injection to one pass even though both onAttach overloads attempt it.
 */
package com.pelnenix.auth.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_NewAuthSocialFragment extends AuthBaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;

    public boolean contextInitialized;

    /**
     * volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /** Returns the generated component, creating its manager on first use. */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** Returns the wrapped component context, or null while there is no context yet. */
    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and contextInitialized is false;
        // once that flag is true, the wrapper keeps being returned even after super.getContext()
        // becomes null.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /** Creates the component context wrapper once. */
    public final void initializeComponentContext() {
        // The wrapper is built once and reused on later attaches, which is why onAttach(Activity)
        // checks that the activity still matches.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is true only when the library's getContext fix is disabled for this
            // context, and that keeps getContext returning the wrapper after detach.
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag stops a second injection when the fragment is re-attached or when both onAttach
        // overloads run for the same attach.
        if (!injected) {
            injected = true;
            ((NewAuthSocialFragment_GeneratedInjector) generatedComponent()).injectNewAuthSocialFragment((NewAuthSocialFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Inflates views with the component context wrapper. */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around its own context, so inflated views resolve
        // the component context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Fails when an existing wrapper belongs to a different activity, because the wrapper is
        // never rebuilt and would keep pointing at the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((NewAuthSocialFragment_GeneratedInjector) generatedComponent()).injectNewAuthSocialFragment((NewAuthSocialFragment) this);
        }
    }
}
