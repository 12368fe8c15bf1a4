/*
 * Base fragment that wraps its host Context in a component-aware ContextWrapper and creates one
 * FragmentComponentManager on first use. It injects itself as an AuthFragmentSocial the first time
 * either onAttach overload runs. getContext returns the wrapper instead of the host context.
 * onGetLayoutInflater clones the inflater onto a wrapper, so views inflated here see the same
 * component. Default ViewModels come from the fragment factory layered over the platform default.
 */
package com.pelnenix.auth.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAuthFragment extends AuthBaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Built once, from the first host context seen, and reused on later attaches.
     */
    public android.content.ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Taken from FragmentGetContextFix when the wrapper is first built. When true, getContext
     * keeps returning the wrapper even after the host context is gone.
     */
    public boolean componentContextInjected;

    // Set once injected, so a reattached Fragment is only injected once.
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked under the lock so racing callers share a single manager; volatile makes
        // the unlocked read see it fully built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, the method reports no context. Otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !componentContextInjected) {

            return null;
        }

        initializeComponentContext();

        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach runs first so that super.getContext has a value when the wrapper
        // is built.
        super.onAttach(context);
        initializeComponentContext();

        // The flag makes any later attach skip injection. The cast fails unless this fragment is
        // an AuthFragmentSocial.
        if (!injected) {
            injected = true;
            ((AuthFragmentSocialComponent) generatedComponent()).injectAuthFragmentSocial((AuthFragmentSocial) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        android.content.ContextWrapper wrappedContext = componentContext;
        // Rejects an attach to a different activity than the one the existing wrapper was built
        // for. A first attach has no wrapper yet, so it always passes.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();

        if (!injected) {
            injected = true;
            ((AuthFragmentSocialComponent) generatedComponent()).injectAuthFragmentSocial((AuthFragmentSocial) this);
        }
    }
}
