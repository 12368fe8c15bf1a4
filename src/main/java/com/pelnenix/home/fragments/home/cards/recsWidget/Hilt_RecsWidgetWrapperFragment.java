/*
 * Connects the recommendations widget fragment to Hilt dependency injection when it attaches. On
 * the first attach it wraps the host context, reads the get-context flag and injects the subclass
 * through the fragment component. That component is built lazily under a lock and shared by
 * generatedComponent, the context wrapper and the layout inflater. The subclass must be a
 * RecsWidgetWrapperFragment, and the component must implement
 * RecsWidgetWrapperFragment_GeneratedInjector, or the casts in inject throw ClassCastException.
 */
package com.pelnenix.home.fragments.home.cards.recsWidget;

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
public abstract class Hilt_RecsWidgetWrapperFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Created on the first attach and kept from then on, even after detach; onAttach(Activity)
     * checks any later activity against it.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that a thread that sees it non-null in componentManagerInternal also sees a
     * fully built object without taking the lock.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set together with componentContext; when true, getContext keeps returning the cached wrapper
     * after the fragment detaches.
     */
    private boolean disableGetContextFix;
    /**
     * Holds whatever trace was last passed to _nr_setTrace.
     */
    public Trace _nr_trace;
    private final Object componentManagerLock = new Object();
    /**
     * Never reset, so injection runs at most once per instance, even across detach and reattach.
     */
    private boolean injected = false;

    public Hilt_RecsWidgetWrapperFragment() {
    }

    /**
     * Passes a layout resource id to Fragment, which inflates it as the content view.
     */
    public Hilt_RecsWidgetWrapperFragment(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext(), the raw host context: calling the overridden getContext
            // here would call back into this method before the field is set and recurse.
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
     * Called only once, inside the lock in componentManagerInternal; it is not final, so a
     * subclass can supply a different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // The first call builds the component through componentManagerInternal; inject casts the
        // result to the injector interface.
        return componentManagerInternal().generatedComponent();
    }

    /**
     * Returns null while detached unless the flag set from FragmentGetContextFix is true; in that case
     * the cached wrapper is returned even after detach.
     */
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reached when attached or when the flag is true; if no wrapper is cached yet, one is
        // built from the current host context.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in as the delegate factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call this, and androidx can run both during one attach, so this
        // flag keeps injection to a single pass.
        if (this.injected) {
            return;
        }
        // Set before injecting, so a re-entrant call, or any call after an injection that threw,
        // returns without injecting again.
        this.injected = true;
        ((RecsWidgetWrapperFragment_GeneratedInjector) generatedComponent()).injectRecsWidgetWrapperFragment((RecsWidgetWrapperFragment) this);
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
        // Read before initializeComponentContext, so on the first attach it is null and the check
        // passes; on a later attach the cached wrapper's activity must be this activity or
        // checkState throws.
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a new wrapper on each call, so views inflated for this
        // fragment get a context tied to the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        // The unlocked check skips locking once the manager exists; the second check inside the
        // lock ensures that two threads racing on first use create only one manager.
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
