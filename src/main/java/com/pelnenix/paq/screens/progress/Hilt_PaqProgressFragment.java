/*
 * Adds dependency injection and a tracing hook to the progress fragment base. Attaching builds a
 * context wrapper bound to the fragment. Injection then casts the lazily created component to the
 * progress injector interface and fills the PaqProgressFragment subclass, at most once. getContext
 * hands out that wrapper, and onGetLayoutInflater clones the inflater onto another fragment-bound
 * wrapper, so lookups from the fragment and its views go through its component. The attach
 * callbacks must run before getContext can return anything but null.
 */
package com.pelnenix.paq.screens.progress;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_PaqProgressFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public Trace _nr_trace;
    /**
     * Set on the first attach or context request and kept afterwards, which is what lets
     * onAttach(Activity) detect a second, different host.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Copied from the host context's flag at the moment the wrapper is built, and false before
     * that.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Default constructor for Hilt_PaqProgressFragment.
     */
    public Hilt_PaqProgressFragment() {
    }

    /**
     * Constructor for Hilt_PaqProgressFragment with a content layout ID.
     */
    public Hilt_PaqProgressFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call builds anything; the null check makes later calls, from either attach or
     * getContext, keep the original wrapper and flag.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Sets the trace for instrumentation purposes.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {
        }
    }

    /**
     * Returns the component manager.
     */
    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * Creates a new component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the generated component.
     */
    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates view model creation to the Hilt factory wrapper, which is handed the
        // superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects dependencies into the fragment.
     */
    public void inject() {
        // The flag flips before the component is asked, so reentry or a second attach skips
        // injection; a ClassCastException follows if this object is not a PaqProgressFragment.
        if (!injected) {
            injected = true;
            ((PaqProgressFragment_GeneratedInjector) generatedComponent()).injectPaqProgressFragment((PaqProgressFragment) this);
        }
    }

    /**
     * Called when the fragment is attached to a context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Called when the layout inflater is being created.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views see the fragment-bound wrapper as their context instead of the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Lazily initializes the component manager if not already created.
     */
    public final FragmentComponentManager lazyComponentManager() {
        // The second null check inside the lock matters: without it, two threads passing the outer
        // check together would each create a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called when the fragment is attached to an activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContext = this.componentContext;
        // A first attach passes because no wrapper exists yet; a re-attach passes only when the
        // wrapper's activity is the same object as the new one.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
