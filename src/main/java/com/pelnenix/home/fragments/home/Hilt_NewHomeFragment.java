/*
 * Hilt base for the home fragment. It wraps the host context so Hilt can reach the fragment's
 * component, and it injects NewHomeFragment's fields once on first attach. It also routes
 * ViewModel creation and view inflation through that component. The component manager is built
 * lazily under a lock and shared by generatedComponent and componentManager. componentContext and
 * disableGetContextFix are set together on first use and then kept. It also holds a trace field
 * for New Relic instrumentation.
 */
package com.pelnenix.home.fragments.home;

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

@Instrumented
public abstract class Hilt_NewHomeFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Volatile so the unlocked null check in lazyComponentManager sees a manager fully built by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Blocks a second injection if both onAttach overloads run for the same attach.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both values
        // even if the host context has changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach, or after detach while the fix is active; with the fix
        // disabled it falls through and may return the wrapper kept from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((NewHomeFragment_GeneratedInjector) generatedComponent()).injectNewHomeFragment((NewHomeFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper that belongs to a different activity means this fragment instance was reused
        // across activities, so the check fails rather than reusing the old component.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so views inflated for this fragment can also
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public Hilt_NewHomeFragment() {}

    public Hilt_NewHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final FragmentComponentManager lazyComponentManager() {
        // Double-checked locking: at most one manager is created per fragment, even if two threads
        // call this at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace nr_trace){
        try{
            _nr_trace = nr_trace;
        }catch (Exception e){

        }

    }
}
