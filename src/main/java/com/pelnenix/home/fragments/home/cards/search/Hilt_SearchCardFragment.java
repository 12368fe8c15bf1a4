/*
 * Connects the search card fragment to Hilt injection when it attaches. The first attach wraps the
 * host context, records the get-context flag and injects the subclass through a fragment
 * component. That component is created lazily under a lock and is shared by generatedComponent,
 * the context wrapper and the inflater's wrapper. The subclass must be a SearchCardFragment, and
 * the component must implement SearchCardFragment_GeneratedInjector, or the casts in inject throw
 * ClassCastException.
 */
package com.pelnenix.home.fragments.home.cards.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_SearchCardFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Created on the first attach and kept after detach; onAttach(Activity) checks any later
     * activity against it.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that a non-null read outside the lock in componentManagerInternal sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Stored with componentContext; when true, getContext keeps returning the cached wrapper after
     * detach.
     */
    private boolean disableGetContextFix;
    /**
     * Holds the trace last passed to _nr_setTrace.
     */
    public Trace _nr_trace;
    private final Object componentManagerLock = new Object();
    /**
     * Never reset, so injection happens at most once per instance, even after reattaching.
     */
    private boolean injected = false;

    public Hilt_SearchCardFragment() {
    }

    public Hilt_SearchCardFragment(int i) {
        // Hands a layout resource id to Fragment, which inflates it as the content view.
        super(i);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext() on purpose: the overridden getContext calls this method, so
            // using it here would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * Invoked only once, under the lock in componentManagerInternal; it is not final, so a
     * subclass can override it.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // The first call creates the component via componentManagerInternal; inject casts the
        // result to the injector interface.
        return componentManagerInternal().generatedComponent();
    }

    /**
     * While detached, returns null unless the FragmentGetContextFix flag is true, in which case the
     * earlier wrapper is returned.
     */
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reached when attached or when the flag is true; with no cached wrapper yet, one is built
        // from the current host context.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's default factory is passed in as the delegate factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call this, and androidx can run both in one attach, so the flag
        // limits injection to one pass.
        if (this.injected) {
            return;
        }
        // Set before injecting, so a re-entrant call, or any call after a failed injection,
        // returns early.
        this.injected = true;
        ((SearchCardFragment_GeneratedInjector) generatedComponent()).injectSearchCardFragment((SearchCardFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before initialization, so it is null on the first attach and the check passes; on
        // a later attach the cached wrapper's activity must match or checkState throws.
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a new wrapper, so inflated views get a context that
        // reaches the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        // The outer check skips the lock once the manager exists; the inner one keeps two racing
        // threads from creating two managers.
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
