/*
 * Base fragment that injects PaqAddMoreInfoFragment on attach and gives its context and layout
 * inflater access to the fragment's component. Either onAttach overload wraps the host context
 * once in componentContext and then calls inject(). inject() lazily creates one
 * FragmentComponentManager and casts its component to PaqAddMoreInfoFragment_GeneratedInjector to
 * fill the subclass. getContext and onGetLayoutInflater hand out wrapped contexts, and the
 * view-model factory is wrapped the same way.
 */
package com.pelnenix.paq.screens.addmoreinfo.ui;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_PaqAddMoreInfoFragment extends Fragment implements TraceFieldInterface, GeneratedComponentManager<Object> {
    public Trace _nr_trace;
    /**
     * Wrapper around the host context, built on the first attach and reused afterwards;
     * onAttach(Activity) checks any later attach against it.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Final lock used only while creating componentManager for the first time.
     */
    private final Object componentManagerLock;
    /**
     * Stays false until initializeComponentContext reads the flag from the host context, so before
     * the first attach getContext treats a missing context as null.
     */
    private boolean disableGetContextFix;
    /**
     * Set by inject() so the field fill happens once, even though a fragment can attach more than
     * once.
     */
    private boolean injected;

    public Hilt_PaqAddMoreInfoFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_PaqAddMoreInfoFragment(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later attaches keep the old
        // wrapper, which is why the Activity overload checks that the activity is the same.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // A detached fragment returns null, as the platform does, unless the flag read at first
        // attach says to keep handing out the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
        // for example, a retained fragment re-attached to a recreated activity finds the old
        // activity in its wrapper and fails the check below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        } else {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload but without the same-activity check: wrap the
        // context first, then inject.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper of itself, so views inflated for this fragment get
        // a context tied to the fragment rather than only to its activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager<Object> componentManager() {
        return getOrCreateComponentManager();
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops a racing thread from creating a second one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            // Marked before the injector call so a nested inject() cannot repeat the fill.
            this.injected = true;
            ((PaqAddMoreInfoFragment_GeneratedInjector) generatedComponent()).injectPaqAddMoreInfoFragment((PaqAddMoreInfoFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so this fragment's view models can be supplied from its
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
